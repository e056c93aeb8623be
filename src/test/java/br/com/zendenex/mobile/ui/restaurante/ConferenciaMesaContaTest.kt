/*
 * Checks how the table bill's view model totals its items and how the totals layout shows them,
 * using a plain Application with the items built in memory.
 */
package br.com.zendenex.mobile.ui.restaurante

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.databinding.ConferenciaTotaisContentBinding
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel
import br.com.zendenex.mobile.utils.HelperNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConferenciaMesaContaTest {

    /**
     * Builds an in-memory table item; only value, quantity, commission, add-ons total and the
     * cancelled flag are set.
     */
    private fun item(valor: Double, quantidade: Double, comissao: Double, adicionais: Double, cancelado: Boolean = false) =
        ItemMesaConta().apply {
            valorUnitario = valor
            this.quantidade = quantidade
            valorComissao = comissao
            totalAdicionais = adicionais
            this.cancelado = cancelado
        }

    @Test
    fun totalizaAContaSemOsItensCanceladosEMostraOsTotais() {
        val conferencia = UpdateViewModel.ConferenciaMesaContaViewModel(12)
        // The cancelled item (99.0, commission 9.9) is left out: subtotal 10.0 × 2 + 5.0 × 1 =
        // 25.0, commission 2.0 + 0.5 = 2.5, add-ons 1.5, total 25.0 + 2.5 + 1.5 = 29.0.
        conferencia.setarItens(listOf(item(10.0, 2.0, 2.0, 1.5), item(5.0, 1.0, 0.5, 0.0), item(99.0, 1.0, 9.9, 0.0, cancelado = true)))

        assertEquals(25.0, conferencia.subTotal.get(), 0.001)
        assertEquals(2.5, conferencia.valorComissao.get(), 0.001)
        assertEquals(1.5, conferencia.valorAdicionais.get(), 0.001)
        assertEquals(29.0, conferencia.valorTotal.get(), 0.001)

        val totais = ConferenciaTotaisContentBinding.inflate(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false
        )
        totais.setTotal(conferencia.valorTotal.get())
        // The layout is given commission 0.0, and the assertions below expect no "Comissão" label
        // then.
        totais.setComissao(0.0)
        totais.executePendingBindings()
        val textos = mutableListOf<String>()
        fun coletar(v: android.view.View) {
            // Only visible views are read and hidden groups are not searched, so a hidden
            // commission row cannot match.
            if (v is TextView && v.visibility == android.view.View.VISIBLE) textos.add(v.text.toString())
            if (v is ViewGroup && v.visibility == android.view.View.VISIBLE) for (i in 0 until v.childCount) coletar(v.getChildAt(i))
        }
        coletar(totais.root)
        assertTrue(textos.toString(), textos.contains(HelperNumber.toCurrency(29.0)))
        assertTrue(textos.toString(), textos.none { it == "Comissão" })
    }
}
