package br.com.zendenex.mobile.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

/**
 * Gson adapter of the server's dates: "/Date(ms)/" or one of the text forms that HelperDate
 * reads ("dd/MM/yyyy HH:mm:ss", ISO, "dd/MM/yyyy"). Written as "dd/MM/yyyy HH:mm:ss".
 */
class DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(HelperDate.formatarData(value, "dd/MM/yyyy HH:mm:ss"))
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val texto = reader.nextString()
        return HelperDate.converterMicrosoftDateParaDate(texto)
            ?: HelperDate.parseDateFlexible(texto)
            ?: HelperDate.toDate(texto)
    }
}
