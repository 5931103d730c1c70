package app.zenrenix.base.model

import app.zenrenix.base.network.BankCodeResponse

/**
 * Maps each response entry to its name and code. An empty data list yields an empty list.
 */
fun BankCodeResponse.listBankCode(): List<BankCode> {
    return data.map {
        BankCode(name = it.name, code = it.code)
    }
}
