/*
 * Produces one bitmap for a Single. On subscription it asks the repository for the document
 * preview of the stored Guid. It emits the bitmap as success, or a DbErrorException when the
 * repository returns null. Both mode branches make the same call and differ only in the error
 * message.
 */
package unnamed;

import android.graphics.Bitmap;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl;

public final class BitmapFetchSubscriber implements SingleOnSubscribe {
    /**
     * Zero selects the "pdf preview" error message; any other value selects the "data" message.
     */
    public final int mode;
    public final EntityRepository2 source;
    public final Guid guid;

    public BitmapFetchSubscriber(EntityRepository2 source, Guid guid, int mode) {
        this.mode = mode;
        this.source = source;
        this.guid = guid;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        int flags;
        switch (this.mode) {
            case 0:
                Guid guid = this.guid;
                EntityRepository2 source = this.source;
                flags = ImageEditControl.DEFAULT_FLAGS;
                // Checked before the fetch, so a subscriber that has already disposed causes no
                // repository work and receives no signal.
                if (!emitter.isDisposed()) {
                    Bitmap documentPreview = source.getDocumentPreview(guid);
                    if (documentPreview != null) {
                        emitter.onSuccess(documentPreview);
                        return;
                    } else {
                        emitter.onError(new DbErrorException("Error fetch pdf preview"));
                        return;
                    }
                }
                return;
            default:
                Guid dataGuid = this.guid;
                EntityRepository2 dataSource = this.source;
                flags = ImageEditControl.DEFAULT_FLAGS;
                if (!emitter.isDisposed()) {
                    Bitmap dataBitmap = dataSource.getDocumentPreview(dataGuid);
                    if (dataBitmap != null) {
                        emitter.onSuccess(dataBitmap);
                        return;
                    } else {
                        emitter.onError(new DbErrorException("Error fetch data"));
                        return;
                    }
                }
                return;
        }
    }
}
