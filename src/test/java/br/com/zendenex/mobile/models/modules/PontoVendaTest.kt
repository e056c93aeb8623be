/*
 * Checks PontoVenda's rights checks, which throw AcessoNegadoException on refusal and return
 * normally on consent. An empty Perfil and a null profile are refused a discount, and the profile
 * passes once pontoVendaAplicarDescontoAcrescimo is set. PerfilAdmin passes the credit-limit
 * check, and the discount right alone does not pass checkDireitoVisualizar.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.local.models.usuarios.PerfilAdmin
import br.com.zendenex.mobile.exceptions.AcessoNegadoException
import org.junit.Assert.assertThrows
import org.junit.Test

class PontoVendaTest {

    @Test
    fun aDiscountNeedsTheProfilesRight() {
        val pontoVenda = PontoVenda.criar()
        val perfil = Perfil()
        assertThrows(AcessoNegadoException::class.java) { pontoVenda.checkDireitoAplicarDesconto(perfil) }
        assertThrows(AcessoNegadoException::class.java) { pontoVenda.checkDireitoAplicarDesconto(null) }

        perfil.pontoVendaAplicarDescontoAcrescimo = true
        pontoVenda.checkDireitoAplicarDesconto(perfil)
        // The administrator's profile holds every right.
        pontoVenda.checkDireitoUltrapassarLimiteCredito(PerfilAdmin.criar())
        assertThrows(AcessoNegadoException::class.java) { pontoVenda.checkDireitoVisualizar(perfil) }
    }
}
