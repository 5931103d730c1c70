/*
 * Stores categories from a fetch in the local database.
 */
package app.zenrenix.base.repository

import app.zenrenix.base.model.Category
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ResultWrapper

internal fun ServiceRepository.saveCategories(result: ResultWrapper<BaseResponse<List<Category>>>) {
    // A failed result writes nothing, so the categories already stored stay as they are.
    if (result is ResultWrapper.Success) {
        database.daoCategory().insertCategory(result.value.data)
    }
}
