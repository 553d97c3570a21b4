/*
 * Reads the value entry of a PDF form field as text and passes it to a pdfbox callback built
 * around this loader. A COSString is used directly. A ParentScope stream is read fully and its
 * bytes are decoded through COSString. Any other type, a missing entry or a failed read leaves the
 * text empty.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class FormFieldTextLoader extends BaseSource {

    public FormFieldTextLoader(PdfDictionaryWrapper dictionary, ActionContext context, TitledNode node) {
        super(dictionary, context, node);
    }

    @Override
    public final void applyText() throws IOException {
        com.tom_roush.pdfbox.pdmodel.interactive.form.u96e3u7d93u672cu7fa9 callback =
                new com.tom_roush.pdfbox.pdmodel.interactive.form.u96e3u7d93u672cu7fa9(this);
        String text = "";
        COSBase value = getDictionaryEntry(PdfName.VALUE);
        if (value != null) {
            if (value instanceof COSString) {
                text = ((COSString) value).getString();
            } else if (value instanceof ParentScope) {
                // Starts as null so that close in the finally block still gets called, with null,
                // when getContent itself throws.
                ContentInputStream content = null;
                // On a read failure the text stays empty
                readContent: {
                    byte[] bytes;
                    try {
                        content = ((ParentScope) value).getContent();
                        bytes = ByteEncoder.readAll(content);
                    } catch (IOException e) {
                        Log.d("PdfBox-Android", "An exception occurred trying to get the content - returning empty string instead", e);
                        break readContent;
                    } finally {
                        ByteEncoder.close(content);
                    }
                    // Runs only after a successful read. The labeled break above skips this step,
                    // since bytes would be unassigned.
                    text = new COSString(bytes).getString();
                }
            }
        }
        callback.ᐟ(text);
    }
}
