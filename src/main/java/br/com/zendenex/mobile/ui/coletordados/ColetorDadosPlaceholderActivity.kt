/*
 * Minimal activity that only sets a localized title and inflates a fixed placeholder layout; it
 * keeps no state and has no behavior.
 */
package br.com.zendenex.mobile.ui.coletordados

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.zendenex.mobile.R

class ColetorDadosPlaceholderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.activity_title_coletor_placeholder)
        setContentView(R.layout.activity_coletor_placeholder)
    }
}
