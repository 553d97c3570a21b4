package unnamed

import com.dorrarex.passwordmanager.starter.AppState
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/** The app's start state: it replays the latest state to each subscriber and starts Unavailable. */
class AppStateStore : Subject<AppState>() {
    private val subject = BehaviorSubject.createDefault(AppState.Unavailable)

    fun peekValue(): Any? = subject.value

    fun currentValue(): Any? = subject.value

    override fun subscribeActual(observer: Observer<in AppState>) = subject.subscribe(observer)
    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)
    override fun onNext(t: AppState) = subject.onNext(t)
    override fun onError(e: Throwable) = subject.onError(e)
    override fun onComplete() = subject.onComplete()
    override fun hasObservers() = subject.hasObservers()
    override fun hasThrowable() = subject.hasThrowable()
    override fun hasComplete() = subject.hasComplete()
    override fun getThrowable() = subject.throwable
}
