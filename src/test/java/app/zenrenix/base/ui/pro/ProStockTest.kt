/*
 * Checks the professional's stock screen end to end. It seeds two categories and one stock item
 * for each of two professionals, opens the stock tab from ProActivity, and then adds a photo. The
 * add flow first tries a save without a file, which must be refused. It then picks a category,
 * answers the chooser and crop requests through the activity's result queue, and saves. The save
 * must put a third item in backend.store with the chosen category, the signed-in owner and the
 * file's exact bytes.
 */
package app.zenrenix.base.ui.pro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.model.StockCategory
import backend.Stock
import backend.newId
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProStockTest : ProTest() {

    @Test
    fun myStockListsTheProsStockAndAddsAPhotoInTheChosenCategory() {
        val nature = backend.store.addStockCategory("Nature")
        val city = backend.store.addStockCategory("City")
        val other = backend.store.addAccount("Oli", "oli@example.com", "oli", null, "pw", role = "professional")
        Stock(newId(), pro.uuid, "photo", "Sunset", "Red sky", null, 5, nature.uuid, null).also { backend.store.stocks[it.uuid] = it }
        // This item belongs to the second professional and must stay off the list, which shows
        // only the signed-in account's stock.
        Stock(newId(), other.uuid, "photo", "Not mine", "x", null, 5, nature.uuid, null).also { backend.store.stocks[it.uuid] = it }
        val screen = startAsPro()
        screen.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.profStockFragment
        settleUntil { screen.findViewById<RecyclerView>(R.id.rc_stocks)?.childCount == 1 }
        val mine = AppRun.viewText(screen.findViewById(R.id.rc_stocks))
        assertTrue(mine.toString(), "Sunset" in mine && "Not mine" !in mine)

        screen.findViewById<View>(R.id.fab_add).performClick()
        AppRun.idle()
        fun field(id: Int) = screen.findViewById<TextInputLayout>(id).editText!!
        field(R.id.wrap_description).setText("Lagos at night")
        field(R.id.wrap_title).setText("Skyline")
        field(R.id.wrap_price).setText("12")
        // No file yet: refused.
        screen.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Please pick a file to upload", ShadowToast.getTextOfLatestToast())

        val categories = screen.findViewById<Spinner>(R.id.spinner_category)
        // The spinner may fill after the form opens. The pick waits for both categories, then
        // chooses City by name so no order is assumed.
        settleUntil { categories.adapter?.count == 2 }
        categories.setSelection((0 until 2).first { (categories.adapter.getItem(it) as StockCategory).name == "City" })
        AppRun.idle()

        // Three known bytes make the uploaded file recognisable in the store afterwards.
        val photo = File.createTempFile("sky", ".jpg").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        screen.findViewById<View>(R.id.btn_add_stock).performClick()
        // The chooser is answered with the temp file's Uri. Permission requests queued before it
        // are skipped by nextForResult.
        val pick = screen.nextForResult { it.action == Intent.ACTION_CHOOSER }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop screen, found by its source extra, is answered with the same Uri, standing for
        // the cropped image.
        val crop = screen.nextForResult { it.hasExtra("CROP_IMAGE_EXTRA_SOURCE") }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        screen.findViewById<View>(R.id.btn_save).performClick()
        // Two items were seeded, so a size of 3 means the save reached the backend.
        settleUntil { backend.store.stocks.size == 3 }
        val added = backend.store.stocks.values.last()
        assertEquals(listOf("Skyline", "Lagos at night", "photo", city.uuid, pro.uuid), listOf(added.title, added.description, added.type, added.categoryUuid, added.owner))
        assertEquals(12, added.price)
        // The stored path's last segment is the key into backend.store.files. Its bytes must equal
        // those written to the temp file.
        assertTrue(added.file!!.let { backend.store.files[it.substringAfterLast('/')]!!.bytes.contentEquals(byteArrayOf(9, 8, 7)) })

        // Once the success dialog is dismissed, the list must show both of this professional's
        // items.
        settleUntil { "Skyline was added to your stock" in AppRun.dialogText() }
        tapDialogButton("Okay")
        settleUntil { screen.findViewById<RecyclerView>(R.id.rc_stocks)?.childCount == 2 }
        assertTrue("Skyline" in AppRun.viewText(screen.findViewById(R.id.rc_stocks)))
    }
}
