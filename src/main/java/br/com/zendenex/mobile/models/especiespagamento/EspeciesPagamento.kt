/*
 * Registry of payment kinds: its fields hold each kind's numeric code, and its lookups scan the
 * list from EspeciesPagamentoDados() by position, code or label. The codes are vars that
 * subclasses read in their constructors, so changing one affects only instances built afterwards.
 */
package br.com.zendenex.mobile.models.especiespagamento

import kotlin.jvm.JvmStatic

object EspeciesPagamento {

    var dinheiro = 1
    var cartao = 2
    var prazo = 3
    var cheque = 4
    var vale = 5

    var cartaoPOS = 7
    var boleto = 8
    var convenio = 9
    var duplicataMercantil = 10
    var carteiraDigital = 24

    fun dados(): List<EspeciePagamento> = EspeciesPagamentoDados()

    /**
     * selectedIndex is a list position, not a code; a position outside the list throws.
     */
    fun obter(selectedIndex: Int): EspeciePagamento = dados()[selectedIndex]

    @JvmStatic
    fun obterPorCodigo(especieCodigo: Int): EspeciePagamento {
        for (pagamento in dados()) {
            if (pagamento.codigo == especieCodigo) {
                return pagamento
            }
        }
        // An unknown code yields a new Dinheiro rather than null.
        return Dinheiro()
    }

    @JvmStatic
    fun obterPorDescricao(descricao: String): EspeciePagamento {
        for (pagamento in dados()) {
            // The match ignores case and falls back to Dinheiro.
            if (pagamento.descricao.equals(descricao, true)) {
                return pagamento
            }
        }
        return Dinheiro()
    }

    fun getDescricoes(): Array<String?> {
        val arr = Array<String?>(dados().size) { "" }
        // Each array slot matches the position that obter takes, so a chosen label's index can be
        // passed back to obter.
        for (i in 0 until dados().size) {
            arr[i] = dados()[i].descricao
        }
        return arr
    }

}
