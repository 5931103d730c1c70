/*
 * Fixes BaseResponse's type argument to a list of StockPhoto as a concrete class.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.StockPhoto

class PhotoResponses : BaseResponse<List<StockPhoto>>()
