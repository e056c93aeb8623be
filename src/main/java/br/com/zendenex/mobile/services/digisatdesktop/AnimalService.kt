/*
 * Pulls from the server the animals newer than the animalMobile version date, page by page. Each
 * page goes into the local table, and the date is stamped with now once all pages are in. limpar
 * empties the table and rewinds that date. The date lives in the sync record of
 * EntityVersaoService, which also holds other entities' dates and is read and saved whole. Access
 * is through the lazy getInstance, and dispose clears it.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.animais.AnimalMobile
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.animais.AnimalApiService
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

/**
 * The animals of a pet shop's clients, page by page: who they are and whose they are.
 */
class AnimalService private constructor() : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao = App.database.animalDao

    /**
     * registros is both the page size and the stop test. With registros 100 and 250 animals, pages
     * 1, 2 and 3 return 100, 100 and 50. With exactly 200, an empty page 3 is read.
     */
    fun sincronizar(registros: Short) {
        var pagina: Short = 1
        while (true) {
            // The date is reread each page but only changes after the loop, so every page sends
            // the same version.
            val versao = HelperString.toDataHoraVersao(obterSincronizacao().animalMobile)
            val dtos = AnimalApiService.getInstance().get(pagina, registros, versao)
            // Each DTO is mapped, with dataNascimento converted by HelperDate, and the whole page
            // is written in one replaceAll.
            dao.replaceAll(*dtos.map { dto ->
                AnimalMobile.criar().comIdServidor(dto.id).comAtivo(dto.ativo).comDescricaoAnimal(dto.descricaoAnimal)
                    .comDescricaoEspecie(dto.descricaoEspecie).comDescricaoRaca(dto.descricaoRaca).comdescricaoSexo(dto.descricaoSexo)
                    .comProprietarioReferencia(dto.proprietarioReferencia).comDescricaoProprietario(dto.descricaoProprietario)
                    .comvivo(dto.vivo).comCastrado(dto.castrado).comDataNascimento(HelperDate.toDate(dto.dataNascimento))
            }.toTypedArray())
            if (dtos.size < registros) break
            pagina++
        }
        // This stamp is reached only if every page succeeds. An exception on any page leaves the
        // old date, so the next sync asks from there again.
        atualizarDataHoraSincronizacao()
    }

    fun limpar() {
        dao.limparBancoDeDadosAnimal()
        // Date(Long.MIN_VALUE) is the earliest Date, so it sits below any stamp saved later.
        salvarSincronizacao(obterSincronizacao().comAnimalMobile(Date(Long.MIN_VALUE)))
    }

    override fun atualizarDataHoraSincronizacao() {
        // This uses the device clock at the end of the sync.
        salvarSincronizacao(obterSincronizacao().comAnimalMobile(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: AnimalService? = null

        @JvmStatic
        fun getInstance(): AnimalService? {
            // The instance is created lazily. Once dispose clears it, the next call builds a new
            // one.
            if (instance == null) instance = AnimalService()
            return instance
        }
    }
}
