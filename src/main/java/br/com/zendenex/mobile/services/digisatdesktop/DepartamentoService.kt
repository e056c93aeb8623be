/*
 * Syncs the departments newer than the departamentos version date, page by page, then stamps that
 * date with now. obterAtivos reads the active ones back through the dao. limpar empties the table
 * and rewinds the date to the earliest Date. The date sits in the EntityVersaoService sync record,
 * which is read and saved whole, so only its departamentos field changes here.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.departamentos.Departamento
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.departamentos.DepartamentoApiService
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

/**
 * The departments (sales areas) of the company.
 */
class DepartamentoService private constructor() : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao = App.database.departamentoDao

    /**
     * A page shorter than registros ends the loop. With registros 50 and 120 departments, the
     * pages are 50, 50 and 20.
     */
    fun sincronizar(registros: Short) {
        var pagina: Short = 1
        while (true) {
            // Every page uses the same version, because the date is only stamped after the loop.
            val versao = HelperString.toDataHoraVersao(obterSincronizacao().departamentos)
            val dtos = DepartamentoApiService.getInstance().get(pagina, registros, versao)
            dao.replaceAll(*dtos.map { dto ->
                Departamento.criar().comIdServidor(dto.id).comAtivo(dto.ativo).comDescricao(dto.descricao)
            }.toTypedArray())
            if (dtos.size < registros) break
            pagina++
        }
        // This is skipped if any page throws, so the next sync retries from the old date.
        atualizarDataHoraSincronizacao()
    }

    fun obterAtivos(): MutableList<Departamento?>? = dao.findAtivos()

    fun limpar() {
        dao.limparBancoDeDadosDepartamento()
        // Date(Long.MIN_VALUE) is below any stamp saved later.
        salvarSincronizacao(obterSincronizacao().comDepartamentos(Date(Long.MIN_VALUE)))
    }

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comDepartamentos(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: DepartamentoService? = null

        @JvmStatic
        fun getInstance(): DepartamentoService? {
            // The instance is created lazily. dispose clears it, so the next call builds a new
            // one.
            if (instance == null) instance = DepartamentoService()
            return instance
        }
    }
}
