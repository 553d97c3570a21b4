package unnamed;

import androidx.core.util.Consumer;

import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentFragment;
import com.dorrarex.passwordmanager.gui.MainActivity;

/**
 * Opens an import on the fragment it receives. Mode 0 (MainActivity: EntryType.ImageGallery) opens
 * the image picker, and every other mode (EntryType.Image) the image dialog.
 */
public final class ImportFragmentConsumer implements Consumer {
    public final int mode;
    public final boolean flag;

    public ImportFragmentConsumer(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        boolean flag = this.flag;
        // The argument must be an ImportDocumentFragment, or this cast throws.
        ImportDocumentFragment importDocumentFragment = (ImportDocumentFragment) obj;
        switch (mode) {
            case 0:
                int zero = MainActivity.ZERO;
                importDocumentFragment.startImagePicker(flag);
                return;
            default:
                int zeroValue = MainActivity.ZERO;
                importDocumentFragment.startImportImageDialog(flag);
                return;
        }
    }
}
