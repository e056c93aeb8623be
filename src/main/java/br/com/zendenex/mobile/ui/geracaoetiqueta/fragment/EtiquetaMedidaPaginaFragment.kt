/*
 * Binds the page boxes to the page measures of the layout held by the designer activity. Each edit
 * is written into those measures straight away, with a comma taken as the decimal point.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.ficha.EtiquetaFichaActivity

/** The designer's page tab: the sheet's size, columns of labels and margins, in cm. */
class EtiquetaMedidaPaginaFragment : FragmentBase<EtiquetaFichaActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.etiqueta_medida_pagina_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view model or page, every box starts empty and edits are dropped.
        val pagina = containerActivity.viewModel?.pagina?.get()
        view.findViewById<EditText>(R.id.etLarguraPagina).ligarDecimal(pagina?.largura)
        view.findViewById<EditText>(R.id.etAlturaPagina).ligarDecimal(pagina?.altura)
        // Columns take whole numbers only: a value such as 2.5 fails to parse and stores null.
        view.findViewById<EditText>(R.id.etColunas).ligarInteiro(pagina?.colunas)
        view.findViewById<EditText>(R.id.etMargemSuperior).ligarDecimal(pagina?.margemSuperior)
        view.findViewById<EditText>(R.id.etMargemInferior).ligarDecimal(pagina?.margemInferior)
        view.findViewById<EditText>(R.id.etMargemEsquerda).ligarDecimal(pagina?.margemEsquerda)
        view.findViewById<EditText>(R.id.etMargemDireita).ligarDecimal(pagina?.margemDireita)
    }

    companion object {
        @JvmStatic
        fun newInstance() = EtiquetaMedidaPaginaFragment()
    }
}
