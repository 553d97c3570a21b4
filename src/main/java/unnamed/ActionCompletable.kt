package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.functions.Action

/** Completes once [action] has run, or fails with its error (kind 2: UcpClient.onStateChanged). */
class ActionCompletable(private val action: Action, val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.fromAction(action).subscribe(observer)
    }
}
