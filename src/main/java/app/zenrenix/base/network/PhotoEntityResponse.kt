/*
 * Fixes BaseResponse's type argument to a single StockPhoto as a concrete class.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.StockPhoto

class PhotoEntityResponse : BaseResponse<StockPhoto>()
