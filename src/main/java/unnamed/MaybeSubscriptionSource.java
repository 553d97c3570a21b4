/*
 * One Completable class whose behaviour is selected by an integer kind, with the source object
 * cast to a different type in each case. Kinds cover deferring to a callable-produced source,
 * failing with a stored error, running an action, calling a Callable, and adapting a single,
 * completable or flowable source. Every branch funnels into the given observer.
 */
package unnamed;

import com.dorrarex.passwordmanager.otp.OtpCheckCallable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class MaybeSubscriptionSource extends CompletableBase {
    public final int kind;
    public final Object source;

    public MaybeSubscriptionSource(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(CompletableObserverContract observer) {
        CompletableSource component1;
        // The value passed for kind must match the runtime type of source, since each case casts
        // it without checking; an unmatched kind falls to the flowable adapter.
        switch (this.kind) {
            case 0: {
                try {
                    // The source is produced lazily on each subscription; if producing it throws,
                    // the observer gets the error and nothing is subscribed.
                    component1 = (CompletableSource) ((OtpCheckCallable) this.source).call();
                }
                catch (Throwable error) {
                    LazyFactory.handleError(error);
                    EmptyDisposable.error(error, observer);
                    return;
                }
                ((CompletableBase) component1).subscribe(observer);
                return;
            }
            case 1: {
                // Here the source is the Throwable itself, delivered at once as the error.
                EmptyDisposable.error(((Throwable) this.source), ((CompletableObserverContract) observer));
                return;
            }
            case 2: {
                // The disposable is handed to the observer before the action runs, so the observer
                // can cancel; after a cancel, neither completion nor error reaches it.
                Disposable disposable = io.reactivex.disposables.u96e3u7d93u672cu7fa9.難經本義(io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.יִ);
                ((CompletableObserverContract) observer).onSubscribe(disposable);
                try {
                    ((IntentSenderAction) this.source).run();
                }
                catch (Throwable error) {
                    LazyFactory.handleError(error);
                    // An error raised after the observer has disposed cannot go downstream, so it
                    // is sent to CommonUtils3.reportError instead.
                    if (!disposable.isDisposed()) {
                        ((CompletableObserverContract) observer).onError(error);
                        return;
                    }
                    CommonUtils3.reportError(error);
                    return;
                }
                if (!disposable.isDisposed()) {
                    ((CompletableObserverContract) observer).onComplete();
                }
                return;
            }
            case 3: {
                Disposable disposable = io.reactivex.disposables.u96e3u7d93u672cu7fa9.難經本義(io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.יִ);
                ((CompletableObserverContract) observer).onSubscribe(disposable);
                // Same protocol as kind 2, except the work is a Callable whose result is
                // discarded.
                try {
                    ((Callable) this.source).call();
                }
                catch (Throwable error) {
                    LazyFactory.handleError(error);
                    if (!disposable.isDisposed()) {
                        ((CompletableObserverContract) observer).onError(error);
                        return;
                    }
                    CommonUtils3.reportError(error);
                    return;
                }
                if (!disposable.isDisposed()) {
                    ((CompletableObserverContract) observer).onComplete();
                }

                return;
            }
            // A single source is adapted by wrapping the observer in LifecycleCallback2.
            case 4: {
                ((SingleSource) this.source).subscribe(new LifecycleCallback2(((CompletableObserverContract) observer)));
                return;
            }
            // Another completable source is subscribed through a BindingProvider that holds both
            // this operator and the observer.
            case 5: {
                ((CompletableBase) this.source).subscribe(new BindingProvider(this, ((CompletableObserverContract) observer)));
                return;
            }
            // Any other kind treats the source as a flowable and subscribes with a
            // SubscriptionDisposable built with flag 0.
            default: {
                ((io.reactivex.internal.operators.flowable.u14bd) this.source).ᴶ(new SubscriptionDisposable(((CompletableObserverContract) observer), 0));
            }
        }
    }
}
