package br.com.zendenex.mobile.data.local.models.usuarios

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A user's profile: the rights it grants. (Written by the foundation part with the rights that the
 * modules check; the database part owns this entity.)
 */
open class Perfil : EntityServidorBase() {
    @JvmField
    var agendamentosVisualizar: Boolean = false
    @JvmField
    var configuracoesVisualizar: Boolean = false
    @JvmField
    var contasVisualizar: Boolean = false
    @JvmField
    var pedidosVendaVisualizar: Boolean = false
    @JvmField
    var pessoasVisualizar: Boolean = false
    @JvmField
    var pessoaVisualizarOutrasInformacoes: Boolean = true
    @JvmField
    var pontoVendaVisualizar: Boolean = false
    @JvmField
    var pontoVendaAbrirGaveta: Boolean = false
    @JvmField
    var pontoVendaAplicarDescontoAcrescimo: Boolean = false
    @JvmField
    var pontoVendaUltrapassarLimiteCredito: Boolean = false
    @JvmField
    var pontoVendaVenderPrazo: Boolean = false
    @JvmField
    var produtoServicoVisualizar: Boolean = false
}
