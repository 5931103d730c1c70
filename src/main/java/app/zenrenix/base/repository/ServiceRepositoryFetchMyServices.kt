package app.zenrenix.base.repository

import app.zenrenix.base.model.toSearchResults
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ProfService
import app.zenrenix.base.network.ResultWrapper

/**
 * Caches the user's own services as search results only on success. A null data list inserts
 * nothing.
 */
internal fun ServiceRepository.saveMyServices(result: ResultWrapper<BaseResponse<List<ProfService>>>) {
    if (result is ResultWrapper.Success) {
        // The rows' ids are generated, so REPLACE never meets a conflict: the old list goes first.
        database.daoService().deleteAll()
        database.daoService().insertServices(
            result.value.data?.toSearchResults().orEmpty()
        )
    }
}
