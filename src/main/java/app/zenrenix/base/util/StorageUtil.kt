/*
 * Keeps session, wallet, charge, link and popup values in one private SharedPreferences file and
 * exposes them as properties that read on every get and write with apply on every set. With apply,
 * the in-memory value changes at once and the disk write happens later. The wallet is spread over
 * separate keys and rebuilt on each read. Its setter also posts the new wallet to walletLive, and
 * the selective clear methods post null there, so observers must accept null.
 */
package app.zenrenix.base.util

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.zenrenix.base.Environment
import app.zenrenix.base.network.Wallet
import app.zenrenix.base.network.WalletSummary

@Suppress("WeakerAccess")
class StorageUtil(context: Context) {

    companion object {
        /**
         * Name of the preferences file; changing it orphans everything already saved under the old
         * name.
         */
        const val STORAGE = "app.zenrenix.auth.util.STORAGE"

        const val WALLET_UUID = "wallet_uuid"
        const val WALLET_BALANCE = "wallet_balance"
        const val WALLET_PAYMENT = "wallet_payment"
        const val WALLET_ESCROW = "wallet_escrow"
        const val WALLET_STATUS = "wallet_status"
        const val WALLET_BANK = "bank"
        const val WALLET_WITHDRAWAL = "wallet_withdrawal"
        const val WALLET_ACCOUNT_NUMBER = "account_number"
        const val WALLET_ACCOUNT_NAME = "account_name"

        const val IS_FIRST_TIME = "is_first_time"
        const val ACCESS_TOKEN = "access_token"
        const val USER_TYPE = "user_type"
        const val USER_UUID = "user_id"
        const val REMEMBER_ME = "remember_me"

        const val POPUP_INSTRUCTIONS = "popup_instructions"

        /**
         * Page and charge keys are display phrases rather than identifiers, so any lookup must
         * match their case and spaces exactly.
         */
        const val PAGE_ABOUT_ZENRENIX = "About ZenreNix Page"
        const val PAGE_FAQ = "FAQ Page"
        const val PAGE_COT_CONDITIONS = "Cash Out Terms Conditions Page"
        const val PAGE_TERMS_CONDITIONS = "Terms and Conditions Page"
        const val PAGE_PRIVACY = "Privacy Page"
        const val PAGE_HOW_IT_WORKS = "How It Works Page"
        const val PAGE_CEO_MESSAGE = "CEO Message Page"
        const val PAGE_PAYMENT_OPTIONS_INFO = "Payment Options Information Page"

        const val REFERRAL_LINK = "referral_link"

        const val CHARGE_TRANSACTION = "Transaction Charge"
        const val CHARGE_VAT = "Value Added Tax"
        const val CHARGE_CANCEL = "Job Cancellation Charge"
        const val CHARGE_DISPUTE = "Dispute Resolution Charge"
        const val CHARGE_FORGONE = "Foregone Job Charge"
        const val CHARGE_QUOTE_REQUEST = "Quote Request Charge"
        const val CHARGE_VERIFICATION = "Pro Verification Charge"
        const val CHARGE_TRANSFER = "Unit Transfer Charge"
        const val CHARGE_CASHOUT = "Unit Cashout Charge"
    }

