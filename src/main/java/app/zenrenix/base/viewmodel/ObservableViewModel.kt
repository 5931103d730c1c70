package app.zenrenix.base.viewmodel

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

abstract class ObservableViewModel(app: Application) : AndroidViewModel(app), Observable {
    /**
     * The registry is excluded from serialization and created on first use, so an instance with no
     * listeners never allocates one.
     */
    @delegate:Transient
    private val mCallBacks by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.remove(callback)
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    fun notifyChange() {
        // Field id 0 tells data binding that every property changed, so all bound views refresh.
        mCallBacks.notifyChange(this, 0)
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with [Bindable] to generate a field in
     * `BR` to be used as `viewId`.
     *
     * @param viewId The generated BR id for the Bindable field.
     */
    fun notifyChange(viewId: Int) {
        // Only bindings on this one field refresh.
        mCallBacks.notifyChange(this, viewId)
    }
}
