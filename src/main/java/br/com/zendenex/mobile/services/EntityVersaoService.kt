/*
 * Base for services that keep synchronization state: subclasses implement
 * atualizarDataHoraSincronizacao and use helpers that read the stored Sincronizacao and save it
 * back.
 */
package br.com.zendenex.mobile.services

import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao

abstract class EntityVersaoService protected constructor(
  private val sincronizacaoDao: SincronizacaoDao?
) : BaseService() {

  protected abstract fun atualizarDataHoraSincronizacao()

  protected fun obterSincronizacao(): Sincronizacao {
    // With no DAO or no stored row, this returns a new Sincronizacao.criar(), and
    // salvarSincronizacao then does nothing.
    return sincronizacaoDao?.findOne() ?: Sincronizacao.criar()
  }

  protected fun salvarSincronizacao(sincronizacao: Sincronizacao) {
    sincronizacaoDao?.insert(sincronizacao)
  }
}
