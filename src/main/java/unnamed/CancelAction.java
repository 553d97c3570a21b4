package unnamed;

import com.dorrarex.passwordmanager.bl.ImageDownloadResultCallback;

/**
 * kind fixes the type of target: 0 is a DownloadResultHandler, 1 a DatabaseEmptyEmitter (the other
 * kinds, over an EmitterSubscription that exists nowhere, are built by no file and dropped).
 */
public final class CancelAction implements io.reactivex.functions.Cancellable {

    public final int kind;
    public final Object target;

    public CancelAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            case 0:
                ImageDownloadResultCallback callback = (DownloadResultHandler) target;
                // On the main thread the work is handed to the main executor. Off it, cancel and
                // then close run inline.
                if (AppUtilsKt.isMainThread()) {
                    ExecutorSchedulers.mainThread.scheduleDirect(new DispatchRunnable5(callback, 21));
                } else {
                    callback.cancel();
                    callback.close();
                }
                break;
            case 1:
                DatabaseEmptyEmitter emitter = (DatabaseEmptyEmitter) target;
                // Detaching first and then clearing observer stops any further delivery through
                // this emitter.
                emitter.database.changeListeners.remove(emitter);
                emitter.observer = null;
                break;
        }
    }

}
