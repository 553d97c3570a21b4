package unnamed

/** Hands the outcome of a NativeHttpClient request back; ContinuationCallback resumes a coroutine with it. */
interface NativeRequestCallback
