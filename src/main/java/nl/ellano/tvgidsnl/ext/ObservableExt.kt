package nl.ellano.tvgidsnl.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Calls [onChanged] with the field's new value each time it changes (not with the current one).
 */
fun <T> ObservableField<T>.addOnPropertyChanged(onChanged: (T?) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onChanged(get())
        }
    })
}
