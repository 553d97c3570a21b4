/*
 * Holds a received Uri, which may be null, with validity and clip-read flags, and defines
 * equality, hashing and the string form over all three fields.
 */
package unnamed

import android.net.Uri

class BufferedDataReceived(val isValid: Boolean, val bufferedData: Uri?, val isClipRead: Boolean) : ReceivedData {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BufferedDataReceived) {
            return false
        }
        if (isValid != other.isValid) {
            return false
        }
        if (this.bufferedData != other.bufferedData) {
            return false
        }
        return this.isClipRead == other.isClipRead
    }

    override fun hashCode(): Int {
        // Booleans hash as 1231/1237 and a null Uri as 0, combined with 31; e.g. true, null, false
        // gives (1231*31+0)*31+1237 = 1184228.
        val hashCode = ((if (this.isValid) 1231 else 1237) * 31) + (this.bufferedData?.hashCode() ?: 0)
        return (hashCode * 31) + if (this.isClipRead) 1231 else 1237
    }

    override fun toString(): String {
        return StringBuilder("BufferedDataReceived(isValid=").append(this.isValid).append(", bufferedData=").append(this.bufferedData).append(", isClipRead=").append(this.isClipRead).append(")").toString()
    }
}
