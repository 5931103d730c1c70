/*
 * Fixes BaseResponse's payload to a StockVideo list, adding no members.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.StockVideo

class VideoResponses: BaseResponse<List<StockVideo>>() {

}