    var preferences: SharedPreferences = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE)
    val walletLive = MutableLiveData<Wallet>()
    var balanceLive: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Charges are stored as floats. An absent name returns 0F, and a key saved with another type
     * makes SharedPreferences throw ClassCastException.
     */
    fun getCharge(name: String) = preferences.getFloat(name, 0F)

    /**
     * Absolute http links are returned as stored. Relative ones are joined to CLIENT_URL after
     * leading slashes are stripped, so "//faq" becomes CLIENT_URL/faq. A null or empty value falls
     * back to the environment default, or "" if there is none.
     */
    fun getClientLink(name: String): String {
        val link = preferences.getString(name, null)

        return when {
            // link.toString() turns null into "null", which fails this test and the next one, so a
            // missing key reaches the default branch.
            link.toString().startsWith("http") -> link.toString()
            link?.isNotEmpty() == true -> "${Environment.CLIENT_URL}/${link.replace("^/+".toRegex(), "")}"
            else -> Environment.getDefaultClientLink(name) ?: ""
        }
    }

    fun clearAllStorage() = preferences.edit().clear().apply()
    /**
     * Removals are collected in one editor against a snapshot from preferences.all and committed
     * with a single apply; a key is kept only if it matches an entry in retain exactly.
     */
    fun clearAllStorageExcept(retain: List<String>) {
        preferences.edit().apply {
            preferences.all.forEach { (key, _) ->
                if (!retain.contains(key)) this.remove(key)
            }
        }.apply()

        resetStorageLiveData()
    }
    /**
     * Names that are not present are skipped, and walletLive is reset even when nothing was
     * removed.
     */
    fun clearSelectedStorageKeys(clear: List<String>) {
        preferences.edit().apply {
            clear.forEach { key ->
                if (preferences.contains(key)) this.remove(key)
            }
        }.apply()

        resetStorageLiveData()
    }
    /**
     * Only the two selective clear methods call this; clearAllStorage leaves walletLive unchanged.
     */
    private fun resetStorageLiveData() {
        walletLive.postValue(null)
    }

    /**
     * The string properties return "" when unset, so callers cannot tell a missing token from an
     * empty one.
     */
    var accessToken: String
        get() = preferences.getString(ACCESS_TOKEN, "") ?: ""
        set(value) = preferences.edit().run {
            putString(ACCESS_TOKEN, value)
            apply()
        }

    var currentUserId: String
        get() = preferences.getString(USER_UUID, "") ?: ""
        set(value) = preferences.edit().run {
            putString(USER_UUID, value)
            apply()
        }

    var role: String
        get() = preferences.getString(USER_TYPE, "") ?: ""
        set(value) = preferences.edit().run {
            putString(USER_TYPE, value)
            apply()
        }

    var referralLink: String
        get() = preferences.getString(REFERRAL_LINK, "") ?: ""
        set(value) = preferences.edit().run {
            putString(REFERRAL_LINK, value)
            apply()
        }

    /**
     * Reads true until something writes false, so a fresh install counts as a first launch.
     */
    var isFirstTimeLaunch: Boolean
        get() = preferences.getBoolean(IS_FIRST_TIME, true)
        set(value) {
            preferences.edit().putBoolean(IS_FIRST_TIME, value).apply()
        }

    /**
     * Always returns a Wallet, even when nothing was saved, because missing keys give "" or 0.
     * Only payment and withdrawal survive in the summary, and history is null. walletBalance is
     * balance plus escrow, so a balance of 500 and an escrow of 200 give 700.
     */
    var wallet: Wallet
        get() {
            val uuid = preferences.getString(WALLET_UUID, "") ?: ""
            val balance = preferences.getInt(WALLET_BALANCE, 0)
            val escrow = preferences.getInt(WALLET_ESCROW, 0)
            val status = preferences.getString(WALLET_STATUS, "") ?: ""
            val accountName = preferences.getString(WALLET_ACCOUNT_NAME, "") ?: ""
            val accountNumber = preferences.getString(WALLET_ACCOUNT_NUMBER, "") ?: ""
            val bank = preferences.getString(WALLET_BANK, "") ?: ""
            val withdrawal = preferences.getInt(WALLET_WITHDRAWAL, 0)
            val payment = preferences.getInt(WALLET_PAYMENT, 0)
            val summary = WalletSummary(transfer = null, refund = null, payment = payment,
                withdrawal = withdrawal, charges = null)

            return Wallet(
                uuid, balance, escrow, status = status,
                accountName = accountName, accountNumber = accountNumber, bank = bank,
                history = null, summary = summary,
                walletBalance = preferences.getInt(WALLET_BALANCE, 0)
                    .plus(preferences.getInt(WALLET_ESCROW, 0))
            )
        }
        set(value) {
            // A null balance or escrow is stored as 0, while withdrawal and payment are written
            // only when present, so older values otherwise stay. walletBalance and history are not
            // stored; the getter recomputes the first and returns null for the second.
            preferences.edit().run {
                putString(WALLET_UUID, value.uuid)
                putInt(WALLET_BALANCE, value.balance ?: 0)
                putInt(WALLET_ESCROW, value.escrow ?: 0)
                putString(WALLET_STATUS, value.status)
                putString(WALLET_ACCOUNT_NAME, value.accountName)
                putString(WALLET_ACCOUNT_NUMBER, value.accountNumber)
                putString(WALLET_BANK, value.bank)
                value.summary?.withdrawal?.let { putInt(WALLET_WITHDRAWAL, it) }
                value.summary?.payment?.let { putInt(WALLET_PAYMENT, it) }
                // postValue hands the wallet to observers on the main thread later, so this setter
                // may run off the main thread.
                walletLive.postValue(value)
                apply()
            }
        }

    var rememberEmail: String
        get() = preferences.getString(REMEMBER_ME, "") ?: ""
        set(value) = preferences.edit().run {
            putString(REMEMBER_ME, value)
            apply()
        }

    /**
     * Defaults to an empty set. SharedPreferences forbids changing the returned set in place, so
     * build a new set and assign it to store changes.
     */
    var instructionPopups: Set<String>?
        get() = preferences.getStringSet(POPUP_INSTRUCTIONS, setOf())
        set(value) = preferences.edit().run {
            putStringSet(POPUP_INSTRUCTIONS, value)
            apply()
        }
}
