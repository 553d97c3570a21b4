/*
 * Turns HTML into styled text for a TextView and shows it once the view has been laid out.
 * fromHtml trims the markup to the body, removes style, script and img tags and converts the rest
 * with LiTagHandler. setHtml either does this inline or hands it to a task on a shared
 * single-thread executor, and loadFromResource reads a raw resource first. Text converted before
 * the first layout pass waits in pendingText until LayoutCallback case 0 sets textApplied and
 * applies it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executors;

public final class HtmlTextLoader {
    public boolean textApplied;
    public CharSequence pendingText;
    public final boolean runInBackground;
    public final TextView textView;
    public final LayoutCallback layoutListener;
    public final ClickableLinkMovement linkMovement;

    public HtmlTextLoader(TextView textView, boolean runInBackground) {
        this.runInBackground = runInBackground;
        this.textView = textView;
        this.layoutListener = new LayoutCallback(this, 0);
        ClickableLinkMovement clickableLinkMovement = new ClickableLinkMovement();
        clickableLinkMovement.setListener(null);
        this.linkMovement = clickableLinkMovement;
        textView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        textView.setMovementMethod(this.linkMovement);
    }

    /**
     * Keeps the text from the start of <body up to just before </body>, so the opening body tag
     * stays in; without both markers the whole string is used. Each .* pattern stops at line
     * breaks, so it only strips a tag pair that opens and closes on one line.
     */
    public static Spanned fromHtml(String html) {
        String replaceAll;
        int indexOf = html.indexOf("<body");
        int indexOf2 = html.indexOf("</body>");
        if (indexOf == -1 || indexOf2 == -1) {
            replaceAll = html.replaceAll("<style.*</style>", "");
        } else {
            replaceAll = html.substring(indexOf, indexOf2).replaceAll("<style.*</style>", "");
        }
        return Html.fromHtml(replaceAll.replaceAll("<script.*</script>", "").replaceAll("<img.*?>", ""), null, new LiTagHandler());
    }

    /**
     * Copies the resource in 2048-byte chunks and decodes it with the platform default charset;
     * returns null on any exception.
     */
    public static String readRawResource(int i, Context context) {
        try {
            InputStream openRawResource = context.getResources().openRawResource(i);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[2048];
            while (true) {
                int read = openRawResource.read(bArr);
                if (read == -1) {
                    byteArrayOutputStream.close();
                    openRawResource.close();
                    return byteArrayOutputStream.toString();
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
        } catch (Exception unused) {
            return null;
        }
    }

    public final void setHtml(String html) {
        if (this.runInBackground) {
            TaskRunnable2 task = new TaskRunnable2(html, this);
            if (ThemeLocalKt.executor == null) {
                synchronized (ThemeLocalKt.class) {
                    ThemeLocalKt.executor = Executors.newSingleThreadExecutor();
                }
            }
            ThemeLocalKt.executor.execute(task);
            return;
        }
        Spanned fromHtml = fromHtml(html);
        if (this.textApplied) {
            this.textView.setText(fromHtml);
        } else {
            this.pendingText = fromHtml;
        }
    }

    /**
     * In the inline path, a null read leaves the view unchanged.
     */
    public final void loadFromResource(int i) {
        if (this.runInBackground) {
            RawResourceTask resourceTask = new RawResourceTask(i, this);
            if (ThemeLocalKt.executor == null) {
                synchronized (ThemeLocalKt.class) {
                    ThemeLocalKt.executor = Executors.newSingleThreadExecutor();
                }
            }
            ThemeLocalKt.executor.execute(resourceTask);
            return;
        }
        String readRawResource = readRawResource(i, this.textView.getContext());
        if (readRawResource != null) {
            setHtml(readRawResource);
        }
    }
}
