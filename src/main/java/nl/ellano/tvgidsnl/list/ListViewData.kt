/*
 * Observable state for the list screen's data binding: a loading flag, false at start, and the
 * loaded HomeList, empty until set.
 */
package nl.ellano.tvgidsnl.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import nl.ellano.tvgidsnl.data.model.HomeList

data class ListViewData(
    val loading: ObservableBoolean = ObservableBoolean(false),
    val homeList: ObservableField<HomeList> = ObservableField()
)
