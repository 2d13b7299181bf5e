/*
 * Serializes a value to JSON with the held Gson type adapter and returns the bytes as a body
 * tagged with the JSON media type. The adapter writes through a JsonWriter and a UTF-8
 * OutputStreamWriter into an in-memory buffer.
 */
package app.network.convert

import app.dispatch.BodyConverter
import buffer.Buffer2
import buffer.OutputStreamSink
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import http.ByteStringBody
import http.MediaTypes
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class GsonRequestBodyConverter (
    val gson: Gson,
    val adapter: TypeAdapter<*>
) : BodyConverter {
    override fun convert(value: Any?): Any {
        val buffer = Buffer2()
        val writer = OutputStreamWriter(OutputStreamSink(buffer, 0), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        (adapter as TypeAdapter<Any?>).write(jsonWriter, value)
        // Closing flushes characters still held by the writer chain into the buffer, so it must
        // come before the buffer is read.
        jsonWriter.close()
        // Reading exactly buffer.size bytes takes all of the serialized output.
        return ByteStringBody(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        @JvmField
        val MEDIA_TYPE = MediaTypes.parse("application/json; charset=UTF-8")
    }
}
