/*
 * Static helpers for adding contextual serializers and polymorphic default deserializers to a
 * SerializersModuleCollector. Each add method simply forwards to its register counterpart, which
 * makes the collector call. The collector decides what happens on a duplicate or conflicting
 * registration.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

abstract class SerializersModuleRegistrarKt {
    companion object {
        @JvmStatic
        fun <Base : Any> addDefaultDeserializer(
            collector: SerializersModuleCollector,
            baseClass: kc2<Base>,
            defaultDeserializerProvider: (String?) -> DeserializationStrategy<Base>?
        ) {
            // Same behaviour as registerDefaultDeserializer; kept as a separate entry point.
            registerDefaultDeserializer(collector, baseClass, defaultDeserializerProvider)
        }

        // Ignores the type argument serializers and always returns the given serializer.
        @JvmStatic
        fun provideSerializer(serializer: KSerializer<*>, it: List<KSerializer<*>>): KSerializer<*> {
            return serializer
        }

        @JvmStatic
        fun <T : Any> registerContextual(
            collector: SerializersModuleCollector,
            kClass: kc2<T>,
            serializer: KSerializer<T>
        ) {
            // The collector calls the provider with the serializers of the type arguments; this
            // one hands back the same serializer for any arguments.
            collector.contextual(kClass) { provideSerializer(serializer, it) }
        }

        @JvmStatic
        fun <Base : Any> registerDefaultDeserializer(
            collector: SerializersModuleCollector,
            baseClass: kc2<Base>,
            defaultDeserializerProvider: (String?) -> DeserializationStrategy<Base>?
        ) {
            // The provider receives the class discriminator read from input, which may be null,
            // and returns a strategy, or null when it has no default for that name.
            collector.polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)
        }

        @JvmStatic
        fun <T : Any> addContextual(
            collector: SerializersModuleCollector,
            kClass: kc2<T>,
            serializer: KSerializer<T>
        ) {
            // Forwards unchanged to registerContextual.
            registerContextual(collector, kClass, serializer)
        }
    }
}
