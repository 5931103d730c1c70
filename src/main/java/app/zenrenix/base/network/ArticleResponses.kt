/*
 * Binds BaseResponse's type parameter to a list of StockArticle values.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.StockArticle

class ArticleResponses : BaseResponse<List<StockArticle>>() {
}
