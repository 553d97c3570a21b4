/*
 * Pairs a configuration with its optional saved state and exposes them as a key-value entry. The
 * key is always null and the value is the configuration. Equality, hashing and the text form all
 * cover both fields.
 */
package unnamed

import com.arkivanov.essenty.statekeeper.SerializableContainer

class DestroyedState<out T : Any>(
    val configuration: T,
    val savedState: SerializableContainer?
) : KeyValue<T?> {

    override fun getKey() = null

    override fun getValue(): T = configuration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestroyedState<*>) return false
        if (configuration != other.configuration) return false
        if (savedState != other.savedState) return false
        return true
    }

    override fun hashCode(): Int {
        var result = configuration.hashCode()
        // Kotlin's nullable hashCode gives 0 for a null savedState, so a configuration hashing to
        // h with no saved state hashes to 31 × h.
        result = 31 * result + savedState.hashCode()
        return result
    }

    override fun toString(): String =
        "Destroyed(configuration=$configuration, savedState=$savedState)"
}
