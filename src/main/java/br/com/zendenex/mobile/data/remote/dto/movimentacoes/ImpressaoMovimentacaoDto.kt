/*
 * Adds the print data under the JSON key Impressao to EntityServidorBase; the field is null when
 * that key is missing.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao

import com.google.gson.annotations.SerializedName

class ImpressaoMovimentacaoDto: EntityServidorBase() {

    @SerializedName("Impressao")
    var dadosImpressao: DadosImpressao? = null

}
