package app.zenrenix.base.ui.pro

import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.viewmodel.ServiceViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugTest : ProTest() {
    @Test
    fun debug() {
        val cat = backend.store.addCategory("Plumbing")
        backend.store.addService(pro.uuid, cat.uuid, "Pipe fix", 50, 6.5, 3.3, unit = "hour", description = "Leaks")
        backend.store.addService(pro.uuid, cat.uuid, "Drain clean", 30, 6.5, 3.3)
        val screen = startAsPro()
        screen.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.serviceListFragment
        repeat(50) { AppRun.idle(50); Thread.sleep(20) }
        println("DBG text=" + AppRun.screenText(screen))
        val list = screen.findViewById<RecyclerView>(R.id.service_recyclerview)
        println("DBG list=" + list + " count=" + list?.adapter?.itemCount)
        val vm = androidx.lifecycle.ViewModelProvider(screen as androidx.lifecycle.ViewModelStoreOwner, ServiceViewModel.Factory(screen.application))[ServiceViewModel::class.java]
        println("DBG myServices=" + vm.myServices.value?.map { it.name })
    }
}
