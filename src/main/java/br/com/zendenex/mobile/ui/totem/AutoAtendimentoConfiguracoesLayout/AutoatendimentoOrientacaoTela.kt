/*
 * Screen orientation choice; load falls back to RETRATO for unknown stored names.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

enum class AutoatendimentoOrientacaoTela {
    RETRATO,
    PAISAGEM
}
