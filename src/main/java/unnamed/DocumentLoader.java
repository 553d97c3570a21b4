package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.gui.controls.ImageViewControl;

import java.util.concurrent.Callable;

/**
 * Decodes the picture ImageViewControl shows, off the main thread. Kind 0 is a new document, whose
 * picture travels in its view data; kind 1 a stored one, read from the document store by guid.
 * Bytes that are no picture give null, which the control shows as a load error.
 */
public final class DocumentLoader implements Callable<Bitmap> {
    public final ImageViewControl control;
    public final int kind;

    public DocumentLoader(ImageViewControl control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public Bitmap call() {
        byte[] data = kind == 0
                ? control.documentViewData.getImageData()
                : Database.getInstance().documentStore.getDocumentData(control.document.getGuid());
        // No stored bytes shows the load error as well.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
