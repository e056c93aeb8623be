package br.com.zendenex.mobile.data.remote.utils

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A product's stock comes either as an object or as the text of one; both are read by its type
 * through EstoqueJsonHelper, and it is written back as an object.
 */
class EstoqueDtoJsonAdapter : TypeAdapter<EstoqueDto?>() {

    override fun write(out: JsonWriter, value: EstoqueDto?) {
        val json = EstoqueJsonHelper.init().toJson(value)
        if (json == null) out.nullValue() else out.jsonValue(json)
    }

    override fun read(reader: JsonReader): EstoqueDto? {
        return when (reader.peek()) {
            JsonToken.NULL -> { reader.nextNull(); null }
            JsonToken.STRING -> EstoqueJsonHelper.init().fromJson(reader.nextString())
            else -> EstoqueJsonHelper.init().fromJson(JsonParser.parseReader(reader).toString())
        }
    }
}
