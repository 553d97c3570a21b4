/*
 * Form field type whose appearance generation passes itself to a separate appearance builder with
 * an empty string; construction is handled by the parent.
 */
package unnamed;

import java.io.IOException;

public final class AppearanceGenerator extends ValueListSource {
    public AppearanceGenerator(PdfDictionaryWrapper acrocontext, ActionContext dict, TitledNode fieldctx) {
        super(acrocontext, dict, fieldctx);
    }

    @Override
    public final void generateAppearance() throws IOException {
        new com.tom_roush.pdfbox.pdmodel.interactive.form.u96e3u7d93u672cu7fa9(this).ᐟ("");
    }
}
