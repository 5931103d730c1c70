package app.zenrenix.base.ui.users

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.zenrenix.base.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom-nav "My Neighbourhood" tab: categories served near the device. */
@RunWith(RobolectricTestRunner::class)
class NeighbourhoodTest : UsersTestBase() {

    @Test
    fun listsOnlyTheCategoriesServedNearTheDevice() {
        seedPro()
        val far = backend.store.addCategory("Tailoring", "Hems")
        backend.store.addService(pro.uuid, far.uuid, "Far Stitches", 20, 51.5, -0.1)
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = launch()
        screen.tab(R.id.neighbourhoodFragment)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 6.5; longitude = 3.4 })
        screen.waitFor("Plumbing")
        assertFalse(screen.text().toString(), "Tailoring" in screen.text().joinToString())
    }
}
