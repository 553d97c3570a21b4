/*
 * Reads header lines from a TextSource into a HeaderList until an empty line, taking each line's
 * length off a byte budget; it also forwards failures with that budget to a zzgq. Each method
 * casts source to its own type, so only the role matching the constructor in use works.
 */
package unnamed

import com.google.android.gms.measurement.internal.zzgq
import com.google.android.gms.tasks.OnFailureListener
import java.io.EOFException

class HeadersReader : OnFailureListener {
    val source: Any
    var headerLimit: Long

    constructor(source: zzgq, limitBytes: Long) {
        this.source = source
        headerLimit = limitBytes
    }

    constructor(source: TextSource) {
        this.source = source
        // 256 KiB
        headerLimit = 262144L
    }

    // Reads header lines until an empty line is reached.
    @Throws(EOFException::class)
    fun readHeaders(): ResponseHeaders {
        val result = HeaderList(1, false)
        while (true) {
            val line = (source as TextSource).readUtf8(headerLimit)
            headerLimit -= line.length.toLong()
            if (line.length == 0) break

            // Searching from index 1 keeps a leading colon out of the split: ":x:y" gives name
            // ":x" and value "y", while ":x" falls to the next branch.
            val index = line.indexOf(':', 1)
            when {
                index != -1 -> {
                    result.addPair(line.substring(0, index), line.substring(index + 1))
                }
                line[0] == ':' -> result.addPair("", line.substring(1))
                else -> result.addPair("", line)
            }
        }

        return result.build()
    }

    override fun onFailure(exception: Exception) {
        (source as zzgq).zzc(headerLimit, exception)
    }
}
