package br.com.zendenex.mobile.enums

/** The company's restaurant activity: tables, or customer accounts (code 2). */
enum class AtividadeRestaurante(val descricao: String) {
    Mesa("Mesa"),
    ContaCliente("Conta de cliente")
}
