/*
 * Turns Retrofit responses into DataDto bodies or typed exceptions for the services built on this
 * class. executar is the usual entry point: it checks offline mode, runs the call and hands the
 * response to validateSingle. validateSingle checks the response, maps its HTTP status through
 * validate, checks the body and runs the body's own validate(). listar builds on executar for
 * server lists, and lerDemonstracao reads bundled demo data.
 */
package br.com.zendenex.mobile.data.remote.services

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.exceptions.EmpresaNaoEncontradaException
import br.com.zendenex.mobile.exceptions.NumeroCreditoUltrapassadoException
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.SenhaInvalidaException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.exceptions.ServidorNaoEncontradoException
import br.com.zendenex.mobile.exceptions.UsuarioEfetuouLoginOutroLocalException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperJson
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.gson.GsonBuilder

import java.io.IOException

import retrofit2.Call
import retrofit2.Response

open class ApiServiceDataBase<T : DataDto<*>?> protected constructor() {

    /**
     * Read from settings on each access, so a change to the demo flag applies to the next call.
     */
    protected val isDemonstracao: Boolean
        get() = SettingHelper.getInstance(App.getContext()).getBoolean("demo", false)

    /**
     * Maps 401, 409 and 404 to their own exceptions. Any other failure becomes a
     * ServerConnectionException with message and code, such as "Internal Server Error (500)". The
     * meanings differ from validate, where 401 and 404 map to other exceptions.
     */
    protected fun validateServidorWeb(isSuccessful: Boolean, code: Int, message: String) {
        if (!isSuccessful) {
            if (code == 401) {
                throw SenhaInvalidaException()
            } else if (code == 409) {
                throw UsuarioEfetuouLoginOutroLocalException()
            } else if (code == 404) {
                throw EmpresaNaoEncontradaException()
            }
            throw ServerConnectionException(String.format("%s (%s)", message, code))
        }
    }

    /**
     * Both response checks use this mapping: 401, 403 and 404 get their own exceptions, any other
     * failure gets "message (code)", and a successful status returns without throwing.
     */
    protected fun validate(isSuccessful: Boolean, code: Int, message: String) {
        if (!isSuccessful) {
            if (code == 401) {
                throw UsuarioEfetuouLoginOutroLocalException()
            } else if (code == 403) {
                throw NumeroCreditoUltrapassadoException()
            } else if (code == 404) {
                throw ServidorNaoEncontradoException()
            }
            throw ServerConnectionException(String.format("%s (%s)", message, code))
        }
    }

    /**
     * The checks run in this order so that body() is dereferenced only after it is known to be
     * non-null. A DataDto whose own validate() throws fails here after the HTTP checks have
     * passed.
     */
    protected fun validate(response: Response<T>?): T {
        if (response == null) {
            throw ServerConnectionException()
        }
        validate(response.isSuccessful, response.code(), response.message())
        if (response.body() == null) {
            throw ServerConnectionException()
        }
        response.body()!!.validate()
        return response.body()!!
    }

    /**
     * Makes the same checks as validate(response) but has its own type parameter, so it accepts
     * any DataDto response, not only the class's T.
     */
    protected fun <S : DataDto<*>?> validateSingle(response: Response<S>?): S {
        if (response == null) {
            throw ServerConnectionException()
        }
        validate(response.isSuccessful, response.code(), response.message())
        if (response.body() == null) {
            throw ServerConnectionException()
        }
        response.body()!!.validate()
        return response.body()!!
    }

    /**
     * Runs a desktop or web call the way the services do: offline mode throws before any request,
     * a transport failure becomes ServerConnectionException, and the answer goes through
     * validateSingle.
     */
    protected fun <S : DataDto<*>?> executar(call: Call<S>): S {
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return validateSingle(call.execute())
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * A list of the server's records. Demo mode has no server, and no bundled data for these lists,
     * so it gets none.
     */
    protected fun <D> listar(call: () -> Call<DataDto<List<D>>>): List<D> =
        if (isDemonstracao) emptyList() else executar(call()).data.orEmpty()

    /**
     * The demonstration data bundled as a raw resource, a bare JSON array read with the server's
     * date format.
     */
    protected fun <D> lerDemonstracao(rawId: Int, tipo: Class<Array<D>>): List<D> {
        val json = HelperJson.getInstance(App.getContext()).getFromResource(rawId)
        // Builds a new Gson on each call, with a day/month/year hour:minute date pattern.
        return GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm").create().fromJson(json, tipo).toList()
    }
}
