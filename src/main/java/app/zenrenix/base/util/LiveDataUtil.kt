package app.zenrenix.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtil {

    /**
     * Observe a Live Data just once, until a non-null value is received.
     */
    fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
        // Null emissions leave the observer attached; the first non-null value detaches it before
        // the callback runs, so it fires at most once.
        observe(owner, object: Observer<T> {
            override fun onChanged(t: T) {
                if (t != null) {
                    removeObserver(this)
                    observer.invoke(t)
                }
            }
        })
    }
}
