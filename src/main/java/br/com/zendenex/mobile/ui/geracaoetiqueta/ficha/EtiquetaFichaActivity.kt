/*
 * Hosts a label-editing screen that swaps fragments in a single container. onCreate sets the
 * data-binding layout, wires the bottom navigation so each item shows one of five fragment
 * instances, and then loads the view model. Loading runs on the IO dispatcher, and the header
 * fragment is shown only after it succeeds; a failure shows an alert instead. The public fields
 * hold mutable state about the field being created or edited, and this class never reads them.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.ficha

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.ActivityEtiquetaFichaBinding
import br.com.zendenex.mobile.ui.base.activities.EtiquetaFichaActivityBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EditarCriarCampoFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EtiquetaCamposFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EtiquetaMedidaEtiquetaFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EtiquetaMedidaPaginaFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EtiquetaPrincipalFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.PreVisualizacaoFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.EtiquetaFichaViewModel

import com.google.android.material.navigation.NavigationBarView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EtiquetaFichaActivity : EtiquetaFichaActivityBase() {

    /**
     * Nullable so setUpViews can accept it; every use goes through a safe call.
     */
    private var binding: ActivityEtiquetaFichaBinding? = null
    /**
     * Each fragment is created once, when the activity is built, and reused every time its
     * navigation item is picked, so switching tabs never makes a new instance.
     */
    private val etiquetaPrincipalFragment = EtiquetaPrincipalFragment.newInstance()
    private val etiquetaMedidaPaginaFragment = EtiquetaMedidaPaginaFragment.newInstance()
    private val etiquetaMedidaEtiquetaFragment = EtiquetaMedidaEtiquetaFragment.newInstance()
    private val etiquetaCamposFragment = EtiquetaCamposFragment.newInstance()
    private val preVisualizacaoFragment = PreVisualizacaoFragment.newInstance()

    var criarCampo = false
    var idCampoEmEdicao: Int? = null
    var campoFragmentEmEdicao: EditarCriarCampoFragment? = null
    var viewModelCampoOriginal: CampoViewModel? = null

    /**
     * Método inicial executado ao criar a activity
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setUpViews, which reads its navigation view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_etiqueta_ficha)

        setUpViews(binding)
        // This runs after setUpViews, so the navigation listener is already in place when the
        // header fragment first appears.
        criarViewModel()
    }

    /**
     * Carrega a [EtiquetaFichaViewModel] em segundo plano e exibe o cabeçalho da etiqueta
     */
    override fun criarViewModel() {
        lifecycleScope.launch {
            try {
                // withContext suspends until loading finishes, so replaceFragment runs only
                // afterwards, back on the main-thread lifecycleScope. Any exception from loading
                // is rethrown here and caught below, and then no fragment is shown.
                withContext(Dispatchers.IO) {
                    carregarViewModel()
                }
                replaceFragment(etiquetaPrincipalFragment)
            } catch (e: Exception) {
                e.printStackTrace()
                showAlertDialog(
                    title = getString(R.string.dialog_title_atencao),
                    message = e.message,
                    onClickListener = null
                )
            }
        }
    }

    fun reloadEtiquetaCamposFragment() {
        // The fragment now in the container is removed at once, even after state is saved, before
        // the campos fragment is added. If that fragment is the campos one, this forces it to be
        // added again rather than left unchanged.
        supportFragmentManager.findFragmentById(R.id.container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        replaceFragment(etiquetaCamposFragment)
    }

    override fun getViewModel(): EtiquetaFichaViewModel {
       // This throws NullPointerException if it is called before the view model has been assigned.
       return this@EtiquetaFichaActivity.viewModel!!
    }

    /**
     * Configura as views
     *
     * @param binding
     */
    private fun setUpViews(binding: ActivityEtiquetaFichaBinding?) {
        binding?.let {
            // If navigation is null, no listener is attached and the tabs do nothing.
            it.navigation?.setOnItemSelectedListener(getNavigationOnItemSelectedListener())
        }
    }

    /**
     * Retorna o listener que ouve a seleção de itens da navegação
     */
    private fun getNavigationOnItemSelectedListener(): NavigationBarView.OnItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_cabecalho -> replaceFragment(etiquetaPrincipalFragment)

                R.id.navigation_campos -> replaceFragment(etiquetaCamposFragment)

                R.id.navigation_medida_etiqueta -> replaceFragment(etiquetaMedidaEtiquetaFragment)

                R.id.navigation_medida_pagina -> replaceFragment(etiquetaMedidaPaginaFragment)

                R.id.navigation_pre_visualizacao -> replaceFragment(preVisualizacaoFragment)
            }
            // Returning true marks the tapped item as selected, even for an id the when does not
            // handle.
            true
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated first, then the superclass result is returned.
        menuInflater.inflate(R.menu.pedido_venda_ficha_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_salvar -> {
                // After salvar, the item is still passed to super, and super's result is returned.
                salvar()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSafeBackPressed() {
        // Back presses go through sair instead of the default finish.
        sair()
    }
}
