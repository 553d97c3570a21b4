package unnamed

import android.os.Bundle

/** Where the platform components report their events: an event name with its parameters. */
interface Analytics {
    fun logEvent(bundle: Bundle, name: String)
}
