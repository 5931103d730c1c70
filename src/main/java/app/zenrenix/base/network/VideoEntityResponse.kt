/*
 * Fixes BaseResponse's payload type to one StockVideo, adding no members.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.StockVideo

class VideoEntityResponse: BaseResponse<StockVideo>() {

}
