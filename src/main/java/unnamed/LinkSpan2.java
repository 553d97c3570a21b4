/*
 * Clickable text span that passes its start index, end index and url to a WarningLogger when
 * clicked, if one is set, and draws its text without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan2 extends ClickableSpan {
    public final WarningLogger listener;
    public final int start;
    public final int end;
    public final String url;

    public LinkSpan2(WarningLogger handler, int startIndex, int endIndex, String link) {
        listener = handler;
        start = startIndex;
        end = endIndex;
        url = link;
    }


    @Override
    public void onClick(View widget) {
        // With a null handler, a click does nothing.
        if (listener != null) {
            listener.log(start, end, url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies link color and underline first; only the underline is then turned
        // off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
