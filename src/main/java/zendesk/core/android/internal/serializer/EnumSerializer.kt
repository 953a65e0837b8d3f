/*
 * Maps enum constants to and from lowercase JSON strings, matching names without regard to case
 * and falling back to the supplied unknown value when no name matches. It works only with a JSON
 * decoder, and any non-string element or other decoder is logged and rejected with a
 * SerializationException.
 */
package zendesk.core.android.internal.serializer

import android.util.Log
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

internal class EnumSerializer<T : Enum<T>>(private val enumType: Array<T>, private val unknownValue: T) : KSerializer<T> {
    companion object {
        private const val TAG = "EnumSerializer"
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            enumType::class.java.name,
            PrimitiveKind.STRING
        )

    override fun deserialize(decoder: Decoder): T {
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            if (element is JsonPrimitive && element.isString) {
                // Scans the given constants in order, so "TEXT", "text" or "Text" all match a
                // constant named TEXT, while an unmatched string such as "video" yields
                // unknownValue.
                return enumType.firstOrNull { enum ->
                    enum.name.equals(element.content, ignoreCase = true)
                } ?: unknownValue
            } else {
                Log.e(TAG, "Failed to deserialize JSON string")
                throw SerializationException("Failed to deserialize JSON string")
            }
        } else {
            Log.e(TAG, "Expected JsonDecoder")
            throw SerializationException("Expected JsonDecoder")
        }
    }

    /**
     * Encoding writes the lowercase name, and decoding reads it back because matching ignores
     * case.
     */
    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeString(value.name.lowercase())
}
