package br.com.zendenex.mobile.models.especiespagamento

/** Every kind of payment, in the order that the lists show them. */
class EspeciesPagamentoDados : ArrayList<EspeciePagamento>(
    listOf(
        Dinheiro(), Cartao(), Prazo(), Cheque(), Vale(), CartaoPos(), Boleto(), Convenio(),
        DuplicataMercantil(), CarteiraDigital()
    )
) {
    companion object {
        private const val serialVersionUID = 1L
    }
}
