package unnamed;

import com.dorrarex.passwordmanager.gui.controls.PdfViewControl;

/**
 * Kind 0 passes the loaded bytes to the control; any other kind treats the value as a failure and
 * shows the empty state.
 */
public final class PdfViewConsumer implements ConsumerCallback, ResultConsumer {
    public final int kind;
    public final PdfViewControl control;

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        PdfViewControl pdfViewControl = this.control;
        switch (i) {
            case 0:
                // obj must be a byte array here; anything else throws ClassCastException.
                byte[] it = (byte[]) obj;
                int i2 = PdfViewControl.DEFAULT_VALUE;
                pdfViewControl.loadDocument(it);
                return;
            default:
                Throwable it2 = (Throwable) obj;
                int i3 = PdfViewControl.DEFAULT_VALUE;
                pdfViewControl.showEmptyState();
                String tag = ErrorLogger.TAG;
                return;
        }
    }

    public PdfViewConsumer(PdfViewControl pdfViewControl, int i) {
        this.kind = i;
        this.control = pdfViewControl;
    }
}
