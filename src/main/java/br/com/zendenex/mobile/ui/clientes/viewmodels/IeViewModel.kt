/*
 * Holds an IE string in an observable field, set once by the constructor.
 */
package br.com.zendenex.mobile.ui.clientes.viewmodels

import androidx.databinding.ObservableField

class IeViewModel constructor(ie: String) {
    var ie: ObservableField<String> = ObservableField()

    init {
        this.ie.set(ie)
    }
}
