/*
 * Fetches product and service data from the remote API: paged lists, a single item, an image as
 * text or as a Bitmap, stock, and a sale-price update. Each public method first checks demo mode,
 * which reads bundled raw JSON resources instead, and the logged-in offline flag. It then runs a
 * blocking call from ApiZendenexService and passes the response to the base class validate
 * helpers. An IOException becomes ServerConnectionException, and only the two get methods retry,
 * up to three times. Stock reads work with ProdutoServicoEstoqueService: successful results go
 * through salvar, and on a connection failure a locally stored stock is returned instead.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.AtualizarPrecoVendaProdutoServicoDto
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
import java.util.Locale

/**
 * The private constructor means instances come only from getInstance. The base class is typed with
 * the paged product list response that validate(response) hands back in the first get.
 */
@Suppress("unused")
class ProdutoServicoApiService private constructor() : ApiServiceDataBase<DataDto<List<ProdutoServicoDto>>>()
{
    /**
     * Tries the paged request up to three times. sucesso becomes true on success
     * and ends the loop. OfflineException is not caught, so it leaves at once.
     */
    fun get(pagina : Int,
            registros : Short,
            versao : String?) : List<ProdutoServicoDto>?
    {
        // Stays null when a successful response carries no data, so a successful call can still
        // return null instead of an empty list.
        var lista : List<ProdutoServicoDto?>? = null

        var sucesso = false
        var attempts = 0

        // With three failures, for example three IOExceptions, each one sleeps a second, so about
        // three seconds pass before the final throw.
        while (!sucesso && attempts < 3)
        {
            try
            {
                // Demo mode returns the bundled list on the first pass, with no request and no
                // retry.
                if (isDemonstracao)
                    return getFromJson().filterNotNull()

                if (DadosUsuarioLogado.isOffline)
                    throw OfflineException()

                val dataCall = ApiZendenexService.getInstance().produtoServicoApi.obter(pagina,
                                                                                       registros,
                                                                                       versao)
                // Sem resposta, tenta de novo sem contar a tentativa
                val response = dataCall?.execute() ?: continue

                // A non-success status counts as an attempt but, unlike the exception paths,
                // retries at once with no wait.
                if (response.isSuccessful)
                {
                    // Its data list may hold null elements, which are removed on return.
                    lista = validate(response)!!.data
                    sucesso = true
                }
                else
                {
                    // A resposta não foi bem-sucedida
                    println("Resposta da API não foi bem-sucedida. Código: ${response.code()}")
                }
            }
            catch (e: IOException)
            {
                println("Erro de conexão com o servidor: ${e.message}")
                // Aguarde um segundo antes de tentar novamente
                Thread.sleep(1000)
            }
            catch (e: ServerConnectionException)
            {
                println("Erro de conexão com o servidor: ${e.message}")
                // Aguarde um segundo antes de tentar novamente
                Thread.sleep(1000)
            }
            attempts++
        }

        // Reached after three counted failures; the exceptions from those attempts are not passed
        // on.
        if (!sucesso)
            throw ServerConnectionException("Falha na conexão após várias tentativas")

        return lista?.filterNotNull()
    }

    /**
     * Same retry scheme as the paged get, but only IOException is caught, so demo mode
     * (FuncaoIndisponivelParaDemonstracao), OfflineException and any other exception leave at
     * once. A successful response whose data is null returns null.
     */
    fun get(produtoServicoReferencia : String?) : ProdutoServicoDto?
    {
        var sucesso = false
        var attempts = 0
        var dto : ProdutoServicoDto? = null
        while (!sucesso && attempts < 3)
        {
            try
            {
                if (isDemonstracao)
                    throw FuncaoIndisponivelParaDemonstracao()

                if (DadosUsuarioLogado.isOffline)
                    throw OfflineException()

                val dataCall =
                    ApiZendenexService.getInstance().produtoServicoApi.obter(produtoServicoReferencia)
                // Sem resposta, tenta de novo sem contar a tentativa
                val response = dataCall?.execute() ?: continue

                if (response.isSuccessful)
                {
                    dto = response.body()!!.data
                    sucesso = true
                }
                else
                {
                    // A resposta não foi bem-sucedida
                    println("Resposta da API não foi bem-sucedida. Código: ${response.code()}")
                }
            }
            catch (e: IOException)
            {
                println("Erro de conexão com o servidor: ${e.message}")
                // Aguarde um segundo antes de tentar novamente
                Thread.sleep(1000)
            }
            attempts++
        }

        if (!sucesso)
            throw ServerConnectionException("Falha na conexão após várias tentativas")

        return dto
    }

