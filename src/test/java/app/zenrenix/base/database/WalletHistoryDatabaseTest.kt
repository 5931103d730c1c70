/*
 * Tests the history store under Robolectric: rows are written on a worker thread, read through a
 * LiveData observer, and polled until the expected list arrives. One test checks date ordering,
 * replacement by uuid and clearing; the other seeds a bare version-2 file and checks it still
 * opens and accepts rows.
 */
package app.zenrenix.base.database

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.zenrenix.base.network.History
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import app.zenrenix.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletHistoryDatabaseTest : AppTest() {

    /**
     * The second numeric field is 1000 + amount, so amount 20 gives 1020, and createdAt fills both
     * date fields.
     */
    private fun history(uuid: String, amount: Int, createdAt: String) = History(
        uuid, amount, 1000 + amount, "wallet", null, "payment", "success", "credit",
        null, null, null, null, createdAt, createdAt
    )

    /** Room refuses queries on the main thread, so writes go through a worker as in the app. */
    private fun offMain(block: () -> Unit) {
        var failure: Throwable? = null
        // join waits for the worker, and a captured throwable is rethrown so failures inside the
        // block fail the test.
        thread { try { block() } catch (t: Throwable) { failure = t } }.join()
        failure?.let { throw it }
    }

    @Test
    fun historyIsStoredReplacedByUuidReadInDateOrderAndCleared() {
        val dao = database(RuntimeEnvironment.getApplication()).daoHistory()
        val live = dao.getHistory()
        var seen: List<History>? = null
        // The observer only fires when awaitUntil idles the main looper.
        live.observeForever { seen = it }

        offMain {
            // b is inserted first but dated later, so the expected order a, b comes from the date,
            // not insertion order.
            dao.insertHistory(listOf(history("b", 20, "2026-02-01"), history("a", 10, "2026-01-01")))
            // Reusing uuid b with amount 25 must replace the row, not add a third.
            dao.insertHistory(listOf(history("b", 25, "2026-02-01")))
        }
        awaitUntil { seen?.map { it.uuid } == listOf("a", "b") && seen!![1].amount == 25 }
        assertEquals(listOf("a", "b"), seen!!.map { it.uuid })
        assertEquals(25, seen!![1].amount)

        offMain { dao.deleteAll() }
        awaitUntil { seen?.isEmpty() == true }
    }

    @Test
    fun aDatabaseAnEarlierReleaseStoredAtVersionTwoOpensAfterTheUpdate() {
        // No database opened yet in this process, and the file on disk at schema version 2.
        Class.forName("app.zenrenix.base.database.RoomKt").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.set(null, null)
        // Deleting any leftover file makes the version-2 file below the only one present.
        val file = app.getDatabasePath("ZenreNix").apply { parentFile!!.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { version = 2; close() }

        val dao = database(app).daoHistory()
        offMain { dao.insertHistory(listOf(history("a", 10, "2026-01-01"))) }
        var seen: List<History>? = null
        dao.getHistory().observeForever { seen = it }
        awaitUntil { seen?.map { it.uuid } == listOf("a") }
    }

    /**
     * Polls every 20 ms for up to 5000 ms, idling the main looper each pass so pending LiveData
     * deliveries run.
     */
    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assert(check())
    }
}
