/*
 * Wraps the wallet API for the app. Each request runs through safeApiResult on the IO dispatcher,
 * using a network client built from the stored access token, and returns its ResultWrapper to the
 * caller. Calls that return a wallet save it to storageUtil.wallet on success. The balance,
 * cash-out and transfer calls also replace the local history table with that wallet's history.
 * Bank codes are read only from the local database.
 */
package app.zenrenix.base.repository

import androidx.lifecycle.LiveData
import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.model.BankCode
import app.zenrenix.base.model.User
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.InitiatePayment
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.Wallet
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletRepository(
    private val network: Network,
    private val database: ZenreNixDatabase,
    private val storageUtil: StorageUtil
) {

    suspend fun createWallet(
        acct: String,
        pin: String,
        bankCode: String
    ): ResultWrapper<BaseResponse<Wallet>> {
        val response = safeApiResult(Dispatchers.IO) {
            // The access token is read on every call, so a token stored after this repository was
            // built is used by the next request.
            network(storageUtil.accessToken)
                .createWallet(acct, pin, bankCode)
        }
        if (response is ResultWrapper.Success) {
            // A success whose data is null leaves the cached wallet untouched, and the response is
            // still returned.
            response.value.data?.apply {
                storageUtil.wallet = this
            }
        }
        return response
    }

    suspend fun initializePayment(amount: Int): ResultWrapper<BaseResponse<InitiatePayment>> {
        return safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .initializePayment(amount)
        }
    }


    suspend fun verifyPayment(referenceNumber: Int): ResultWrapper<SuccessResponse> {
        return safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .verifyPayment(referenceNumber)
        }
    }

    /**
     * Returns nothing, so callers see a failed fetch only in that the cached wallet and history
     * stay as they were.
     */
    suspend fun fetchBalance() {
        val response = safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .getBalance()
        }
        if (response is ResultWrapper.Success) {
            // The wallet@ label is needed because inside the DAO's apply block, this refers to the
            // DAO; this@wallet reaches the fetched wallet.
            response.value.data?.apply wallet@{
                storageUtil.wallet = this
                withContext(Dispatchers.IO) {
                    database.daoHistory()
                        .apply {
                            // The table is cleared before inserting, so it holds only the server's
                            // latest list; a null history leaves it empty.
                            deleteAll()
                            insertHistory(this@wallet.history.orEmpty())
                        }
                }
            }
        }
    }



    suspend fun cashOut(amount: Int, pin: String): ResultWrapper<BaseResponse<Wallet>> {
        val response = safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .cashOut(amount, pin)
        }
        if (response !is ResultWrapper.Success) {
            return response
        }
        // A success with null data returns early, leaving both the cached wallet and the history
        // table unchanged.
        val wallet = response.value.data ?: return response
        storageUtil.wallet = wallet
        // Runs only after the wallet is cached, so the stored wallet is updated even if the
        // history rewrite throws.
        withContext(Dispatchers.IO) {
            database.daoHistory()
                .apply {
                    deleteAll()
                    insertHistory(wallet.history.orEmpty())
                }
        }
        return response
    }

    /**
     * Takes the same steps as cashOut: return failures as they are, then cache the wallet and
     * rewrite history on success with data.
     */
    suspend fun transferUnit(amount: Int, pin: String, recipientUuid: String): ResultWrapper<BaseResponse<Wallet>> {
        val response = safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken).transferUnit(amount, pin, recipientUuid)
        }
        if (response !is ResultWrapper.Success) {
            return response
        }
        val wallet = response.value.data ?: return response
        storageUtil.wallet = wallet
        withContext(Dispatchers.IO) {
            database.daoHistory()
                .apply {
                    deleteAll()
                    insertHistory(wallet.history.orEmpty())
                }
        }
        return response
    }

    suspend fun users(input: String): ResultWrapper<BaseResponse<List<User>>> {
        return safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .searchForUser(input)
        }
    }

    /**
     * Returns the server's answer only; nothing is cached locally.
     */
    suspend fun changePin(oldPin: String, newPin:String, password:String) : ResultWrapper<SuccessResponse>{
        return safeApiResult(Dispatchers.IO){
            network(storageUtil.accessToken).changePin(oldPin, newPin, password)
        }
    }

    suspend fun addAccount(
        accountNumber: String,
        bankCode: String,
        pin: String
    ): ResultWrapper<BaseResponse<Wallet>> {
        val response = safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .addAccount(accountNumber, bankCode, pin)
        }
        if (response is ResultWrapper.Success) {
            response.value.data?.apply {
                storageUtil.wallet = this
            }
        }
        return response
    }

    /**
     * Makes no network call and needs no token.
     */
    fun getListBanksCode(): LiveData<List<BankCode>> {
        return database.daoWallet().listBanks()
    }
}
