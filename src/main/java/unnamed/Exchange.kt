/*
 * Works in one of two modes, chosen by the constructor, and casts its untyped fields differently
 * in each. As an event dispatcher, the first caller of enqueue drains the queue, while calls made
 * during a drain only append. If an observer throws, the queue is cleared and every later enqueue
 * fails. As a ScrollHandle, it shows and hides a page number label over a PDFView and rewrites the
 * label's text.
 */
package unnamed

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle

/**
 * Serves two roles that share the same fields: an event dispatcher for subscribed observers and
 * a page number handle for a [PDFView]. (R8 also merged okhttp's Exchange into this class; that
 * library role is dropped.)
 */
internal class Exchange : ScrollHandle {
    // page number handle shown over the PDF view
    override fun show() {
        (target as TextView).visibility = View.VISIBLE
    }
    override fun hide() {
        (target as TextView).visibility = View.INVISIBLE
        draining = false
    }
    override fun shown(): Boolean {
        return (target as TextView).visibility == View.VISIBLE
    }
    override fun destroyLayout() {}
    override fun hideDelayed() {
        (lock as Handler).postDelayed(queue as RetryRunnable, 1000L)
    }
    override fun setScroll(positionOffset: Float) {
        // handle the visibility of the page number view
        if (!shown()) show()
        else {
            if(!draining)
                (lock as Handler).removeCallbacks(queue as RetryRunnable)
        }
    }
    override fun setPageNum(position: Int) {
        // current page number and page count are the format arguments
        (target as TextView).text = (target as TextView).resources.getString(2132018115, position, (state as PDFView?)?.pageCount ?: 0)
    }
    override fun setupLayout(pdfView: PDFView) {
        state = pdfView
    }

    constructor() {
        lock = LockObject(classId = 0)
        queue = ArrayDeque<Any?>()
        target = emptySet<Any>()
    }

    /**
     * Handle mode: lock becomes a Handler, on which hideDelayed posts queue, and target is the
     * label. The no-argument Handler binds to the calling thread's Looper, so this constructor
     * needs a thread that has one.
     */
    constructor(callback: TextView) {
        queue = RetryRunnable(this, 26)
        lock = Handler()
        target = callback
    }


    private val lock: Any
    private val queue: Any
    private var state: Any? = null
    var draining = false
    var target: Any

    fun enqueue(item: Any?) {
        synchronized(lock) {
            // state holds the throwable left by a failed drain, and once it is set, every enqueue
            // throws with it as the cause.
            val throwable = state as Throwable?
            if (throwable != null) {
                throw IllegalStateException("Can't process the event due to a previous failure", throwable)
            }
            (queue as ArrayDeque<Any?>).addLast(item)
            // A drain already running, possibly further up this same thread when an observer
            // enqueues, will reach this item, so delivery stays in order and never recurses.
            if(draining)
                return
            else draining = true
        }
        this@Exchange.drainQueue()
    }

    fun drainQueue() {
        while (true) {
            val event: Any?
            @Suppress("UNCHECKED_CAST") val eventListeners: Iterable<(Any?) -> Unit>
            // Each pass takes one event and snapshots the observer set under the lock. subscribe
            // swaps in a new set, so an observer added mid-dispatch first sees the next event.
            synchronized(lock) {
                if ((queue as ArrayDeque<Any?>).isEmpty()) {
                    draining = false
                    return
                } else {
                    event = (queue as ArrayDeque<Any?>).removeFirst()
                    @Suppress("UNCHECKED_CAST")
                    eventListeners = target as Iterable<(Any?) -> Unit>
                }
            }
            var exception: Throwable? = null
            try {
                for (element in eventListeners) {
                    element.invoke(event)
                }
                continue
            } catch (e: Throwable) {
                exception = e
                // The exception still reaches the enqueue caller, but first the finally block
                // empties the queue, resets draining and records it in state.
                throw e
            } finally {
                if (exception != null) {
                    synchronized(lock) {
                        (queue as ArrayDeque<Any?>).clear()
                        draining = false
                        state = exception
                    }
                }
            }
        }
    }

    fun subscribe(observer: (Any?)->Unit): DispatchingListener {
        synchronized(lock){
            // Set.plus builds a new set, so subscribing an observer that is already present leaves
            // it registered only once.
            @Suppress("UNCHECKED_CAST")
            target = target as Set<(Any?)->Unit> + observer
        }
        return DispatchingListener(9, this@Exchange, observer)
    }

}
