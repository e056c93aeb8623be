/*
 * Abstract Android ViewModel holding a BaseDto-typed dto fixed at construction; subclasses
 * implement obterDto and projectedAsViewModel.
 */
package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.lifecycle.ViewModel
import br.com.zendenex.mobile.data.remote.dto.BaseDto

/**
 * Base view model contract
 * T = Model
 */
abstract class ViewModelDtoBase<T : BaseDto?>(@JvmField val dto: T) :
    ViewModel() {
    abstract fun obterDto(): T

    abstract fun projectedAsViewModel()
}
