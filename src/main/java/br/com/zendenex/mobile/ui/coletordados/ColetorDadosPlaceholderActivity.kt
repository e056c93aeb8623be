package br.com.zendenex.mobile.ui.coletordados

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.zendenex.mobile.R

/**
 * The collector's first screen: a title and one button that opens a new check (ColetorConferenciaActivity);
 * savedInstanceState is not read.
 */
class ColetorDadosPlaceholderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.activity_title_coletor_placeholder)
        setContentView(R.layout.activity_coletor_placeholder)
        findViewById<View>(R.id.btnNovaConferencia).setOnClickListener {
            startActivity(Intent(this, ColetorConferenciaActivity::class.java))
        }
    }
}
