/*
 * Emits one fixed IntentSenderResource. Subscribing gives the observer a no-op disposable and then
 * signals success at once, and call returns the same resource synchronously.
 */
package unnamed;

import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class IntentSenderSingle extends RxMaybe implements CallableSingle {

    public final IntentSenderResource resource;

    public IntentSenderSingle(IntentSenderResource resource){
        this.resource = resource;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        // onSubscribe must come before onSuccess under the Rx observer contract.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(resource);
    }

    @Override
    public final Object call(){
        return resource;
    }

}
