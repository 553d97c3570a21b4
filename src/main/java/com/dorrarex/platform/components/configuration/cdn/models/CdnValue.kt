package com.dorrarex.platform.components.configuration.cdn.models

/**
 * Pairs a flag value with its origin: built-in defaults or remote.
 */
public class CdnValue<T> internal constructor(v: T, source: Source) {
    /**
     * The actual flag value
     */
    public val value: T

    /**
     * The source from which this value was obtained.
     */
    public val source: Source

    init {
        this.value = v
        this.source = source
    }

    /**
     * Source of the choosed [CdnValue]
     */
    public enum class Source {
        DEFAULTS,
        REMOTE
    }
}
