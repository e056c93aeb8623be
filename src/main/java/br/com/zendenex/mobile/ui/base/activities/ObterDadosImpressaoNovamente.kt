/*
 * Builds print data for a movement and an optional client, with the demostrativo flag,
 * versionName, saved print width and pet-shop flag passed to HelperDadosImpressao.
 */
package br.com.zendenex.mobile.ui.base.activities

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Same helper call as obterDadosImpressao, but typed non-null, so callers skip the null check.
 */
fun ActivityDocumentoAuxiliarListaBase.obterDadosImpressaoNovamente(
    movimentacao: Movimentacao,
    cliente: Cliente?,
    demostrativo: Boolean
): DadosImpressao {
    // If the helper yields null at run time, Kotlin throws a NullPointerException at this return,
    // because null cannot be handed back through the non-null type.
    return HelperDadosImpressao.obterDadosImpressao(
        movimentacao,
        cliente,
        demostrativo,
        versionName,
        SettingHelper.getInstance(applicationContext).getString("printWidth", "80mm") ?: "80mm",
        DadosUsuarioLogado.isPetShop(applicationContext)
    )
}
