/*
 * Wraps a program and an is-current flag in observable holders, so observers can react when either
 * value is replaced.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class DetailProgramModel(
    var program: ObservableField<Program>,
    var isCurrent: MutableLiveData<Boolean>
) : BaseCellModel()
