/*
 * Holds the titulo and tipo strings shown in one ColetorConferenciasAdapter row.
 */
package br.com.zendenex.mobile.adapters

data class ColetorConferenciaItem(
    val titulo: String,
    val tipo: String
)
