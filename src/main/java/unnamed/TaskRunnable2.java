package unnamed;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorrarex.passwordmanager.gui.controls.AddressEditControl;
import com.dorrarex.passwordmanager.gui.controls.MemoEditControl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One Runnable type shared by many small tasks. mId selects the task and fixes what mLifecycleType
 * and mPayload must hold, so a mismatch throws ClassCastException at run time.
 */
public final class TaskRunnable2 implements Runnable {
    public final int mId;
    public final Object mLifecycleType;
    public Object mPayload;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.mId = i;
        this.mLifecycleType = obj;
        this.mPayload = obj2;
    }

    /**
     * view is not stored. This constructor always builds task 1.
     */
    public TaskRunnable2(View view, ArrayList arrayList, ExpandableViewHolder2 expandableViewHolder2) {
        this.mId = 1;
        this.mPayload = arrayList;
        this.mLifecycleType = expandableViewHolder2;
    }

    /**
     * The loader is held weakly so that a pending parse does not keep it alive.
     */
    public TaskRunnable2(String str, HtmlTextLoader htmlTextLoader) {
        this.mId = 5;
        this.mLifecycleType = new WeakReference(htmlTextLoader);
        this.mPayload = str;
    }

    /**
     * The boolean is ignored. The argument order is reversed compared with the first constructor:
     * obj becomes the payload.
     */
    public TaskRunnable2(int i, Object obj, boolean z, Object obj2) {
        this.mId = i;
        this.mPayload = obj;
        this.mLifecycleType = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mId) {
            case 0:
                // Shows the name error, then scrolls to at most one error field, checking name,
                // then phones, then emails.
                AddressEditControl addressEditControl = (AddressEditControl) this.mLifecycleType;
                TextInputLayout nameLayout = addressEditControl.nameLayout;
                String error = (String) this.mPayload;
                nameLayout.setError(error);
                boolean scrolled = true;
                boolean nameScrolled;
                if (error != null) {
                    addressEditControl.scrollToView(addressEditControl.nameEdit);
                    nameScrolled = true;
                } else {
                    nameScrolled = false;
                }
                TextInputLayout phoneLayout;
                // The flag passed in is true only while nothing has been scrolled yet.
                if (!addressEditControl.phonesList.isEmpty() && (phoneLayout = addressEditControl.phonesList.findErrorLayout(!nameScrolled)) != null && !nameScrolled) {
                    addressEditControl.scrollToView(phoneLayout);
                } else {
                    // scrolled remains true only if the name or a phone field was scrolled to.
                    scrolled = nameScrolled;
                }
                if (!addressEditControl.emailsList.isEmpty()) {
                    TextInputLayout emailLayout = addressEditControl.emailsList.findErrorLayout(!scrolled);
                    if (emailLayout != null && !scrolled) {
                        addressEditControl.scrollToView(emailLayout);
                    }
                }
                return;
            case 1:
                // The adapter is fetched for each position. A null adapter skips that position
                // only.
                Iterator it = ((ArrayList) this.mPayload).iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    RecyclerView.Adapter bindingAdapter = ((ExpandableViewHolder2) this.mLifecycleType).getBindingAdapter();
                    if (bindingAdapter != null) {
                        bindingAdapter.notifyItemChanged(intValue);
                    }
                }
                return;
            case 2:
                // Only the removal from pending is locked. The callback dispatch runs after the
                // lock is released.
                synchronized ((CollectionRegistry) this.mLifecycleType) {
                    ((CollectionRegistry) this.mLifecycleType).pending.remove((Collection) this.mPayload);
                }
                CollectionRegistry collectionRegistry = (CollectionRegistry) this.mLifecycleType;
                collectionRegistry.dispatchRemoved((Collection) this.mPayload, collectionRegistry.callback);
                return;
            case 3:
                ExecutorTask executorTask = (ExecutorTask) this.mLifecycleType;
                // In strict mode, any network access on this thread kills the process.
                if (executorTask.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.mPayload).run();
                    return;
                } catch (Throwable th) {
                    // A throwable from the task is never rethrown. It is logged only when ERROR
                    // (6) logging is enabled for the tag.
                    executorTask.owner.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            case 4:
                // Runs queued tasks; after 16 in a row it hands itself back to the dispatcher.
                try {
                    int i = 0;
                    while (true) {
                        try {
                            ((Runnable) this.mPayload).run();
                        } catch (Throwable th2) {
                            // A failing task goes to the coroutine error handler and the loop
                            // continues with the next task.
                            CoroutineErrors.handleException(th2, EmptyCoroutineContext.INSTANCE);
                        }
                        Runnable poll = ((DispatchQueue) this.mLifecycleType).nextTask();
                        if (poll == null) {
                            return;
                        }
                        this.mPayload = poll;
                        // After 16 tasks the runnable re-posts itself only if dispatch is needed.
                        // Otherwise the loop keeps running on this thread.
                        if (++i >= 16) {
                            DispatchQueue dispatchQueue = (DispatchQueue) this.mLifecycleType;
                            if (PhotoUtils.isDispatchNeededSafely(dispatchQueue.dispatcher, dispatchQueue)) {
                                DispatchQueue dispatchQueue2 = (DispatchQueue) this.mLifecycleType;
                                PhotoUtils.dispatchSafely(dispatchQueue2.dispatcher, dispatchQueue2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th3) {
                    // On any escape, the scheduled count is decremented under queueLock before the
                    // throwable is rethrown.
                    DispatchQueue dispatchQueue3 = (DispatchQueue) this.mLifecycleType;
                    synchronized (dispatchQueue3.queueLock) {
                        DispatchQueue.scheduledUpdater.decrementAndGet(dispatchQueue3);
                    }
                    throw th3;
                }
            case 5:
                // Parses on the current thread, then hands the result to task 14 on the shared
                // executor.
                Spanned fromHtml = HtmlTextLoader.fromHtml((String) this.mPayload);
                // Uses the reversed-order constructor, so the weak reference becomes the payload
                // and the text becomes mLifecycleType, which is what case 14 expects.
                TaskRunnable2 htmlTask = new TaskRunnable2(14, (WeakReference) this.mLifecycleType, false, fromHtml);
                ((DispatchingExecutor) AppTheme2.getSharedExecutor()).execute(htmlTask);
                return;
            case 6:
                ((RxMaybe) this.mLifecycleType).subscribeActual((ResultObserver) this.mPayload);
                return;
            case 7:
                MemoEditControl memoEditControl = (MemoEditControl) this.mLifecycleType;
                TextInputLayout textInputLayout = memoEditControl.textInputLayout;
                String memoError = (String) this.mPayload;
                textInputLayout.setError(memoError);
                // Only a non-null error scrolls. Clearing the error leaves the scroll position
                // unchanged.
                if (memoError != null) {
                    memoEditControl.scrollToView(memoEditControl.textInputLayout);
                }
                return;
            // BlockingQueue.add throws IllegalStateException if a bounded queue is full.
            case 8:
                ((BlockingQueue) this.mPayload).add((ListenableFuture) this.mLifecycleType);
                return;
            case 9:
                DelayObserver delayObserver = (DelayObserver) this.mLifecycleType;
                // The worker is disposed even if onError throws.
                try {
                    delayObserver.downstream.onError((Throwable) this.mPayload);
                    return;
                } finally {
                    delayObserver.worker.dispose();
                }
            case 10:
                ((DelayObserver) this.mLifecycleType).downstream.onNext(this.mPayload);
                return;
            case 11:
                PDFView pDFView = ((PageRenderHandler) this.mLifecycleType).pdfView;
                PageRenderingException pageRenderingException = (PageRenderingException) this.mPayload;
                pDFView.getClass();
                // The page failure is only logged here.
                Log.e("PDFView", "Cannot open page " + pageRenderingException.getPage(), pageRenderingException.getCause());
                return;
            case 12:
                ((ResumableContinuation) this.mLifecycleType).resume((ResumeValue) this.mPayload, Unit.INSTANCE);
                return;
            case 13:
                CompletableObserverContract completableObserverContract = (CompletableObserverContract) this.mPayload;
                // onComplete runs even when the action throws, and the exception still propagates
                // afterwards.
                try {
                    ((Runnable) this.mLifecycleType).run();
                    return;
                } finally {
                    completableObserverContract.onComplete();
                }
            case 14:
                // If the loader has already been collected, the text is dropped.
                HtmlTextLoader htmlTextLoader = (HtmlTextLoader) ((WeakReference) this.mPayload).get();
                if (htmlTextLoader != null) {
                    CharSequence charSequence = (CharSequence) this.mLifecycleType;
                    // Until textApplied is true, the text is kept in pendingText instead of being
                    // set on the view.
                    if (htmlTextLoader.textApplied) {
                        htmlTextLoader.textView.setText(charSequence);
                        return;
                    } else {
                        htmlTextLoader.pendingText = charSequence;
                        return;
                    }
                }
                return;
            case 15:
                ((ValueObserver) ((SwitchingAdapter) this.mLifecycleType).label).onError((Throwable) this.mPayload);
                return;
            case 16:
                ((ValueObserver) ((SwitchingAdapter) this.mLifecycleType).label).onSuccess(this.mPayload);
                return;
            case 17:
                ((CancelEntry) this.mPayload).cancelled = true;
                ((CancelFlag) this.mLifecycleType).entries.remove((CancelEntry) this.mPayload);
                return;
            case 18:
                // Cases 18 to 20 read and call the listener under the holder's lock. A null
                // listener means the result is dropped.
                synchronized (((CallbackHolder) this.mLifecycleType).lock) {
                    CompleteListener completeListener = (CompleteListener) ((CallbackHolder) this.mLifecycleType).listener;
                    if (completeListener != null) {
                        completeListener.onComplete((ResultTask) this.mPayload);
                    }
                }
                return;
            case 19:
                synchronized (((CallbackHolder) this.mLifecycleType).lock) {
                    FailureListener failureListener = (FailureListener) ((CallbackHolder) this.mLifecycleType).listener;
                    if (failureListener != null) {
                        failureListener.onFailure(((ResultTask) this.mPayload).getException());
                    }
                }
                return;
            case 20:
                synchronized (((CallbackHolder) this.mLifecycleType).lock) {
                    SuccessListener successListener = (SuccessListener) ((CallbackHolder) this.mLifecycleType).listener;
                    if (successListener != null) {
                        successListener.onSuccess(((ResultTask) this.mPayload).getResult());
                    }
                }
                return;
            case 21:
                FutureSource futureSource = (FutureSource) this.mPayload;
                try {
                    // Only Exception is passed to the future. An Error thrown by call() escapes
                    // this runnable.
                    futureSource.set(((Callable) this.mLifecycleType).call());
                    return;
                } catch (Exception e) {
                    futureSource.setException(e);
                    return;
                }
            case 22:
                zact.zad((zact) this.mLifecycleType, (zak) this.mPayload);
                return;
            case 23:
                MeasurementHost measurementHost = (MeasurementHost) this.mPayload;
                measurementHost.zzaU();
                // When zzae.zza() is true, the task re-posts itself through zzaW().zzj and skips
                // the rest.
                if (zzae.zza()) {
                    measurementHost.zzaW().zzj(this);
                    return;
                }
                DelayedHandlerTask delayedHandlerTask = (DelayedHandlerTask) this.mLifecycleType;
                // pending is cleared on every run, and onRun fires only if it was non-zero.
                boolean z3 = delayedHandlerTask.pending != 0;
                delayedHandlerTask.pending = 0L;
                if (z3) {
                    delayedHandlerTask.onRun();
                    return;
                }
                return;
            case 24:
                ContinuationTask continuationTask = (ContinuationTask) this.mLifecycleType;
                CompletionSource completionSource = continuationTask.source;
                Task task = (Task) this.mPayload;
                // A cancelled task never reaches the continuation.
                if (task.isCanceled()) {
                    completionSource.setCanceled();
                    return;
                }
                Object then;
                try {
                    then = continuationTask.continuation.then(task);
                } catch (RuntimeExecutionException e2) {
                    // RuntimeExecutionException is unwrapped when its cause is an Exception. Any
                    // other cause keeps the wrapper.
                    if (e2.getCause() instanceof Exception) {
                        completionSource.setException((Exception) e2.getCause());
                        return;
                    } else {
                        completionSource.setException(e2);
                        return;
                    }
                } catch (Exception e3) {
                    completionSource.setException(e3);
                    return;
                }
                // setResult is outside the try, so its own exceptions propagate.
                completionSource.setResult(then);
                return;
            case 25:
                // As in cases 18 to 20, the listener is read and called under the lock.
                synchronized (((ForwardingTaskListener) this.mLifecycleType).lock) {
                    OnCompleteListener onCompleteListener = (OnCompleteListener) ((ForwardingTaskListener) this.mLifecycleType).listener;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task) this.mPayload);
                        return;
                    }
                    return;
                }
            case 26:
                zzjd zzjdVar = (zzjd) this.mLifecycleType;
                zzjdVar.zzL().zzZ();
                zzah zzahVar = (zzah) this.mPayload;
                if (zzahVar.zzc.zza() == null) {
                    zzjdVar.zzL().zzal(zzahVar);
                    return;
                } else {
                    zzjdVar.zzL().zzaj(zzahVar);
                    return;
                }
            case 27:
                synchronized (((ForwardingTaskListener) this.mLifecycleType).lock) {
                    OnFailureListener onFailureListener = (OnFailureListener) ((ForwardingTaskListener) this.mLifecycleType).listener;
                    if (onFailureListener != null) {
                        // checkNotNull throws if the task carries no exception.
                        onFailureListener.onFailure(Preconditions.checkNotNull(((Task) this.mPayload).getException()));
                        return;
                    }
                    return;
                }
            case 28:
                ((zzlj) this.mLifecycleType).zzaj((Boolean) this.mPayload, true);
                return;
            // Here the Bundle is in mLifecycleType and the zzlj is in mPayload, the reverse of
            // case 28.
            default:
                ((zzlj) this.mPayload).zzah((Bundle) this.mLifecycleType);
                return;
        }
    }
}
