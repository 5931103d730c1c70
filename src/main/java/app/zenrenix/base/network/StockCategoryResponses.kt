/*
 * Binds BaseResponse's type parameter to a list of StockCategory.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.StockCategory

class StockCategoryResponses : BaseResponse<List<StockCategory>>()
