/*
 * Converts configuration DTOs from the server into local Configuracao records, each marked active
 * and keyed by the server id.
 */
package br.com.zendenex.mobile.data.projections.usuarios

import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao
import br.com.zendenex.mobile.data.remote.dto.usuarios.ConfiguracaoDto

object ConfiguracaoProjection {

    @JvmStatic
    fun morfar(dto: ConfiguracaoDto): Configuracao {
        return Configuracao.criar()
            .comAtivo(true)
            .comIdServidor(dto.id)
            .comValorCouvertArtistico(dto.valorCouvertArtistico)
    }

    @JvmStatic
    fun morfarCollection(dtos: List<ConfiguracaoDto>?): Array<Configuracao> {
        // A null list yields an empty array.
        return dtos?.map { morfar(it) }?.toTypedArray() ?: arrayOf()
    }

}
