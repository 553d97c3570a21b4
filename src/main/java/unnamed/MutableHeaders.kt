/*
 * Stores HTTP headers as a map from name to a list of values, and looks names up without regard to
 * case. addHeader validates the name and the value, then appends to the matching list or to a new
 * one. Equality and hashing use the map directly, so the spelling of each name counts there.
 */
package unnamed

import com.dorrarex.platform.components.common.network.api.httpclient.IllegalHttpHeaderValueException

class MutableHeaders : EntriesProvider {
    private val map = mutableMapOf<String, MutableList<String>>()

    /**
     * singleOrNull gives null when no key matches. addHeader never adds a second key that differs
     * only in case.
     */
    fun getValues(name: String): List<String>? =
        findEntry(name)?.value

    fun getFirst(name: String): String? = getValues(name)?.firstOrNull()

    /**
     * Returns the map's own entry view, not a copy.
     */
    override fun getEntries(): Set<Map.Entry<String, List<String>>> = map.entries

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MutableHeaders
        return map == other.map
    }

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "MutableHeaders(map=$map)"

    fun addHeader(name: String, value: String): MutableHeaders {
        HttpHeaderValidator.validateName(name)
        // Control characters below 0x20 other than tab are rejected, for example CR or LF. The
        // exception gets the index of the first one found.
        value.forEachIndexed { index, char ->
            if (char.code < 0x20 && char != '\t') {
                throw IllegalHttpHeaderValueException(value, index)
            }
        }
        getOrCreateValues(name).add(value)
        return this
    }

    private fun getOrCreateValues(name: String): MutableList<String> {
        // An existing key keeps its first spelling, so adding "content-type" appends to a
        // "Content-Type" entry.
        findEntry(name)?.let { return it.value }
        HttpHeaderValidator.validateName(name)
        return ArrayList<String>().also { map[name] = it }
    }

    private fun findEntry(name: String): MutableMap.MutableEntry<String, MutableList<String>>? =
        map.entries.singleOrNull { (headerName, _) ->
            headerName.equals(name, ignoreCase = true)
        }
}
