/*
 * Serves two uses through the same untyped fields, told apart by which constructor built the
 * object. Built from a pool, address and call, findConnection loops until it has a healthy
 * connection. It first reuses the call's own connection if that still matches host and port, then
 * tries the pool, and otherwise picks a route, connects, and registers the new connection in the
 * pool; recordFailure sorts failures into counters. Built from a message, connectionPool holds the
 * ISO-8859-1 text, routeSelector a StringBuilder, refusedStreamCount the read position, and
 * nextRoute the symbol chosen by ensureSymbolCapacity. Each method casts fields for one use only,
 * so calling it on an object built for the other use throws ClassCastException.
 */
package unnamed

import com.google.zxing.Dimension
import com.google.zxing.datamatrix.encoder.SymbolInfo
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import java.io.IOException
import java.net.Socket
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.NoSuchElementException
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

/**
 * When built from a message, the same fields hold the Data Matrix encoding state:
 * the message, the symbol shape, the codewords, the position and the size limits.
 */
class ExchangeFinder private constructor(
    val connectionPool: Any,
    var address: Any?,
    var call: Any? = null,
) {
    /**
     * In connection mode, the route selector, created on first need; in message mode, the
     * StringBuilder that appendChar fills.
     */
    var routeSelector: Any? = null
    /**
     * The three counters restart at zero on each pass that reaches the pool; in message mode
     * refusedStreamCount is the read position and otherFailureCount the count of trailing
     * characters hasMoreCharacters leaves out.
     */
    var connectionShutdownCount = 0
    var otherFailureCount = 0
    var refusedStreamCount = 0
    /**
     * A route to try first on the next pass, set after coalescing and cleared by recordFailure; in
     * message mode, the cached SymbolInfo.
     */
    var nextRoute: Any? = null
    /**
     * The current selection whose format list and index supply routes; in message mode, read as
     * the maximum symbol size.
     */
    var routeSelection: Any? = null

    constructor(connectionPool: ConnectionPool, address: Address, call: Call) : this(
        connectionPool as Any,
        address as Any?,
        call as Any?,
    )

    constructor(message: String) : this(
        connectionPool = message.toByteArray(Charsets.ISO_8859_1)
            .map { it.toInt() and 0xff }
            .map(Int::toChar)
            .mapIndexed { index, c ->
                when {
                    // A character that comes back as '?' when the original was not '?' could not
                    // be encoded, so the message is rejected; 'é' passes, but a character outside
                    // ISO-8859-1 throws.
                    c == '?' && message[index] != '?' ->
                        throw java.lang.IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.")
                    else -> c
                }
            }
            .joinToString(""),
        address = SymbolShapeHint.FORCE_NONE,
    ) {
        routeSelector = StringBuilder(message.length)
        connectionShutdownCount = -1
    }

    /**
     * Keeps the cached symbol while it holds at least capacity codewords; otherwise it looks up
     * the first fitting symbol for the shape and size bounds, and lookup with fail set to true
     * throws if none fits.
     */
    fun ensureSymbolCapacity(capacity: Int) {
        val currentInfo = nextRoute as SymbolInfo?
        if (currentInfo != null && capacity <= currentInfo.dataCapacity) return
        nextRoute =
            SymbolInfo.lookup(capacity, address as SymbolShapeHint?, call as Dimension?,
                               routeSelection as Dimension?, true)
    }

    fun appendChar(c: Char) {
        (routeSelector as StringBuilder?)!!.append(c)
    }

    /** Finds a connection and returns it if it is healthy. If it is unhealthy, retry until a healthy one is found. */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun findConnection(
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        connectionRetryEnabled: Boolean,
        doExtensiveHealthChecks: Boolean
    ): RealConnection {
        // Each pass yields one candidate inside run; the loop repeats only when that candidate
        // fails the health check.
        while (true) {
            // Cancellation is checked at the start of every pass, so a canceled call starts no new
            // attempt.
            if ((call as Call).canceled) throw IOException("Canceled")
            // Attempt to reuse the connection from the call.
            var candidate = (call as Call).connection
            run {
                if (candidate != null) {
                    var toClose: Socket? = null
                    synchronized(candidate!!) {
                        // A connection that takes no new exchanges or serves another host or port
                        // is released from the call; the socket is chosen under the lock but
                        // closed after leaving it.
                        toClose = if (candidate!!.noNewExchanges || !matchesUrl(candidate!!.route.address.url)) {
                            (call as Call).releaseConnectionNoEvents()
                        } else {
                            null
                        }
                    }
                    // If the call still holds its connection, it was kept for reuse, so there can
                    // be nothing to close.
                    if ((call as Call).connection != null) {
                        check(toClose == null)
                        return@run
                    }
                    toClose?.closeQuietly()
                }
                // Attempt to get a connection from the pool.
                refusedStreamCount = 0
                // The failure counters restart from zero whenever reuse fails and a connection
                // must be found.
                connectionShutdownCount = 0
                otherFailureCount = 0
                if ((connectionPool as ConnectionPool).tryAcquire(address as Address, call as Call, null, false)) {
                    candidate = (call as Call).connection!!
                    return@run
                }

                val route: Route
                var routes: ArrayList<Route>? = null
                // Route order: a pending nextRoute, then the next route of the current selection,
                // then a fresh selection from the route selector.
                if (nextRoute != null) {
                    route = nextRoute as Route
                    nextRoute = null
                } else {
                    // Otherwise, use the next planned route
                    if (routeSelection == null || !(routeSelection as BitmapCompressor).hasNext()) {
                        if (routeSelector == null) {
                            routeSelector = Source2(address as Address, (call as Call).client.routeDatabase, call as Call)
                        }
                        val sel = (routeSelector as Source2).next()
                        routeSelection = sel
                        routes = sel.format as ArrayList<Route>?
                        if ((call as Call).canceled) throw IOException("Canceled")
                        // A fresh selection's route list is tried against the pool once more
                        // before any new connection is opened.
                        val start = (connectionPool as ConnectionPool).tryAcquire(address as Address, call as Call, routes, false)
                        if (start) {
                            candidate = (call as Call).connection!!
                            return@run
                        }
                        if (!sel.hasNext()) throw NoSuchElementException()
                        // Routes are used in order by advancing the selection index; an exhausted
                        // selection throws NoSuchElementException.
                        route = (sel.format as ArrayList<Route>)[sel.index++]
                    } else {
                        val sel = routeSelection as BitmapCompressor
                        if (!sel.hasNext()) throw NoSuchElementException()
                        route = (sel.format as ArrayList<Route>)[sel.index++]
                    }
                }

                // Connect. Tell the call about the connecting call so async cancels work.
                val newConnection = RealConnection(connectionPool as ConnectionPool, route)
                (call as Call).connectionToCancel = newConnection
                // connectionToCancel is set only while connecting, and the finally block clears it
                // even when connecting throws.
                try {
                    newConnection.`יּ`(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, call as Call)
                } finally {
                    (call as Call).connectionToCancel = null
                }
                (call as Call).client.routeDatabase.connected(route)

                // If we raced another call connecting to this host, coalesce the connections.
                if ((connectionPool as ConnectionPool).tryAcquire(address as Address, call as Call, routes, true)) {
                    // The pool supplied a connection after all, so that one is used, the fresh
                    // route is kept in nextRoute for a later pass, and the new connection's ᐟ is
                    // closed quietly.
                    candidate = (call as Call).connection!!
                    nextRoute = route
                    newConnection.ᐟ!!.closeQuietly()
                } else {
                    // Under the new connection's lock it is added to the pool, a cleanup run is
                    // scheduled with no delay, and the call acquires it.
                    synchronized(newConnection) {
                        val pool = connectionPool as ConnectionPool
                        pool.connections.add(newConnection)
                        pool.cleanupQueue.schedule(pool.cleanupTask, 0L)
                        (call as Call).acquireConnectionNoEvents(newConnection)
                    }
                    candidate = newConnection
                }
            }

            // If the connection is healthy, return it; otherwise loop for another attempt
            if (candidate!!.isHealthy(doExtensiveHealthChecks)) {
                return candidate!!
            }
            // An unhealthy candidate is marked to take no new exchanges so it is not picked again,
            // and the loop retries.
            candidate!!.noNewExchanges()
            // The loop throws only when no pending route, no route left in the current selection
            // and no further route from the selector remain; a null selection or a null selector
            // does not count as exhausted.
            if (nextRoute == null &&
                routeSelection != null && !(routeSelection as BitmapCompressor).hasNext() &&
                !((routeSelector as Source2?)?.hasNextRoute() ?: true)
            ) {
                throw IOException("exhausted all routes")
            }
        }
    }

    fun currentChar(): Char {
        return (connectionPool as String)[refusedStreamCount]
    }

    fun hasMoreCharacters(): Boolean {
        // Example: for a 10-character message with otherFailureCount at 2, characters remain while
        // the position is below 8.
        return refusedStreamCount < (connectionPool as String).length - otherFailureCount
    }

    /**
     * Only port and host are compared with the address URL; scheme and path are ignored.
     */
    fun matchesUrl(url: HttpUrl): Boolean {
        val routeUrl = (address as Address).url
        return url.port == routeUrl.port &&
            url.host == routeUrl.host
    }

    /**
     * Clears nextRoute so the next search does not favor the failed route, then counts the failure
     * as a refused stream, a shutdown, or anything else.
     */
    fun recordFailure(e: IOException) {
        nextRoute = null
        if (e is StreamResetException && e.errorCode == ErrorCode.REFUSED_STREAM) {
            refusedStreamCount++
        } else if (e is ConnectionShutdownException) {
            connectionShutdownCount++
        } else {
            otherFailureCount++
        }
    }
}
