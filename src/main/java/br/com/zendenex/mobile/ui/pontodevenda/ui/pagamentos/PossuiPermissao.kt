/*
 * Admins always pass; for other users the result comes from usuarioPodeOptarPorNaoSomarComissao.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.usuarios.Usuario

internal suspend fun PontoVendaPagamentoFragment.possuiPermissao(usuario: Usuario): Boolean {
    return usuario.admin || usuarioPodeOptarPorNaoSomarComissao(usuario)
}
