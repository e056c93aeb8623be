package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds a view model whose constructor takes the offline flag, such as MainViewModel. */
class ViewModelFactory(private val classe: Class<out ViewModel>, private val offLine: Boolean) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(classe.getConstructor(Boolean::class.javaPrimitiveType).newInstance(offLine))!!
}
