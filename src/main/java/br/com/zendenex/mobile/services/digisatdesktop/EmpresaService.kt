/*
 * Writes the server's company list to the local table in one replaceAll, with morfar mapping each
 * DTO to an Empresa. The fetcher is a constructor function, defaulting to EmpresaApiService.get.
 * There is no paging and no version date, so each sync sends the whole list.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.remote.dto.pessoas.EmpresaDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.EmpresaApiService
import br.com.zendenex.mobile.services.BaseService

/**
 * The companies of the desktop server, which the login screen offers.
 */
class EmpresaService internal constructor(
    private val obterEmpresas: () -> List<EmpresaDto> = EmpresaApiService.getInstance()::get
) : BaseService() {

    private val dao = App.database.empresaDao

    fun sincronizar() {
        // The whole list is written in a single call. An empty reply passes no rows.
        dao.replaceAll(*obterEmpresas().map { morfar(it) }.toTypedArray())
    }

    private fun morfar(dto: EmpresaDto): Empresa = Empresa.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .comEmpresaReferencia(dto.id)
        .comNome(dto.nome)
        .comCnpj(dto.cnpj)
        .apply {
            nomeFantasia = dto.nomeFantasia
            imagem = dto.imagem
            mei = dto.mei
            sistemaAdministrador = dto.sistemaAdministrador
            codigoRamoAtividade = dto.codigoRamoAtividade
            codigoAtividadeRestaurante = dto.codigoAtividadeRestaurante
            matriz = dto.matriz
            telefone = dto.telefone
            sistemaComercial = dto.sistemaComercial
            utilizarValidacaoTicketConsumo = dto.utilizarValidacaoTicketConsumo
            shipayAccessKey = dto.shipayAccessKey
            shipaySecretKey = dto.shipaySecretKey
            // Address fields are set only when the DTO has an endereco. Otherwise they keep
            // whatever Empresa.criar() gave.
            dto.endereco?.let {
                logradouro = it.logradouro
                // numero goes through comNumero, while the other address fields are plain
                // assignments.
                comNumero(it.numero)
                complemento = it.complemento
                bairro = it.bairro
                // The DTO's localidade is stored as municipio.
                municipio = it.localidade
                uf = it.uf
                cep = it.cep
            }
        }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: EmpresaService? = null

        @JvmStatic
        fun getInstance(): EmpresaService? {
            // The instance is created lazily. dispose clears it, so the next call builds a new
            // one.
            if (instance == null) instance = EmpresaService()
            return instance
        }
    }
}