    /**
     * Returns the image text, trimmed, and an all-blank value such as "  " becomes null. Demo mode
     * reads it from a bundled resource and offline mode raises OfflineException. A missing
     * response or body, like an IOException, becomes ServerConnectionException.
     */
    fun getImagem(produtoEmpresaReferencia : String?) : String?
    {
        if (isDemonstracao)
            return getImagemFromJson()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try
        {
            val dataCall =
                ApiZendenexService.getInstance().produtoServicoApi.obterImagem(produtoEmpresaReferencia)

            val response = dataCall?.execute()

            if (response != null)
                // The status goes to validate before the body is looked at, and the body's own
                // validate runs before its data is read.
                validate(response.isSuccessful, response.code(), response.message())

            if (response == null || response.body() == null)
                throw ServerConnectionException()

            response.body()!!.validate()

            return response.body()!!.data?.trim()?.takeIf(String::isNotBlank)
        }
        catch (_: IOException)
        {
            throw ServerConnectionException()
        }
    }

    /**
     * Lenient variant of obterImagemRederizada: a null or blank reference, offline mode, a missing
     * call or response, a non-success status, a null body or any exception all yield null instead
     * of throwing. It has no demo-mode check, so in demo mode it still makes the request.
     */
    fun getImagemRenderizada(produtoEmpresaReferencia: String?): Bitmap? {
        val referencia = produtoEmpresaReferencia?.takeIf { it.isNotBlank() } ?: return null

        if (DadosUsuarioLogado.isOffline)
            return null

        return try {
            val dataCall =
                ApiZendenexService.getInstance().produtoServicoApi.obterImagemRederizada(referencia)
            val response = dataCall?.execute() ?: return null
            if (!response.isSuccessful) return null
            val body = response.body() ?: return null
            // use closes the stream after decoding; BitmapFactory returns null when the bytes are
            // not a decodable image.
            body.byteStream().use { input ->
                BitmapFactory.decodeStream(input)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Demo mode parses the bundled stock. Offline mode serves only the locally stored stock and
     * raises OfflineException when there is none. Online, the received data is handed to
     * ProdutoServicoEstoqueService.salvar, and what salvar returns is the result.
     */
    fun getEstoque(estoqueReferencia : String?): EstoqueDto?
    {
        return when
        {
            isDemonstracao -> EstoqueJsonHelper.init()?.fromJson(getEstoqueFromJson())
            DadosUsuarioLogado.isOffline -> getEstoqueLocal(estoqueReferencia)
                                                ?: throw OfflineException()
            else ->
            {
                // Runs before each online request, so it happens even when the request then
                // succeeds.
                ProdutoServicoEstoqueService.getInstance().limparUsoLocalPorFalhaConexao()

                try
                {
                    val dataCall =
                        ApiZendenexService.getInstance().produtoServicoApi.obterEstoque(estoqueReferencia)

                    val response = dataCall?.execute()

                    if (response != null)
                        validate(response.isSuccessful, response.code(), response.message())

                    if (response != null && response.body() != null)
                    {

                        response.body()!!
                            .validate()

                        return ProdutoServicoEstoqueService.getInstance().salvar(
                            estoqueReferencia, response.body()!!.data
                        )
                    }
                    else
                    {
                        // Thrown inside the try, so the catch below still tries the local copy
                        // before this reaches the caller.
                        throw ServerConnectionException()
                    }
                }
                catch (_: IOException)
                {
                    // A network error falls back to the locally stored stock and becomes
                    // ServerConnectionException only when none exists.
                    getEstoqueLocalPorFalhaConexao(estoqueReferencia)?.let { return it }
                    throw ServerConnectionException()
                }
                catch (exception: ServerConnectionException)
                {
                    getEstoqueLocalPorFalhaConexao(estoqueReferencia)?.let { return it }
                    throw exception
                }
            }
        }
    }

    private fun getEstoqueLocal(estoqueReferencia: String?): EstoqueDto? {
        return ProdutoServicoEstoqueService.getInstance().obter(estoqueReferencia)
    }

    /**
     * The offline-mode prompt is triggered only when a local copy is found. With no local stock
     * nothing is asked and the caller throws.
     */
    private fun getEstoqueLocalPorFalhaConexao(estoqueReferencia: String?): EstoqueDto? {
        return getEstoqueLocal(estoqueReferencia)?.also {
            ProdutoServicoEstoqueService.getInstance().perguntarModoOfflinePorFalhaConexao()
        }
    }

    /**
     * Strict counterpart of getImagemRenderizada: demo mode gives null and offline raises
     * OfflineException. A missing response or body, or an IOException, raises
     * ServerConnectionException. A body that is not a decodable image still returns null from
     * BitmapFactory.
     */
    fun obterImagemRederizada(produtoreferencia : String?) : Bitmap?
    {
        return when
        {
            isDemonstracao -> null
            DadosUsuarioLogado.isOffline -> throw OfflineException()
            else ->
            {
                try
                {
                    val dataCall =
                        ApiZendenexService.getInstance().produtoServicoApi.obterImagemRederizada(produtoreferencia)

                    val response = dataCall?.execute()

                    if (response != null)
                        validate(response.isSuccessful, response.code(), response.message())

                    if (response != null && response.body() != null)
                    {
                        response.body()

                        return response.body()!!.byteStream().use { BitmapFactory.decodeStream(it) }
                    }
                    else
                    {
                        throw ServerConnectionException()
                    }
                }
                catch (_: IOException)
                {
                    throw ServerConnectionException()
                }
            }
        }
    }

    /**
     * Returns true whenever no exception escapes, so callers learn of failures only through the
     * exceptions from the mode checks, validate or the IOException mapping.
     */
    fun atualizarPrecoVenda(
        produtoServicoEmpresaReferencia: String?,
        precoVenda: Double
    ): Boolean {
        if (isDemonstracao)
            throw FuncaoIndisponivelParaDemonstracao()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            // The price is sent as text with three decimals and a dot separator whatever the
            // device locale, so 12.5 becomes "12.500" and 1.23456 becomes "1.235".
            val dataCall = ApiZendenexService.getInstance().produtoServicoApi.atualizarPrecoVenda(
                AtualizarPrecoVendaProdutoServicoDto(
                    produtoServicoEmpresaReferencia,
                    String.format(Locale.US, "%.3f", precoVenda)
                )
            )
            val response = dataCall?.execute()

            if (response != null)
                validate(response.isSuccessful, response.code(), response.message())

            return true
        } catch (_: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * The bundled stock file wraps the stock as a string inside DataDto, and getEstoque parses
     * that string with EstoqueJsonHelper.
     */
    private fun getEstoqueFromJson() : String?
    {
        val json =
            HelperJson
                .getInstance(
                    App.getContext()
                )
                .getFromResource(
                    R.raw.estoque
                )

        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson builds a DataDto<String>.
        val type = object : TypeToken<DataDto<String>>() {}.type

        return GsonBuilder()
            .setDateFormat("dd/MM/yyyy HH:mm")
            .create()
            .fromJson<DataDto<String>>(
                json,
                type
            )
            .data
    }

    /**
     * Reads the demo image the same way as the stock; getImagem returns this string without
     * trimming it.
     */
    private fun getImagemFromJson() : String?
    {
        val json =
            HelperJson
                .getInstance(
                    App.getContext()
                )
                .getFromResource(
                    R.raw.imagem
                )

        val type = object : TypeToken<DataDto<String>>() {}.type

        return GsonBuilder()
            .setDateFormat("dd/MM/yyyy HH:mm")
            .create()
            .fromJson<DataDto<String>>(
                json,
                type
            )
            .data
    }

    /**
     * Parses the bundled products as an array. Gson leaves null elements for JSON nulls, and
     * callers drop them with filterNotNull.
     */
    private fun getFromJson() : List<ProdutoServicoDto>
    {
        val json =
            HelperJson
                .getInstance(
                    App.getContext()
                )
                .getFromResource(
                    R.raw.produtos
                )

        // The date pattern applies to any Date fields of the DTOs, written as day/month/year
        // hour:minute.
        val dtos = GsonBuilder()
            .setDateFormat("dd/MM/yyyy HH:mm")
            .create()
            .fromJson(
                json,
                Array<ProdutoServicoDto>::class.java
            )

        // Arrays.asList gives a fixed-size list backed by the parsed array.
        return Arrays.asList(*dtos)
    }

    /**
     * Builds a stock entry from the quantities already held in the ProdutoServico, with no
     * request; the type markers are set by hand after construction.
     */
    fun getEstoqueOffline(produtoServico : ProdutoServico): EstoqueDto? {
        return EstoqueNormalDto(produtoServico.estoqueReferencia, produtoServico.quantidade, produtoServico.quantidadeSaldo, true)
            .apply {
                __type = null
                _type = "Estoque"
            }
    }

    companion object
    {
        // Each call creates a new instance; the class declares no fields of its own.
        fun getInstance() : ProdutoServicoApiService
        {
            return ProdutoServicoApiService()
        }
    }
}
