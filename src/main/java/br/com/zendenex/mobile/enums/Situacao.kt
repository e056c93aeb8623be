package br.com.zendenex.mobile.enums

/** State of a restaurant table on the table map. */
enum class Situacao {
    Aberta,
    Reservada,
    Bloqueada,
    ContaEmitida,
    SemConsumo
}
