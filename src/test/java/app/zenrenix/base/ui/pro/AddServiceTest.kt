/*
 * Fills in the professional's new service form on the services tab and supplies results for the
 * place picker, image chooser and cropper that the form starts. It checks that saving is refused
 * without an image, then that saving creates the service in the backend store with the chosen
 * fields. Each activity result is routed back by finding the intent that was started and passing
 * its result to receiveResult.
 */
package app.zenrenix.base.ui.pro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.model.Category
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddServiceTest : ProTest() {

    @Test
    fun newServiceNeedsAnImageThenIsCreatedWithTheChosenCategoryAndPlace() {
        // Plumbing is added so the spinner has another category besides Painting to pick from.
        backend.store.addCategory("Plumbing")
        val painting = backend.store.addCategory("Painting")
        val screen = openServicesTab()
        screen.findViewById<android.view.View>(R.id.fab_add_service).performClick()
        AppRun.idle()

        val form = screen.findViewById<android.view.View>(R.id.wrap_name)
        fun field(wrap: Int) = screen.findViewById<TextInputLayout>(wrap).editText!!
        field(R.id.wrap_name).setText("Wall paint")
        field(R.id.wrap_amount).setText("120")
        field(R.id.wrap_unit).setText("room")
        field(R.id.wrap_service).setText("Painting")
        field(R.id.wrap_description).setText("Interior walls")
        field(R.id.wrap_hour).setText("8:00 - 16:00")

        // The address comes from the place picker the address field opens.
        screen.findViewById<EditText>(R.id.address).performClick()
        // Picks the intent the address click started for the autocomplete screen, runs that
        // screen, types the place and confirms it, then returns its result to the form.
        val pick = screen.nextForResult { it.component?.className?.endsWith("AutocompleteActivity") == true }
        val picker = AppRun.start(pick)
        picker.findViewById<EditText>(android.R.id.edit).setText("12 Allen Ave, Ikeja")
        picker.findViewById<android.view.View>(android.R.id.button1).performClick()
        shadowOf(screen).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("12 Allen Ave, Ikeja", screen.findViewById<EditText>(R.id.address).text.toString())

        val spinner = screen.findViewById<Spinner>(R.id.category)
        // The spinner is expected to hold three entries, one more than the two categories added;
        // first throws if Painting is absent.
        settleUntil { spinner.adapter != null && spinner.adapter.count == 3 }
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as Category).name == "Painting" })

        // Without an image the form is refused.
        val save = { screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0) }
        save()
        assertEquals("Please add an image of the service", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.store.services.size)

        // The camera opens the picker, the picked image goes through the cropper.
        val photo = File.createTempFile("wall", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        screen.findViewById<android.view.View>(R.id.camera).performClick()
        val chooser = screen.nextForResult { it.action == Intent.ACTION_CHOOSER }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The cropper's request is recognised by its CROP_IMAGE_EXTRA_SOURCE extra, and its result
        // carries the same file back.
        val crop = screen.nextForResult { it.hasExtra("CROP_IMAGE_EXTRA_SOURCE") }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        save()
        settleUntil { backend.store.services.isNotEmpty() }
        val sv = backend.store.services.values.single()
        assertEquals("Wall paint", sv.name)
        // The saved category is Painting's uuid, matching the spinner choice.
        assertEquals(painting.uuid, sv.categoryUuid)
        assertEquals(120, sv.amount)
        assertEquals("12 Allen Ave, Ikeja", sv.address)
        assertEquals(pro.uuid, sv.owner)
        assertNotNull(sv.logo)
        // Saved, the form reopens on the new service for editing.
        settleUntil { screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save)?.title?.toString() == "Update" }
    }
}
