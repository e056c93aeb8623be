package br.com.zendenex.mobile.data.remote.utils

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Reads a stock object as the class registered for the value of its type field ("Estoque",
 * "EstoqueGrade", ...); an object without a known type is a plain stock.
 */
class EstoqueDeserializer(private val campoTipo: String) : JsonDeserializer<EstoqueHelper> {

    private val tipos = HashMap<String, Class<out EstoqueDto>>()

    fun registeEstoqueType(tipo: String, classe: Class<out EstoqueDto>): EstoqueDeserializer {
        tipos[tipo] = classe
        return this
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EstoqueHelper {
        if (!json.isJsonObject) return EstoqueHelper(null)
        val tipo = json.asJsonObject.get(campoTipo)?.takeIf { it.isJsonPrimitive }?.asString
        val classe = tipos[tipo] ?: EstoqueNormalDto::class.java
        return EstoqueHelper(context.deserialize<EstoqueDto>(json, classe))
    }
}
