/*
 * Builds print data for a movement and an optional client, passing along the activity's
 * versionName, the stored "printWidth" setting and the logged-in user's pet-shop flag read from
 * applicationContext.
 */
package br.com.zendenex.mobile.ui.base.activities

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Same helper call as obterDadosImpressaoNovamente, but the result is typed nullable here.
 */
fun ActivityDocumentoAuxiliarListaBase.obterDadosImpressao(
    movimentacao: Movimentacao,
    cliente: Cliente?,
    demostrativo: Boolean
): DadosImpressao? {
    // "80mm" is both the settings default and the fallback when getString returns null, so the
    // helper never receives a null width; settings are read on every call.
    return HelperDadosImpressao.obterDadosImpressao(
        movimentacao,
        cliente,
        demostrativo,
        versionName,
        SettingHelper.getInstance(applicationContext).getString("printWidth", "80mm") ?: "80mm",
        DadosUsuarioLogado.isPetShop(applicationContext)
    )
}
