/*
 * Adapts a Kotlin function into a single-result source, and the constructor used sets kind. A
 * one-argument source receives an emitter and reports through it. A no-argument source is called
 * directly, and its return value or thrown error is passed to downstream unless downstream has
 * disposed the flag by then.
 */
package unnamed

class LambdaSourceObservable : EventHandler3 {
    val kind: Int

    val source: Function<Any?>

    constructor(source: (Any?) -> Any?) : super() {
        this.kind = 0
        this.source = source
    }

    constructor(source: () -> Any?) : super() {
        this.kind = 1
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(downstream: ResultCallback) {
        when (this.kind) {
            0 -> {
                val emitter = DisposableSingleEmitter(downstream)
                downstream.onSubscribe(emitter)
                try {
                    (this.source as (Any?) -> Any?)(emitter)
                } catch (ex: Throwable) {
                    // A throwable from source is routed to the emitter's error path instead of
                    // leaving handle.
                    emitter.onError(ex)
                }
            }

            else -> {
                val flag = DisposableFlag()
                downstream.onSubscribe(flag)
                // Disposal during onSubscribe skips calling source entirely.
                if (flag.disposed) {
                    return
                }
                val callResult: Result<Any?> = try {
                    Result.success((this.source as () -> Any?)())
                } catch (ex: Throwable) {
                    Result.failure(ex)
                }
                // The flag is checked again after the call, so a result or error produced after
                // disposal is dropped.
                if (callResult.isSuccess && !flag.disposed) {
                    downstream.onSuccess(callResult.getOrNull())
                }
                val error = callResult.exceptionOrNull()
                if (error != null && !flag.disposed) {
                    downstream.onError(error)
                }
            }
        }
    }
}
