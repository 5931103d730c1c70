/*
 * Stores notifications and reads them newest date first, as observed LiveData or as a one-off
 * list.
 */
package app.zenrenix.base.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.zenrenix.base.model.Notification

@Dao
interface DaoNotification {
    @Query("SELECT * FROM notifications ORDER BY date DESC")
    fun listNotification(): LiveData<List<Notification>>

    /**
     * Same query, but a snapshot with no later updates.
     */
    @Query("SELECT * FROM notifications ORDER BY date DESC")
    fun currentNotifications(): List<Notification>

    /**
     * Returns the number of rows removed, 0 when no notification has this uuid.
     */
    @Query("DELETE from notifications WHERE uuid = :uuid")
    fun deleteNotification(uuid: String): Int

    /**
     * Returns how many rows were cleared.
     */
    @Query("DELETE from notifications")
    fun deleteCurrentNotifications(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(notifications: List<Notification>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: Notification)
}
