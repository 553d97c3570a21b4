/*
 * Routes the results of loading a PDF into a PdfViewControl. Kind 0 takes the loaded bytes and
 * hands them to the control to display. Any other kind treats its argument as a failure and
 * switches the control to its empty state. onError forwards to accept, so it reaches the failure
 * branch only on instances not built with kind 0.
 */
package unnamed;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import com.dorrarex.passwordmanager.gui.controls.PdfViewControl;

public final class PdfViewConsumer implements ResultConsumer, OnErrorListener {
    public final int kind;
    public final PdfViewControl control;

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        PdfViewControl pdfViewControl = this.control;
        switch (i) {
            case 0:
                // Kind 0 expects a byte array; any other type throws ClassCastException.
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

    /** Kind 3: the PDF view could not open the document, the same failure path as accept. */
    @Override
    public void onError(Throwable t) {
        accept(t);
    }

    public PdfViewConsumer(PdfViewControl pdfViewControl, int i) {
        this.kind = i;
        this.control = pdfViewControl;
    }
}
