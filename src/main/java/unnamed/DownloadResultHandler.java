package unnamed;

import com.dorrarex.passwordmanager.bl.ImageDownloadResultCallback;

import io.reactivex.SingleEmitter;

/**
 * The native download callback of one SyncRequest (CallbackAdapter3 kind 16 starts the document
 * download with it): when the download ends it hands the result, true for success, to the
 * request's single. CancelAction kind 0 cancels and closes it when that single is disposed.
 */
public final class DownloadResultHandler extends ImageDownloadResultCallback {
    public final SingleEmitter<Object> emitter;
    public final SyncRequest request;

    public DownloadResultHandler(SingleEmitter<Object> emitter, SyncRequest request) {
        this.emitter = emitter;
        this.request = request;
    }

    @Override
    public void completeDownload(boolean succeeded) {
        super.completeDownload(succeeded);
        emitter.onSuccess(succeeded);
    }
}
