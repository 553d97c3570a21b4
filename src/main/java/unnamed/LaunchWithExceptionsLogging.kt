package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches block; an exception it throws is logged instead of reaching the scope's handler. */
fun CoroutineScope.launchWithExceptionsLogging(block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, e -> Log.e("Coroutines", "launch failed", e) }, block = block)
