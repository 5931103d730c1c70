/*
 * Sets up the app process once at start: it starts Koin with one module of shared objects that
 * screens and services inject, then initializes WorkManager with a default configuration and the
 * Facebook SDK. Each entry in appModule is a Koin single, so it is built the first time something
 * asks for it and the same instance is reused afterwards. The get() calls inside an entry are
 * filled by type from the other entries of the same module. Koin has to be running before any
 * activity, fragment or worker resolves an injected value, which is why it starts first.
 */
package app.zenrenix

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.zenrenix.auth.FacebookInit
import app.zenrenix.auth.repository.AuthRepository
import app.zenrenix.auth.util.LogOutCountDown
import app.zenrenix.base.database.database
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.SocketClient
import app.zenrenix.base.repository.DisputeRepository
import app.zenrenix.base.repository.JobRepository
import app.zenrenix.base.repository.NotificationRepository
import app.zenrenix.base.repository.ProfileRepository
import app.zenrenix.base.repository.ServiceRepository
import app.zenrenix.base.repository.StockRepository
import app.zenrenix.base.repository.TicketRepository
import app.zenrenix.base.repository.WalletRepository
import app.zenrenix.base.util.StorageUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app's process: starts Koin with one instance of each piece the screens inject or get,
 * WorkManager, and the Facebook SDK.
 */
class ZenreNixApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // androidContext registers this Application, so androidContext() and androidApplication()
        // inside the module return it. Any inject() delegate read before this point would fail.
        startKoin {
            androidContext(this@ZenreNixApplication)
            modules(appModule)
        }
        // The workers the app schedules (AppWorker) take WorkManager's default instance.
        WorkManager.initialize(this, Configuration.Builder().build())
        FacebookInit.init(this)
    }

    /**
     * appModule is set up in the constructor, before onCreate runs, so it already exists when
     * modules() receives it. The order of the entries does not matter, because each get() is
     * resolved only when its entry is first created.
     */
    private val appModule = module {
        single { StorageUtil(androidContext()) }
        // Network is used without a constructor call, so this entry hands out that one instance.
        single { Network }
        single { database(androidContext()) }
        single { SocketClient(get()) }
        single { LogOutCountDown(androidApplication()) }
        // Each get() here is matched by type against the entries above. If a constructor needs a
        // type this module does not provide, it fails when that repository is first requested, not
        // at startup.
        single { AuthRepository(get(), get()) }
        single { ServiceRepository(get(), get(), get()) }
        single { JobRepository(get(), get(), get()) }
        single { WalletRepository(get(), get(), get()) }
        single { StockRepository(get(), get(), get()) }
        single { NotificationRepository(get(), get(), get()) }
        single { DisputeRepository(get(), get()) }
        single { TicketRepository(get(), get()) }
        single { ProfileRepository(get(), get(), get()) }
    }
}
