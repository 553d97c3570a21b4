package unnamed

import io.reactivex.exceptions.Exceptions

/** RxJava's rule for errors that must not be swallowed: VirtualMachineError, ThreadDeath, LinkageError. */
object FatalErrors {
    @JvmStatic
    fun throwIfFatal(e: Throwable) = Exceptions.throwIfFatal(e)

    @JvmStatic
    fun rethrowIfFatal(e: Throwable) = Exceptions.throwIfFatal(e)
}
