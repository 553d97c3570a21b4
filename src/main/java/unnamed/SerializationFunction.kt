/*
 * Turns a nullable KSerializer into a one-argument function. Modes 0 and 2 serialize a value or
 * list through DeviceIdProvider.serializeWith; modes 1 and 3 consume a SerializableContainer back
 * into them. Any other mode hands the list to serializerOf. A null serializer makes modes 0 to 3
 * return null.
 */
package unnamed

import com.arkivanov.essenty.statekeeper.SerializableContainer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Serializes or restores a value or a stack of values with [serializer];
 * [mode] selects the operation.
 */
class SerializationFunction(
    @JvmField val serializer: KSerializer<Any?>?,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        when(mode) {
            0 -> {
                return if (serializer == null) (null) else DeviceIdProvider.serializeWith(any, serializer)
            }
            1 -> {
                val obj = (any as SerializableContainer)
                return if (serializer == null) (null) else obj.consume(serializer)
            }
            2 -> {
                val obj2 = (any as List<Any?>)
                return if (serializer == null) (null) else DeviceIdProvider.serializeWith(
                    obj2,
                    ListSerializer(serializer)
                )
            }
            3 -> {
                val obj3 = (any as SerializableContainer)
                // checkNotNull throws IllegalStateException when the container yields null. An
                // argument of the wrong class fails with ClassCastException.
                return if (serializer == null) (null) else checkNotNull(obj3.consume(
                    ListSerializer(
                        serializer
                    ))) as List<Any?>
            }
            else -> {
                return (serializerOf(serializer, (any as List<Any?>)))
            }
        }
    }
}
