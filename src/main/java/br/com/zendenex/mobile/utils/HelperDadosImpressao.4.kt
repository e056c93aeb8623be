package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.ProdutoEtiquetaViewModel
import br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoViewModel

object HelperDadosImpressao {

    /**
     * Resolve os dados que vão preencher os campos de impressão
     * baseado nos dados vinculados ao produto
     */
    suspend fun resolverCamposParaImpressao(
        camposModelo: List<CampoViewModel>,
        produto: ProdutoEtiquetaViewModel?,
        consumidor: ConsumidorViewModel?,
        tabelaPreco: TabelaPrecoViewModel?,
        preencherDadosManualmenteLancamentoRapido: Boolean,
        pesoBrutoLancamentoRapido: Double,
        pesoLiquidoLancamentoRapido: Double
    ): List<CampoViewModel> {
        // Every field's texto is overwritten on each call, replacing any earlier value; an empty
        // list is returned untouched.
        camposModelo.forEach { campo ->
            campo.texto.set(
                resolverTextoCampo(
                    campo,
                    produto,
                    consumidor,
                    tabelaPreco,
                    preencherDadosManualmenteLancamentoRapido,
                    pesoBrutoLancamentoRapido,
                    pesoLiquidoLancamentoRapido
                )
            )
        }
        // The same list instance comes back with its fields changed in place, so callers holding
        // camposModelo see the new texts too.
        return camposModelo
    }

}
