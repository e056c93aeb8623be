package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ObservableField

/** Shows the value (a measure in cm, a count or a text) and keeps it as typed; a comma is read as the decimal point. */
internal fun EditText.ligarDecimal(valor: ObservableField<Double>?) {
    setText(valor?.get()?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }.orEmpty())
    doAfterTextChanged { valor?.set(it?.toString()?.replace(',', '.')?.toDoubleOrNull()) }
}

internal fun EditText.ligarInteiro(valor: ObservableField<Int>?) {
    setText(valor?.get()?.toString().orEmpty())
    doAfterTextChanged { valor?.set(it?.toString()?.toIntOrNull()) }
}

internal fun EditText.ligarTexto(valor: ObservableField<String>?) {
    setText(valor?.get().orEmpty())
    doAfterTextChanged { valor?.set(it?.toString()) }
}
