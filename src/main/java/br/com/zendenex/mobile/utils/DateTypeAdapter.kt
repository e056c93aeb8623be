/*
 * Reads and writes Date values as strings in the server's date format. An explicit JSON null is
 * consumed, so the reader stays positioned at the next token.
 */
package br.com.zendenex.mobile.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

/**
 * Gson adapter for the desktop server's dates, written as "/Date(milliseconds-0300)/"; null stays
 * null.
 */
class DateTypeAdapter : TypeAdapter<Date?>() {
    override fun write(out: JsonWriter, value: Date?) {
        // Only the milliseconds are written, with no zone offset.
        if (value == null) out.nullValue() else out.value("/Date(${value.time})/")
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return HelperDate.converterMicrosoftDateParaDate(reader.nextString())
    }
}
