/*
 * Stores the bank codes from a successful response through the wallet DAO.
 */
package app.zenrenix.base.repository

import app.zenrenix.base.model.listBankCode
import app.zenrenix.base.network.BankCodeResponse
import app.zenrenix.base.network.ResultWrapper

internal fun ServiceRepository.saveBanks(result: ResultWrapper<BankCodeResponse>) {
    // Any other result writes nothing, so the codes stored earlier remain.
    if (result is ResultWrapper.Success) {
        database.daoWallet().insertBanksCode(
            result.value.listBankCode()
        )
    }
}
