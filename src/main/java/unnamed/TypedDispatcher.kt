package unnamed

import android.content.Context
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * One class serves several callback interfaces and payload holders; kind names the role, and
 * payload must hold the type that role's callback casts it to.
 */
class TypedDispatcher : Describer, IndexedCallback {

    // Selects which of the implemented callbacks this instance serves.
    @JvmField
    val kind: Int

    /**
     * Set by the constructor; a payload of the wrong type fails with ClassCastException only when
     * a callback first runs.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(context: Context) {
        this.kind = 12
        // MODE_PRIVATE: only this app can read the preferences.
        this.payload = context.getSharedPreferences("metrics_sdk_sp", Context.MODE_PRIVATE)
    }

    constructor(expected: String) {
        this.kind = 1
        this.payload = expected
    }

    constructor(threadFactory: NamedThreadFactory3) {
        this.kind = 9
        // No core threads, no thread limit and a SynchronousQueue mean each task goes to an idle
        // thread or a new one; idle threads end after 60 seconds.
        this.payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    override fun onIndexedEvent(index: Int, item: Any?) {
        val linkItem = item as ValueProvider
        val context = (payload as AboutActivityHelper).activity
        // Only these six resource ids are mapped; any other id throws IllegalArgumentException.
        val network = when (linkItem.value) {
            2131231402 -> "facebook"
            2131231422 -> "googleplus"
            2131231452 -> "instagram"
            2131231584 -> "twitter"
            2131231586 -> "vkontakte"
            2131231596 -> "youtube"
            else -> throw IllegalArgumentException()
        }
        // Parameters are appended in a fixed order, and "&rpe=1" always comes last.
        val builder = StringBuilder("https://redirect.vendor.example/?target=social")
        builder.append("&social-network=").append(network)
        builder.append("&act-pid=").append("kpmandroid")
        builder.append("&act-pv=").append(AppUtils2.getAppVersion())
        builder.append("&act-local=").append(context.getString(2132018118))
        LinkOpener(context).openLink(builder.append("&rpe=1").toString())
    }

    override fun describeExpected(): String {
        // Starts from "expected '" and adds the stored text and a closing quote.
        return StringBuilders.appendAll(StringBuilder("expected '"), payload as String, "'")
    }
}
