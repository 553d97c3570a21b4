/*
 * Value key made of a configuration, an instance and a key, equal to another InstanceKey only when
 * all three are equal, with a hash and a string form built from the same three.
 */
package unnamed

class InstanceKey(override val configuration: Any, val instance: Any, override val key: Any) : InstanceKey2() {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Another InstanceKey2 subclass is never equal, even with the same fields.
        if (other !is InstanceKey) {
            return false
        }
        if (configuration != other.configuration) {
            return false
        }
        if (instance != other.instance) {
            return false
        }
        return key == other.key
    }

    override fun hashCode(): Int {
        // For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (configuration.hashCode() * 31 + instance.hashCode()) * 31 + key.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Created(configuration=")
        sb.append(configuration)
        sb.append(", instance=")
        sb.append(instance)
        sb.append(", key=")
        sb.append(key)
        sb.append(')')
        return sb.toString()
    }
}
