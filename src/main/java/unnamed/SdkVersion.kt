/*
 * Represents one fixed SDK version, shared as CURRENT, whose equality, hash and order rest on its
 * packed integer code.
 */
package unnamed

class SdkVersion: Comparable<SdkVersion> {

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is SdkVersion && code == other.code
    }

    override fun hashCode() = code

    /**
     * Subtraction yields the sign of the order; since every instance has the same code,
     * comparisons give 0.
     */
    override fun compareTo(other: SdkVersion) = code - other.code

    override fun toString() = "2.2.21"

    // 2.2.21 packed as (major shl 16) + (minor shl 8) + patch
    @JvmField
    val code = 131605

    companion object {
        @JvmField
        val CURRENT = SdkVersion()
    }
}
