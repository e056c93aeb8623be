/*
 * Passes the field's text to onCodigoChange after each edit, but only when it differs from the
 * codigoComanda given at construction.
 */
package br.com.zendenex.mobile.ui.totem

import android.text.Editable
import android.text.TextWatcher

private class AutoPagamentoCodigoComandaWatcher(
    private val codigoComanda: String,
    private val onCodigoChange: (String) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text, so clearing the field reports "".
        val novoCodigo = s?.toString().orEmpty()
        // If the field is set to the current code, no callback fires.
        if (novoCodigo != codigoComanda) {
            onCodigoChange(novoCodigo)
        }
    }
}
