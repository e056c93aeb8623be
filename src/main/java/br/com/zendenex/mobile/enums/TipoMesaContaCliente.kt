package br.com.zendenex.mobile.enums

/**
 * Como o restaurante atende: por mesa ou por conta de cliente.
 */
enum class TipoMesaContaCliente {
    Indefinido,
    Mesa,
    ContaCliente
}
