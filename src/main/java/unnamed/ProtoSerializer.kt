package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes one proto message type for its DataStore; an unreadable file is corrupt. */
class ProtoSerializer(override val defaultValue: MessageLite) : Serializer<MessageLite> {
    override suspend fun readFrom(input: InputStream): MessageLite =
        try {
            // Reads the whole stream; an empty file parses as the default message.
            defaultValue.parserForType.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // CorruptionException lets DataStore's corruption handler replace the file; other
            // exceptions reach the reader.
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: MessageLite, output: OutputStream) = t.writeTo(output)
}
