package unnamed;

/**
 * Small posted tasks chosen by kind over their target.
 * 4: HtmlTextLoader, after the text was applied on the first layout: its layout listener has done
 * its work and is taken off the view tree (posted, so it is not removed during that dispatch).
 * 10: FingerprintUnlock's reset of the prompt: an error or success message gives way to the hint
 * again, in the normal colour and with the plain fingerprint icon.
 */
public final class PollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                HtmlTextLoader loader = (HtmlTextLoader) this.target;
                loader.textView.getViewTreeObserver().removeOnGlobalLayoutListener(loader.layoutListener);
                return;
            }
            case 10: {
                FingerprintUnlock unlock = (FingerprintUnlock) this.target;
                unlock.textView.setTextColor(unlock.textView.getResources().getColor(R.color.pwm_text_color_secondary, null));
                unlock.textView.setText(unlock.textView.getResources().getString(R.string.fingerprint_hint));
                unlock.imageView.setImageResource(R.drawable.ic_fingerprint);
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
