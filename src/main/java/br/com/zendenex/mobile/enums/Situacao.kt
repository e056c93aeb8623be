package br.com.zendenex.mobile.enums

/**
 * Situação de uma mesa / conta no mapa de mesas, como o servidor do restaurante a envia.
 */
enum class Situacao {
    SemConsumo,
    Aberta,
    Bloqueada,
    ContaEmitida,
    Reservada
}
