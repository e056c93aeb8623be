/*
 * One dashboard tile: fixed code and label plus an observable value and loading flag for data
 * binding.
 */
package br.com.zendenex.mobile.ui.main.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble

class ItemDashboardViewModel(val codigo: Int,
                             val descricao: String) {

    val valor = ObservableDouble()
    val carregando = ObservableBoolean(true)

    /**
     * Null shows as 0.0; either way loading ends.
     */
    fun setValor(valor: Double?) {
        this.valor.set(valor ?: 0.0)
        carregando.set(false)
    }

}
