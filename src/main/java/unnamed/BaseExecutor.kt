package unnamed

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/** The executors of the app's MVIKotlin stores. */
typealias BaseExecutor<Intent, Action, State, Message, Label> = CoroutineExecutor<Intent, Action, State, Message, Label>
