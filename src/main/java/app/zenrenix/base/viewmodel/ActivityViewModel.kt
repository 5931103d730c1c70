/*
 * Backs an activity-level screen by loading shared data: the wallet balance, bank list,
 * categories, platform charges and page links. The loads start as soon as the ViewModel is built,
 * each in its own coroutine. Repositories, storage and the database are pulled lazily from Koin
 * through the Application. The wallet is exposed as LiveData read from storage. On logout, several
 * tables and most stored values are wiped, and the nested Factory lets ViewModelProvider pass the
 * Application in.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.network.Wallet
import app.zenrenix.base.repository.ServiceRepository
import app.zenrenix.base.repository.WalletRepository
import app.zenrenix.base.util.StorageUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.getKoin

class ActivityViewModel(
    val application: Application
):ViewModel() {

    /**
     * Looked up in Koin on first access; later accesses reuse that instance.
     */
    private val serviceRepository: ServiceRepository
            by lazy {application.getKoin().get<ServiceRepository>()}

    private val walletRepository: WalletRepository
            by lazy {application.getKoin().get<WalletRepository>()}

    internal val storageUtil:StorageUtil
            by lazy {application.getKoin().get<StorageUtil>()}

    internal val database: ZenreNixDatabase
            by lazy {application.getKoin().get<ZenreNixDatabase>()}

    /**
     * Property initializers run before the init block in declaration order, so reading storageUtil
     * here forces its Koin lookup during construction.
     */
    val wallet : LiveData<Wallet> = storageUtil.walletLive

    /**
     * Each fetch is launched independently in viewModelScope, so none waits for another and all
     * are cancelled when the ViewModel is cleared.
     */
    init {
        fetchBalance()
        fetchBanks()
        fetchCategories()
        fetchPlatformCharges()
        fetchClientLinks()
    }

    private fun fetchBalance() = viewModelScope.launch { walletRepository.fetchBalance() }
    private fun fetchBanks() {
        viewModelScope.launch { serviceRepository.listBanks() }
        // This runs right after the launch, not after the banks have loaded.
        Log.d("ActivityViewMdel", "init fetchbank ializeActitiy")
    }
    private fun fetchCategories() = viewModelScope.launch { serviceRepository.fetchCategory() }
    private fun fetchPlatformCharges() = viewModelScope.launch { serviceRepository.fetchPlatformCharges() }
    private fun fetchClientLinks() = viewModelScope.launch { serviceRepository.fetchPageLinks() }

    /**
     * Returns immediately; the deletions finish later in the background.
     */
    fun clearDBOnLogout() {
        viewModelScope.launch {
            // Database and storage work runs off the main thread.
            withContext(Dispatchers.IO){
                database.daoHistory().deleteAll()
                database.daoProfile().deleteAll()
                database.daoJobs().deleteAll()
                database.daoService().deleteAll()
                database.daoNotification().deleteCurrentNotifications()

                // keep some storage values across logout
                val keep = listOf("is_first_time", "popup_instructions", "remember_me")
                // Only the listed keys survive; every other stored value is cleared.
                storageUtil.clearAllStorageExcept(keep)
            }
        }
    }

    /**
     * Factory for constructing ActivityViewModel with parameter
     */
    class Factory(val app: Application)
        : ViewModelProvider.Factory {
        /**
         * Matches ActivityViewModel itself or any of its supertypes, such as ViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ActivityViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ActivityViewModel(app) as T
            }
            // Any other requested class ends here with an exception.
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
