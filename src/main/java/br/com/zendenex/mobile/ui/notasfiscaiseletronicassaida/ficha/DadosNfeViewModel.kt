package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.indicadoresoperacao.IndicadorOperacao
import br.com.zendenex.mobile.models.indicadoresoperacao.IndicadoresOperacao
import br.com.zendenex.mobile.models.indicadorespresenca.IndicadorPresenca

/**
 * The NF-e data step: the presence indicator (to be chosen), the operation indicator (consumidor
 * final when the order's customer is one, else normal) and the referenced NF-e's access key.
 */
class DadosNfeViewModel(consumidorFinal: Boolean) {
    @JvmField val indicadorPresenca = ObservableField<IndicadorPresenca>()
    @JvmField val indicadorOperacao = ObservableField<IndicadorOperacao>(
        IndicadoresOperacao.dados()[if (consumidorFinal) IndicadoresOperacao.CONSUMIDOR_FINAL else IndicadoresOperacao.NORMAL]
    )
    @JvmField val nfeReferenciada = ObservableField<String>()

    fun setarIndicadorPresenca(indicadorPresenca: IndicadorPresenca) = this.indicadorPresenca.set(indicadorPresenca)

    fun setarIndicadorOperacao(indicadorOperacao: IndicadorOperacao) = this.indicadorOperacao.set(indicadorOperacao)

    /** Only an NF-e with an access key can be referenced. */
    @Throws(Exception::class)
    fun setarMovimentacaoReferenciada(movimentacao: Movimentacao) {
        if (movimentacao.origem != OrigemMovimentacao.NotaFiscalEletronica || movimentacao.chaveAcesso.isNullOrEmpty()) {
            throw Exception("A movimentação escolhida não é uma NF-e com chave de acesso.")
        }
        nfeReferenciada.set(movimentacao.chaveAcesso)
    }
}
