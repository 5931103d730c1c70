/*
 * Holds wallet state and actions for the UI, and passes each wallet, payment, bank and user-search
 * request to an injected WalletRepository. Callers either start work in viewModelScope and get
 * results by callback or LiveData, or await the suspend methods directly. The shared observable
 * state is isLoading, errorStatus and the user search list. Balance, role, charges and links are
 * read from StorageUtil, and history comes from the database DAO. The nested Factory builds this
 * view model for a ViewModelProvider.
 */
package app.zenrenix.base.viewmodel.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.model.BankCode
import app.zenrenix.base.model.User
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.InitiatePayment
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.Wallet
import app.zenrenix.base.repository.WalletRepository
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import kotlin.math.max

class WalletViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Koin's inject resolves lazily on first access, and the banksList and balanceHistory
     * initializers already touch repository and database during construction.
     */
    private val repository: WalletRepository by application.inject()
    private val storageUtil: StorageUtil by application.inject()
    private val database: ZenreNixDatabase by application.inject()

    fun createWallet(acct: String, pin: String, code: String, callback: (ResultWrapper<BaseResponse<Wallet>>) -> Unit) {
        // The loading flag is raised before the coroutine starts and cleared once the repository
        // result arrives, before the callback runs.
        isLoading.postValue(true)
        viewModelScope.launch {
            val result = repository.createWallet(acct, pin, code)
            isLoading.postValue(false)
            callback.invoke(result)
        }
    }

    suspend fun addAccount(
        accountNumber: String,
        bankCode: String,
        pin: String
    ): ResultWrapper<BaseResponse<Wallet>> {
        isLoading.postValue(true)
        return repository.addAccount(accountNumber, bankCode, pin)
    }

    fun fetchBalance() {
        viewModelScope.launch {
            repository.fetchBalance()
        }
    }

    suspend fun cashOut(amount: Int, pin: String): ResultWrapper<BaseResponse<Wallet>> {
        return repository.cashOut(amount, pin)
    }

    suspend fun transferUnit(
        amount: Int,
        pin: String,
        recipientUuid: String,
    ): ResultWrapper<BaseResponse<Wallet>> {
        return repository.transferUnit(amount, pin, recipientUuid)
    }

    suspend fun initializePayment(amount: Int): ResultWrapper<BaseResponse<InitiatePayment>>{
        return repository.initializePayment(amount)
    }

    suspend fun verifyPayment(referenceNumber: Int): ResultWrapper<SuccessResponse> {
        return repository.verifyPayment(referenceNumber)
    }

    val banksList: LiveData<List<BankCode>> = repository.getListBanksCode()

    val balanceHistory = database.daoHistory().getHistory()

    private val _listUser = MutableLiveData<List<User?>?>()
    val listUser: LiveData<List<User?>?> = _listUser

    fun fetchUser(input: String) {
        // api network request
        isLoading.postValue(true)
        viewModelScope.launch {
            val result = repository.users(input)
            // Success stores the returned data list. The error branches write a message to
            // errorStatus instead and leave listUser unchanged, and isLoading is cleared after any
            // branch.
            when (result) {
                is ResultWrapper.Success -> {
                    _listUser.value = result.value.data
                }
                is ResultWrapper.GenericError -> errorStatus.value = result.error?.error
                is ResultWrapper.NetworkError -> errorStatus.value = "Network Error, Check your network connection"
            }
            isLoading.postValue(false)
        }
    }

    suspend fun changePin(oldPin: String, newPin: String, password: String):
            ResultWrapper<SuccessResponse> =
        withContext(Dispatchers.IO) {
            repository.changePin(oldPin, newPin, password)
        }

    fun emptyListUser() {
        // Resets to an empty list rather than null, so observers receive a non-null empty list. It
        // writes value directly, so it must be called on the main thread.
        _listUser.value = ArrayList()
    }

    val isLoading = MutableLiveData(false)
    val errorStatus = MutableLiveData<String>()

    fun hasEnoughBalance(amount: Int): Boolean {
        // A missing wallet counts as a zero balance, so amount 1 returns false and amount 0
        // returns true.
        return (wallet.value?.balance ?: 0) >= amount
    }

    val unitTransferCharge: Float
        get() = storageUtil.getCharge("Unit Transfer Charge")

    val cashoutCharge: Float
        get() = storageUtil.getCharge("Unit Cashout Charge")

    val wallet: LiveData<Wallet> = storageUtil.walletLive

    var recipient:User ?= null

    val role = storageUtil.role

    val availableBalance: Float
        get() {
            // For example, balance 100 with a cashout charge of 2.5 gives 97.5, while balance 1
            // gives -1.5, which max then clamps to 0.
            val balance = (wallet.value?.balance ?: 0) - cashoutCharge

            return max(balance, 0f)
        }

    val paymentInfoWebLink
        get() = storageUtil.getClientLink("Payment Options Information Page")

    class Factory(
        val app: Application
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class makes create throw IllegalArgumentException.
            if (modelClass.isAssignableFrom(WalletViewModel::class.java)) {
                return WalletViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
