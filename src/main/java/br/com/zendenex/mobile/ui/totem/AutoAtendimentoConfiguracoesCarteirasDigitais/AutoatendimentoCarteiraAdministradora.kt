/*
 * Pairs an id with a descricao, both empty by default.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

data class AutoatendimentoCarteiraAdministradora(
    val id: String = "",
    val descricao: String = ""
)
