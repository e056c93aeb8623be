package br.com.zendenex.mobile.enums

/**
 * Kind of payment of an ItemPagamento, described as in models.especiespagamento. Room stores the
 * constant's name.
 */
enum class EspeciePagamento(val descricao: String) {
    Dinheiro("Dinheiro"),
    Cartao("Cartão"),
    Prazo("Prazo"),
    Cheque("Cheque"),
    Vale("Vale"),
    CartaoPos("Cartão POS"),
    Boleto("Boleto"),
    Convenio("Convênio"),
    DuplicataMercantil("Duplicata Mercantil"),
    CarteiraDigital("Carteira Digital");
}
