package unnamed;

/**
 * HtmlTextLoader.loadFromResource in the background: reads the raw resource on the loader's
 * executor and hands the text to setHtml; a resource that cannot be read is ignored.
 */
public final class RawResourceTask implements Runnable {
    public final int resId;
    public final HtmlTextLoader loader;

    public RawResourceTask(int resId, HtmlTextLoader loader) {
        this.resId = resId;
        this.loader = loader;
    }

    @Override
    public void run() {
        String text = HtmlTextLoader.readRawResource(this.resId, this.loader.textView.getContext());
        if (text != null) {
            this.loader.setHtml(text);
        }
    }
}
