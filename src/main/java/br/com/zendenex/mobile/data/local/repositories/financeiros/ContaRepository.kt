package br.com.zendenex.mobile.data.local.repositories.financeiros

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.financeiros.Conta

/**
 * Reads the accounts kept in the local database.
 */
class ContaRepository {
    fun obterPorId(id: Int): Conta? = App.database.contaDao.findById(id)
}
