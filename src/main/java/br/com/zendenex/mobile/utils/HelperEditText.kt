/*
 * Builds a single-line EditText through chained setters, and supplies listeners for decimal input
 * typed with a comma. A caller starts with init(), sets the context, text and input type, then
 * calls criar(); the context must be set before criar() is called. The two TextWatchers limit the
 * text to digits, at most one comma and up to 2 or 4 decimals. On focus loss, the focus listeners
 * reformat the text for the pt-BR locale and store the parsed Double in the given ObservableField.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.R
import java.text.NumberFormat
import java.util.Locale

class HelperEditText private constructor() {

    private var context: Context? = null
    private var text: String? = null
    private var inputType: Int = 0

    fun comContexto(context: Context?): HelperEditText {
        this.context = context
        return this
    }

    fun comTexto(text: String?): HelperEditText {
        this.text = text
        return this
    }

    fun comInputType(inputType: Int): HelperEditText {
        this.inputType = inputType
        return this
    }

    /**
     * The text is set before selectAll, so the initial value is highlighted and the first
     * keystroke replaces it. Both side margins read the same dimension resource.
     */
    fun criar(): EditText {
        val editText = EditText(context)
        editText.setSingleLine()
        editText.setText(text)
        editText.inputType = inputType
        editText.selectAll()

        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = context!!.resources.getDimensionPixelSize(R.dimen.default_horizontal_spacing)
        params.rightMargin = context!!.resources.getDimensionPixelSize(R.dimen.default_horizontal_spacing)
        editText.layoutParams = params

        return editText
    }

    fun getDecimalWatcher2Digits(viewModelField: ObservableField<Double>): TextWatcher {
        // Holds the last text that passed the pattern. Each call makes a new one, so each returned
        // watcher has its own state and should serve a single field.
        var lastText = ""
        val decimalWatcher2Digits = object : TextWatcher {
            private var caretPos: Int = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The whole text must match: digits, an optional comma, then up to two digits.
                // Empty text and a lone comma pass. On a mismatch the change start is saved as the
                // caret position, and lastText keeps the previous valid value.
                if (!s.toString().matches(Regex("(\\d)*(,?)(\\d{0,2})"))) {
                    caretPos = start
                } else {
                    lastText = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Example: with "12,34", typing 5 gives "12,345", which fails, so the text reverts
                // to "12,34" and the caret goes to 5. The replace fires this watcher again, but
                // the restored text matches, so the nested call changes nothing.
                if (lastText != s.toString()) {
                    s.replace(0, s.length, lastText)
                    // Keeps the caret from landing past the end of the restored, possibly shorter,
                    // text.
                    if (caretPos <= s.length) {
                        Selection.setSelection(s, caretPos)
                    }
                }
            }

        }

        return decimalWatcher2Digits
    }

    fun getDecimalWatcher4Digits(viewModelField: ObservableField<Double>): TextWatcher {
        var lastText = ""
        val decimalWatcher4Digits = object : TextWatcher {
            private var caretPos: Int = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same rules as the two-digit watcher, but up to four digits may follow the comma.
                if (!s.toString().matches(Regex("(\\d)*(,?)(\\d{0,4})"))) {
                    caretPos = start
                } else {
                    lastText = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (lastText != s.toString()) {
                    s.replace(0, s.length, lastText)
                    if (caretPos <= s.length) {
                        Selection.setSelection(s, caretPos)
                    }
                }
            }

        }

        return decimalWatcher4Digits
    }

    fun getFormatAndBindOnFocusChange(viewModelField: ObservableField<Double?>): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            val editText = v as? EditText
            if (editText != null) {
                if (!hasFocus) {
                    // The comma becomes a point before parsing, so "1234,5" yields 1234.5 and
                    // shows as "1.234,50". Grouped text such as "1.234,50" turns into "1.234.50",
                    // fails to parse, and leaves both the text and the field unchanged.
                    val doubleValue = editText.text.toString().replace(',', '.').toDoubleOrNull()
                    if (doubleValue != null) {
                        val formatter = NumberFormat.getNumberInstance(Locale("pt", "BR"))
                        formatter.minimumFractionDigits = 2
                        formatter.maximumFractionDigits = 2

                        editText.setText(formatter.format(doubleValue))
                        viewModelField.set(doubleValue)
                    }
                }
            }
        }
    }

    fun getFormat4AndBindOnFocusChange(viewModelField: ObservableField<Double?>): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            val editText = v as? EditText
            if (editText != null) {
                if (!hasFocus) {
                    // Same flow as the two-decimal listener, with fixed four decimals, so 0.5
                    // shows as "0,5000".
                    val doubleValue = editText.text.toString().replace(',', '.').toDoubleOrNull()
                    if (doubleValue != null) {
                        val formatter = NumberFormat.getNumberInstance(Locale("pt", "BR"))
                        formatter.minimumFractionDigits = 4
                        formatter.maximumFractionDigits = 4

                        editText.setText(formatter.format(doubleValue))
                        viewModelField.set(doubleValue)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Returns a new builder on each call, so no settings carry over between builders.
         */
        fun init(): HelperEditText {
            return HelperEditText()
        }
    }
}
