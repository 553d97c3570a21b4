package unnamed

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/** The MVIKotlin coroutine executor the auth and activation stores extend (the same type as BaseExecutor). */
typealias CaptchaEventSink<Intent, Action, State, Message, Label> = CoroutineExecutor<Intent, Action, State, Message, Label>
