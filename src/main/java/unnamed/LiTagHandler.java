/*
 * Html tag handler that appends a line break and a bullet at each opening li tag, so list items
 * read as bulleted lines.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class LiTagHandler implements Html.TagHandler {
    @Override
    public final void handleTag(boolean z, String str, Editable editable, XMLReader xMLReader) {
        if (z && str.equals("li")) {
            editable.append("\n \u2022 ");
        }
    }
}
