package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * A subject that keeps its latest value and gives it to each new subscriber (RxJava's
 * BehaviorSubject).
 */
public final class StateSubject<T> extends Subject<T> {
    private final BehaviorSubject<T> subject;

    private StateSubject(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** With no value yet. */
    public StateSubject() {
        this(BehaviorSubject.<T>create());
    }

    public static <T> StateSubject<T> of(T initial) {
        return new StateSubject<>(BehaviorSubject.createDefault(initial));
    }

    public T getValue() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
