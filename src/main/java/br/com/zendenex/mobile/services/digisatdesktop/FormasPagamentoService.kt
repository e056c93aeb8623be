/*
 * Downloads every payment term in pages of REGISTROS, stamps each with the logged company, and
 * offers lookup by id. The fetcher is a constructor function, defaulting to
 * FormaPagamentoApiService.get. The class extends BaseService and keeps no sync date, so the
 * version is built from null on every sync, and limpar only deletes rows.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.data.remote.dto.formaspagamento.FormaPagamentoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.formaspagamento.FormaPagamentoApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.BaseService
import br.com.zendenex.mobile.utils.HelperString

/**
 * The payment terms that a sales order may use.
 */
class FormasPagamentoService internal constructor(
    private val obterPagina: (Short, Short, String) -> List<FormaPagamentoDto> = FormaPagamentoApiService.getInstance()::get
) : BaseService() {

    private val dao = App.database.formaPagamentoDao

    fun sincronizar() {
        var pagina: Short = 1
        // The do-while reads at least one page. 500 terms end after page 1, while exactly 999 need
        // an empty page 2 to stop.
        do {
            val dtos = obterPagina(pagina++, REGISTROS, HelperString.toDataHoraVersao(null))
            // empresaReferencia comes from the logged user, not the DTO.
            dao.replaceAll(*dtos.map { dto ->
                FormaPagamento.criar().comIdServidor(dto.id).comAtivo(dto.ativo).comDescricao(dto.descricao)
                    .comParcelas(dto.parcelas).comEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
            }.toTypedArray())
        } while (dtos.size >= REGISTROS)
    }

    fun obterPorId(id: Int): FormaPagamento = dao.findById(id)

    fun limpar() {
        // This only deletes. There is no sync date to rewind.
        dao.limparBancoDeDadosFormaPagamento()
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        private const val REGISTROS: Short = 999
        @JvmField var instance: FormasPagamentoService? = null

        @JvmStatic
        fun getInstance(): FormasPagamentoService? {
            // The instance is created lazily. dispose clears it, so the next call builds a new
            // one.
            if (instance == null) instance = FormasPagamentoService()
            return instance
        }
    }
}
