/*
 * Binds BaseResponse's type parameter to a list of Stock.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.Stock

class StockResponses : BaseResponse<List<Stock>>()
