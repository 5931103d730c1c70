/*
 * Binds BaseResponse's type parameter to one StockArticle and adds no members.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.StockArticle

class ArticleEntityResponse : BaseResponse<StockArticle>() {

}
