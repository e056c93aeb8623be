/*
 * Fetches product and service records and their stock from the remote API as synchronous calls.
 * Each public call first checks demonstration mode, where bundled raw JSON resources may stand in
 * for the server, and then the logged-in user's offline flag. Responses go through the base
 * class's validate before their data is returned. IOExceptions are turned into
 * ServerConnectionException. Stock lookups also work with ProdutoServicoEstoqueService: a
 * successful response is passed to salvar, and when the connection fails the locally stored copy
 * is returned instead, if one exists.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.data.remote.utils.EstoqueJsonHelper
import br.com.zendenex.mobile.exceptions.FuncaoIndisponivelParaDemonstracao
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoEstoqueService
import br.com.zendenex.mobile.utils.HelperJson

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.util.Arrays

class ProdutoServicoApiWebService private constructor(): ApiServiceDataBase<DataDto<List<ProdutoServicoDto>>>() {

    /**
     * In demonstration mode pagina, registros and versao are ignored and the whole bundled list is
     * returned. Otherwise null elements are dropped, and the result is null when the call, the
     * validated body or its data is null.
     */
    fun get(pagina: Int, registros: Short, versao: String?): List<ProdutoServicoDto>? {
        if(isDemonstracao) return getFromJson().filterNotNull()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getProdutoServicoApi()
                    .obter(pagina, registros, versao)
                    ?.execute()
                    .let { validate(it) }
                    ?.data
                    ?.filterNotNull()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Unlike the paged overload, demonstration mode has no bundled fallback here and throws
     * FuncaoIndisponivelParaDemonstracao.
     */
    fun get(produtoServicoReferencia: String?): ProdutoServicoDto {
        if(isDemonstracao) throw FuncaoIndisponivelParaDemonstracao()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            val call = ApiZendenexWebService.instance.getProdutoServicoApi()
                    .obter(produtoServicoReferencia)
                    ?.execute()
            // The HTTP status is checked only when a call object exists. A null call or an empty
            // body then becomes ServerConnectionException.
            if (call != null) validate(call.isSuccessful, call.code(), call.message())
            if(call == null || call.body() == null) throw ServerConnectionException()
            // The body runs its own validate before data is read. A null data field throws
            // NullPointerException, which the IOException handler does not convert.
            call.body()!!.validate()
            return call.body()!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * The order of checks is demonstration, then offline, then network. Offline mode never reaches
     * the server: it returns the stored stock or throws OfflineException.
     */
    fun getEstoque(estoqueReferencia: String?): EstoqueDto? {
        if (isDemonstracao) {
            return EstoqueJsonHelper.init()?.fromJson(getEstoqueFromJson())
        }

        if (DadosUsuarioLogado.isOffline) {
            val estoqueLocal = getEstoqueLocal(estoqueReferencia)
            if (estoqueLocal == null)
                throw OfflineException()
            else
                return estoqueLocal
        }

        // Sem demonstração e sem modo offline
        ProdutoServicoEstoqueService.getInstance().limparUsoLocalPorFalhaConexao()
        // Both catch clauses below belong to this try. The ServerConnectionException thrown inside
        // the IOException handler is not caught by the second clause and reaches the caller.
        try {
            val call = ApiZendenexWebService.instance.getProdutoServicoApi()
                .obterEstoque(estoqueReferencia)
                ?.execute()
            if (call != null) validate(call.isSuccessful, call.code(), call.message())
            if (call == null || call.body() == null) throw ServerConnectionException()
            call.body()!!.validate()
            // The value returned is whatever salvar gives back for this reference and the received
            // data, not the DTO itself.
            return ProdutoServicoEstoqueService.getInstance().salvar(estoqueReferencia, call.body()!!.data)
        } catch (e: IOException) {
            val estoqueLocalPorFalhaConexao = getEstoqueLocalPorFalhaConexao(estoqueReferencia)
            if (estoqueLocalPorFalhaConexao == null) throw ServerConnectionException()
            return estoqueLocalPorFalhaConexao
        } catch (e: ServerConnectionException) {
            // This catches a ServerConnectionException thrown in the try, such as a null call or
            // an empty body. It falls back to the local copy, and rethrows the same exception when
            // there is none.
            return getEstoqueLocalPorFalhaConexao(estoqueReferencia) ?: throw e
        }
    }

    private fun getEstoqueLocal(estoqueReferencia: String?): EstoqueDto? {
        return ProdutoServicoEstoqueService.getInstance().obter(estoqueReferencia)
    }

    /**
     * The offline-mode prompt is raised only when a local copy exists. A missing copy returns null
     * silently, so the caller decides which exception to throw.
     */
    private fun getEstoqueLocalPorFalhaConexao(estoqueReferencia: String?): EstoqueDto? {
        val estoqueLocal = getEstoqueLocal(estoqueReferencia)
        if (estoqueLocal != null) ProdutoServicoEstoqueService.getInstance().perguntarModoOfflinePorFalhaConexao()
        return estoqueLocal
    }

    /**
     * The resource is read as DataDto<String>, and its data field is itself a string that
     * getEstoque hands to EstoqueJsonHelper. The TypeToken keeps the generic type for Gson, and
     * data!! throws if the field is absent.
     */
    private fun getEstoqueFromJson(): String {
        val estoqueFromResource = HelperJson.getInstance(App.getContext())
            .getFromResource(R.raw.estoque)
        val type = object : TypeToken<DataDto<String>>() {}.type
        return GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm").create()
            .fromJson<DataDto<String>>(estoqueFromResource, type)
            .data!!
    }

    /**
     * Arrays.asList wraps the parsed array in a fixed-size list, so adding or removing elements
     * throws. Dates are parsed with the pattern dd/MM/yyyy HH:mm.
     */
    private fun getFromJson(): MutableList<ProdutoServicoDto> {
        val produtosJson = HelperJson.getInstance(App.getContext()).getFromResource(R.raw.produtos)
        val dtos = GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm").create()
                .fromJson(produtosJson, Array<ProdutoServicoDto>::class.java)
        return Arrays.asList(*dtos)
    }

    /**
     * Builds stock from the product's own estoqueReferencia, quantidade and quantidadeSaldo
     * without any network call. It clears __type and sets _type to "Estoque" on the result.
     */
    fun getEstoqueOffline(produtoServico: ProdutoServico): EstoqueDto {
        val estoque = EstoqueNormalDto(produtoServico.estoqueReferencia, produtoServico.quantidade, produtoServico.quantidadeSaldo, true)
        estoque.__type = null
        estoque._type = "Estoque"
        return estoque
    }

    companion object {
        /**
         * Declared nullable, but each access builds and returns a new instance, so it is never
         * null and no state is shared between calls.
         */
        val instance: ProdutoServicoApiWebService?
            get() = ProdutoServicoApiWebService()
    }

}
