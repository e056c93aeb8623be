package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.ProdutoEtiquetaViewModel
import br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TiposDataDados

// Helper object that builds printable field text.
// Resolves the text of one label field from its configuration and the
// related customer, product, price table and batch data.
object HelperDadosImpressao {
    private var numero: String = ""

    /**
     * Returns the text for one label field. A missing product or customer yields an empty string
     * for text fields and a formatted zero for numeric ones. Unknown codes fall back to the
     * field's free text.
     */
    suspend fun resolverTextoCampo(
        campo: CampoViewModel,
        produtoEtiqueta: ProdutoEtiquetaViewModel?,
        consumidor: ConsumidorViewModel?,
        tabelaPreco: TabelaPrecoViewModel?,
        preencherDadosManualmenteLancamentoRapido: Boolean,
        pesoBrutoLancamentoRapido: Double,
        pesoLiquidoLancamentoRapido: Double
    ): String {
        // Both lookups run on the IO dispatcher, one after the other, for every field type,
        // including those that never read them.
        val cliente = withContext(Dispatchers.IO) { consumidor?.pessoa() }
        val produto = withContext(Dispatchers.IO) { produtoEtiqueta?.produto() }
        val tabelaPrecoModel = tabelaPreco?.model
        // Fields with no decimal places configured are formatted with 2.
        val casasDecimais = campo.casasDecimais.get() ?: 2

        // Field type codes of the label layout
        return when (campo.codigoTipoCampoSelecionado) {
            1 -> produto?.descricao.orEmpty()
            2 -> produto?.codigoInterno.orEmpty()
            3 -> produto?.caracteristica.orEmpty()
            4 -> produto?.unidadeMedida.orEmpty()
            5 -> produto?.marca.orEmpty()
            6 -> produto?.observacao.orEmpty()
            7 -> produto?.localizacao.orEmpty()
            8 -> produtoEtiqueta?.gradeDto?.linha?.descricao.orEmpty()
            9 -> produtoEtiqueta?.gradeDto?.coluna?.descricao.orEmpty()
            // Blank or missing parts are dropped before joining. For example, "Camisa", "Azul" and
            // null give "Camisa Azul".
            10 -> listOf(produto?.descricao, produtoEtiqueta?.gradeDto?.linha?.descricao, produtoEtiqueta?.gradeDto?.coluna?.descricao)
                .filter { !it.isNullOrBlank() }
                .joinToString(" ")
            11 -> HelperNumber.formatarValorSemRS(produto?.quantidade ?: 0.0, casasDecimais)
            12 -> HelperNumber.formatarValor(produto?.precoCusto ?: 0.0, casasDecimais)
            13 -> HelperNumber.formatarValor(produto?.precoVenda ?: 0.0, casasDecimais)
            // When manual quick entry is on, the supplied weights are used even if a product
            // exists. Otherwise a missing product or weight prints as zero.
            14 -> HelperNumber.formatarValorSemRS(if (!preencherDadosManualmenteLancamentoRapido) produto?.pesoLiquido ?: 0.0
                                        else pesoLiquidoLancamentoRapido, casasDecimais)
            15 -> HelperNumber.formatarValorSemRS(if (!preencherDadosManualmenteLancamentoRapido) produto?.pesoBruto ?: 0.0
                                        else pesoBrutoLancamentoRapido, casasDecimais)
            16 -> produto?.codigoBarras.orEmpty()
            17 -> cliente?.nome.orEmpty()
            18 -> cliente?.celular.orEmpty()
            19 -> cliente?.enderecoToText.orEmpty()
            20 -> cliente?.bairro.orEmpty()
            21 -> cliente?.cepFormatado.orEmpty()
            22 -> cliente?.municipio.orEmpty()
            23 -> cliente?.uf.orEmpty()
            24 -> cliente?.pais.orEmpty()
            25 -> cliente?.enderecoEntregaToText.orEmpty()
            26 -> cliente?.bairroEntrega.orEmpty()
            27 -> cliente?.cepEntrega.orEmpty()
            28 -> cliente?.municipioEntrega.orEmpty()
            29 -> cliente?.ufEntrega.orEmpty()
            30 -> cliente?.paisEntrega.orEmpty()
            33 -> cliente?.documentoFormatado.orEmpty()
            31 -> cliente?.fantasia.orEmpty()
            32 -> cliente?.responsavel.orEmpty()
            36 -> HelperNumber.formatarValor(produto?.precoVenda ?: 0.0, casasDecimais)
            34 -> cliente?.email.orEmpty()
            45 -> produtoEtiqueta?.loteDto?.numero.orEmpty()
            46 -> produtoEtiqueta?.serialDto?.codigo.orEmpty()
            47 -> HelperDate.toStringDate(produtoEtiqueta?.loteDto?.dataFabricacao)
            48 -> HelperDate.toStringDate(produtoEtiqueta?.loteDto?.dataValidade)
            40 -> HelperNumber.gerarEan13ComDigito(produto?.codigoInterno ?: "")
            // Codes 13, 36, 98 and 99 all print the same sale price.
            98, 99 -> HelperNumber.formatarValor(produto?.precoVenda ?: 0.0, casasDecimais)
            37 -> "Preço por quilo"
            41 -> cliente?.numero.orEmpty()
            42 -> cliente?.numeroEntrega.orEmpty()
            96 -> produto?.condicaoEspecial?.let{ it.quantidade.toString() } ?: ""
            97 -> {
                produto?.condicaoEspecial?.run {
                    when {
                        precoDiferenciadoUltimoItem ||
                                precoDiferenciadoTodosOsItens ||
                                precoDiferenciadoTodosOsItensAPartirDeterminadaQuantidade ->
                            HelperNumber.formatarValor(preco, casasDecimais).toString()

                        percentualDescontoTodosOsItensAPartirDeterminadaQuantidade ->
                            "${HelperNumber.formatarValorSemRS(preco, casasDecimais)}%"

                        else -> ""
                    }
                } ?: ""
            }
            39 -> {
                val tipoData = TiposDataDados.obter(campo.tipoDataViewModel.selectedIndex.get())
                // A date type without a format falls back to "dd/MM/yyyy".
                tipoData.formatoDataHora.let { format ->
                    HelperDate.formatarData(produto?.dataUltimaCompra, format ?: "dd/MM/yyyy")
                }
            }
            // A null price table model is passed straight to getPrecoVenda when no table is given.
            50 -> HelperNumber.formatarValor(produto?.getPrecoVenda(tabelaPrecoModel) ?: 0.0, casasDecimais)
            51 -> produto?.condicaoEspecial?.toStringEtiqueta(casasDecimais) ?: ""
            91 -> produto?.link.orEmpty()
            92 -> produto?.codigoBarrasTributavel.orEmpty()
            35 -> campo.texto.get() ?: ""
            43 -> campo.dataHora
            44 -> campo.hora
            else -> campo.texto.get() ?: ""
        }
    }
}
