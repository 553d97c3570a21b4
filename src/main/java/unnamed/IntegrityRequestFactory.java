/*
 * Builds a ufb1d object from two stored dependency fields and per-call arguments, null-checking
 * the dependencies, the activity and the registrar first. Each createRequest call invokes both
 * fields' a() anew, so the context and the ExceptionFactory are fetched per request and not kept
 * here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class IntegrityRequestFactory {
    public final com.google.android.play.integrity.internal.an contextProvider;
    public final com.google.android.play.integrity.internal.an exceptionFactoryProvider;

    public IntegrityRequestFactory(com.google.android.play.integrity.internal.an contextProvider,
                                   com.google.android.play.integrity.internal.an exceptionFactoryProvider) {
        this.contextProvider = contextProvider;
        this.exceptionFactoryProvider = exceptionFactoryProvider;
    }

    public final com.google.android.play.core.integrity.ufb1d createRequest(Activity activity,
            TaskCompletionSource taskCompletionSource,
            com.google.android.play.integrity.internal.ae playCoreActivityLifecycleRegistrar) {
        Object context = Objects.requireNonNull(this.contextProvider.a());
        // The second field's result must be an ExceptionFactory, or the cast throws
        // ClassCastException.
        ExceptionFactory exceptionFactory = Objects.requireNonNull((ExceptionFactory) this.exceptionFactoryProvider.a());
        Objects.requireNonNull(activity);
        // taskCompletionSource is passed on without a null check, unlike the other arguments.
        Objects.requireNonNull(playCoreActivityLifecycleRegistrar);
        return new com.google.android.play.core.integrity.ufb1d((Context) context, exceptionFactory, activity,
                taskCompletionSource, playCoreActivityLifecycleRegistrar);
    }
}
