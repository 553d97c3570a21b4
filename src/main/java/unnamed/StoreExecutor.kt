package unnamed

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/** The MVIKotlin coroutine executor the app's stores extend (the same type as BaseExecutor). */
typealias StoreExecutor<Intent, Action, State, Message, Label> = CoroutineExecutor<Intent, Action, State, Message, Label>
