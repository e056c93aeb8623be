/*
 * Downloads every account in pages of REGISTROS, stamps each with the logged company, and answers
 * which local account is the cash book. The page fetcher is a constructor parameter, defaulting to
 * ContaApiService.get. No sync date is kept. The version is built from null each time,
 * atualizarDataHoraSincronizacao does nothing, and limpar only deletes rows.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.remote.dto.contas.ContaDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.financeiros.ContaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString

/**
 * The accounts of the company; the cash book is the one that sales are booked on.
 */
class ContaService internal constructor(
    private val obterPagina: (Short, Short, String) -> List<ContaDto> = ContaApiService.getInstance()::get
) : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao = App.database.contaDao

    fun sincronizar() {
        var pagina: Short = 1
        // The do-while reads at least one page and stops on one shorter than 999. With 1998
        // accounts it reads pages 1 and 2, then an empty page 3.
        do {
            // pagina++ sends the current page, then advances. The version comes from null rather
            // than a stored date, so it is the same on every sync.
            val dtos = obterPagina(pagina++, REGISTROS, HelperString.toDataHoraVersao(null))
            dao.replaceAll(*dtos.map { dto ->
                Conta.criar().comDescricao(dto.descricao).comEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
                    .comAtivo(dto.ativo).apply {
                        idServidor = dto.id
                        numeroConta = dto.numeroConta
                        digitoConta = dto.digitoConta
                        numeroAgencia = dto.numeroAgencia
                        digitoAgencia = dto.digitoAgencia
                        emiteBoleto = dto.emiteBoleto
                        // This flag is what obterLivroCaixa later looks for through the dao.
                        isLivroCaixa = dto.isLivroCaixa
                        saldo = dto.saldo
                    }
            }.toTypedArray())
        } while (dtos.size >= REGISTROS)
    }

    /**
     * This is null when the dao finds no account marked as the cash book.
     */
    fun obterLivroCaixa(): Conta? = dao.findLivroCaixa()

    fun limpar() {
        dao.limparBancoDeDadosConta()
    }

    override fun atualizarDataHoraSincronizacao() {}

    public override fun dispose() {
        instance = null
    }

    companion object {
        /**
         * This is the page size and also the threshold that ends the loop.
         */
        private const val REGISTROS: Short = 999
        @JvmField var instance: ContaService? = null

        @JvmStatic
        fun getInstance(): ContaService? {
            // The instance is created lazily. dispose clears it, so the next call builds a new
            // one.
            if (instance == null) instance = ContaService()
            return instance
        }
    }
}
