package br.com.zendenex.mobile.apiRestaurante

import android.content.Context
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 *
 * Classe que extrai o conteúdo JSON
 * de arquivos guardados na pasta RAW.
 *
 *
 */
class JsonServiceRestaurante private constructor() {
    /**
     * Starts as null from init(), so setContext must be called before any resource is read.
     */
    private var context: Context? = null

    fun setContext(context: Context?): JsonServiceRestaurante {
        this.context = context
        return this
    }

    /**
     *
     * Recebe o id do arquivo e o nome da coleção como
     * argumentos exibe em caso de erro.
     *
     *
     *
     * @param municipios     ID do arquivo.
     * @param nome Nome da coleção.
     * @return String representando o conteúdo do arquivo desejado.
     */
    @Throws(Exception::class)
    fun getJsonStringFromResource(municipios: Int, nome: String): String {
        // Fails before touching resources when no context has been set.
        context?: throw ContexttoNuloExceptionRestaurante()

        try {
            val `is`: InputStream = context!!.resources.openRawResource(municipios)
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            // Reads the resource as UTF-8 in chunks of 1024 characters.
            val reader: Reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
            var n: Int
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
            `is`.close()
            return writer.toString()
        } catch (e: Exception) {
            throw ColecaoNaoEncontradaExceptionRestaurante(nome)
        }
    }

    companion object {
        /**
         * The only way to obtain an instance, and it always starts without a context.
         */
        fun init(): JsonServiceRestaurante = JsonServiceRestaurante().setContext(null)
    }
}
