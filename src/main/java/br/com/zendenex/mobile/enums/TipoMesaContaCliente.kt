package br.com.zendenex.mobile.enums

/** Whether the restaurant works with tables or with customer accounts. Room stores the name. */
enum class TipoMesaContaCliente {
    Indefinido,
    Mesa,
    ContaCliente
}
