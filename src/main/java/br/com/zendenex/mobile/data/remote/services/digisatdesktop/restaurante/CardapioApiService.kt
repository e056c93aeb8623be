/*
 * Fetches menus, promotions and rendered menu images from the desktop server. In demonstration
 * mode it answers empty values without any request. Each request runs through the class's own
 * executar, which takes a lambda, refuses to start while the logged user is offline, and turns I/O
 * failures into ServerConnectionException. The responses themselves pass through the base class's
 * validate or validateSingle.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.restaurante

import android.util.Base64
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.CardapioDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.PromocaoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Remote access to the restaurant's menus (cardápios), their rendered images and its promotions;
 * demonstration mode has none.
 */
class CardapioApiService private constructor() : ApiServiceDataBase<DataDto<List<CardapioDto>>>() {

    fun obterCardapios(versao: String): MutableList<CardapioDto> {
        if (isDemonstracao) return mutableListOf()
        // toMutableList hands callers a new list they can change.
        return executar { validate(ApiZendenexService.getInstance().cardapioApi.obterCardapio(versao).execute()).data.orEmpty().toMutableList() }
    }

    fun obterPromocoes(pagina: Int, registros: Int, versao: String): List<PromocaoDto> {
        if (isDemonstracao) return emptyList()
        return executar {
            // Page and page size travel as strings, so pagina 2 and registros 50 go out as "2" and
            // "50".
            validateSingle(ApiZendenexService.getInstance().cardapioApi
                .obterPromocao(pagina.toString(), registros.toString(), versao).execute()).data.orEmpty()
        }
    }

    /** The rendered image of a menu as Base64, or null when the server has none. */
    fun obterImagemRenderizadaCardapio(idServidor: String): String? =
        imagem(ApiZendenexService.getInstance().cardapioApi.obterImagemRenderizadaCardapio(idServidor))

    fun obterImagemRenderizadaMenu(idServidor: String): String? =
        imagem(ApiZendenexService.getInstance().cardapioApi.obterImagemRenderizadaMenu(idServidor))

    /**
     * The caller has already built the Call, but in demonstration mode it is never executed, since
     * a Retrofit Call does nothing until execute. A failed response or an empty body gives null.
     * Otherwise the bytes are encoded with NO_WRAP, so the string has no line breaks; for example,
     * 3 bytes become 4 characters.
     */
    private fun imagem(call: Call<ResponseBody>): String? {
        if (isDemonstracao) return null
        return executar {
            val response = call.execute()
            val bytes = if (response.isSuccessful) response.body()?.bytes() else null
            if (bytes == null || bytes.isEmpty()) null else Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }

    /**
     * The offline check runs before the request. Only IOException is mapped, so any other
     * exception reaches the caller unchanged.
     */
    private fun <R> executar(chamada: () -> R): R {
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return chamada()
        } catch (_: IOException) {
            throw ServerConnectionException()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): CardapioApiService = CardapioApiService()
    }
}
