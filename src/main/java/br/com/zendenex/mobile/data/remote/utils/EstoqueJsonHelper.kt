/*
 * Converts stock records to and from JSON. Reading goes through a Gson instance whose custom
 * deserializer, registered for the EstoqueHelper wrapper, picks the concrete stock class from the
 * "_type" field. Writing builds ordered maps by hand and tags each stock with the same type names,
 * so the output can be read back as the same class. Lot, grade and serial entries are mapped
 * recursively, and every map drops its null entries before Gson writes it.
 */
package br.com.zendenex.mobile.data.remote.utils

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueGradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueLoteDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueSerialDto
import br.com.zendenex.mobile.data.remote.dto.estoques.GradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.data.remote.dto.estoques.SerialDto
import br.com.zendenex.mobile.utils.HelperString

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class EstoqueJsonHelper private constructor() {

    /**
     * Built once per helper. The four names registered here must stay in step with the strings
     * obterTipo writes, so that JSON produced by toJson reads back as the same class.
     */
    private val gson: Gson = run {
        val deserializer = EstoqueDeserializer("_type")
            .registeEstoqueType("Estoque", EstoqueNormalDto::class.java)
            .registeEstoqueType("EstoqueSerial", EstoqueSerialDto::class.java)
            .registeEstoqueType("EstoqueGrade", EstoqueGradeDto::class.java)
            .registeEstoqueType("EstoqueLote", EstoqueLoteDto::class.java)

        // The deserializer is bound to the wrapper type, not to EstoqueDto, so fromJson always
        // parses into EstoqueHelper and then unwraps it. Dates are read and written as
        // day/month/year.
        GsonBuilder()
            .setDateFormat("dd/MM/yyyy")
            .registerTypeAdapter(EstoqueHelper::class.java, deserializer)
            .create()
    }

    companion object {
        /**
         * Creates the shared helper on the first call and returns that same instance on every
         * later call.
         */
        @JvmStatic
        fun init(): EstoqueJsonHelper {
            if (instance == null) {
                instance = EstoqueJsonHelper()
            }
            return instance!!
        }

        private var instance: EstoqueJsonHelper? = null
    }

    fun fromJson(json: String?): EstoqueDto? {
        // Null or empty input returns null without reaching Gson.
        if (HelperString.isNullOrEmpty(json)) {
            return null
        }
        return gson.fromJson(json, EstoqueHelper::class.java).estoque
    }

    fun toJson(estoque: EstoqueDto?): String? {
        if (estoque == null) {
            return null
        }
        return gson.toJson(montarJsonEstoqueCompleto(estoque))
    }

    /**
     * A LinkedHashMap keeps keys in insertion order, so Id and _type lead the JSON object.
     * Example: an EstoqueLoteDto with no lots yields the common fields plus _type EstoqueLote, and
     * no Lotes key at all.
     */
    private fun montarJsonEstoqueCompleto(estoque: EstoqueDto): Map<String, Any?> {
        val mapa = LinkedHashMap<String, Any?>().apply {
            put("Id", estoque.id)
            put("_type", obterTipo(estoque))
            put("Quantidade", estoque.quantidade)
            put("QuantidadeSaldo", estoque.quantidadeSaldo)
            put("QuantidadeInformada", estoque.quantidadeInformada)
            put("PermiteVendaFracionada", estoque.permiteVendaFracionada)
            put("Ativo", estoque.ativo)
        }

        // Only the three specialised types add a child list. An empty list becomes null, so the
        // filter below drops the key instead of writing an empty array.
        when (estoque) {
            is EstoqueLoteDto -> {
                val lotes = if (estoque.lotes.isEmpty()) null else estoque.lotes.map { montarLote(it) }
                mapa["Lotes"] = lotes
            }
            is EstoqueGradeDto -> {
                val grades = if (estoque.grades.isEmpty()) null else estoque.grades.map { montarGrade(it) }
                mapa["Grades"] = grades
            }
            is EstoqueSerialDto -> {
                val seriais = if (estoque.seriais.isEmpty()) null else estoque.seriais.map { montarSerial(it) }
                mapa["Seriais"] = seriais
            }
        }

        // filterValues keeps the key order and removes every null field, including a type-specific
        // list that was empty.
        return mapa.filterValues { it != null }
    }

    private fun montarGrade(grade: GradeDto): Map<String, Any?> {
        // Line and column become small Id/Descricao maps. A missing line or column is left out of
        // the grade map entirely.
        val linhaMapa = grade.linha?.let { linha ->
            mapOf(
                "Id" to linha.id,
                "Descricao" to linha.descricao
            ).filterValues { it != null }
        }
        val colunaMapa = grade.coluna?.let { coluna ->
            mapOf(
                "Id" to coluna.id,
                "Descricao" to coluna.descricao
            ).filterValues { it != null }
        }
        // A nested stock goes back through montarJsonEstoqueCompleto, so it gets its own _type and
        // may itself carry lots, grades or serials.
        return mapOf(
            "Id" to grade.id,
            "CodigoBarras" to grade.codigoBarras,
            "Linha" to linhaMapa,
            "Coluna" to colunaMapa,
            "Estoque" to grade.estoque?.let { montarJsonEstoqueCompleto(it) }
        ).filterValues { it != null }
    }

    private fun montarLote(lote: LoteDto): Map<String, Any?> {
        // Follows the same pattern as grades: null fields are dropped, and a nested stock recurses
        // into the full stock mapping.
        return mapOf(
            "Id" to lote.id,
            "Numero" to lote.numero,
            "Bloqueado" to lote.bloqueado,
            "DataFabricacao" to lote.dataFabricacao,
            "DataValidade" to lote.dataValidade,
            "Estoque" to lote.estoque?.let { montarJsonEstoqueCompleto(it) }
        ).filterValues { it != null }
    }

    private fun montarSerial(serial: SerialDto): Map<String, Any?> {
        return mapOf(
            "Id" to serial.id,
            "Codigo" to serial.codigo,
            "selecionado" to serial.selecionado
        ).filterValues { it != null }
    }

    /**
     * Any stock that is not serial, grade or lot, including EstoqueNormalDto, falls to the default
     * Estoque tag, which the deserializer maps back to EstoqueNormalDto.
     */
    private fun obterTipo(estoque: EstoqueDto): String {
        return when (estoque) {
            is EstoqueSerialDto -> "EstoqueSerial"
            is EstoqueGradeDto -> "EstoqueGrade"
            is EstoqueLoteDto -> "EstoqueLote"
            else -> "Estoque"
        }
    }
}
