/*
 * Runs the wrapped function when run; every kind value, listed or not, calls it identically.
 */
package unnamed

class LambdaRunnable(val function: () -> Unit, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> function()
            1 -> function()
            2 -> function()
            3 -> function()
            else -> function()
        }
    }
}
