/*
 * Stores bank codes and observes them sorted by name; a repeated code replaces its existing row.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.BankCode

@Dao
interface DaoWallet {
    @Query("SELECT * FROM bankcode ORDER BY name ASC")
    fun listBanks(): LiveData<List<BankCode>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanksCode(banks: List<BankCode>)

}
