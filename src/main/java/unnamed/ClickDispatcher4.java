package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * One listener class for several targets. The variant fixes how the target is cast, so a target of
 * the wrong type fails with ClassCastException only on click. (Named ClickDispatcher4: the
 * screens' click dispatcher in ClickDispatcher.kt holds the name ClickDispatcher; variant 0, the
 * wrapped click that setClickListenerWrapped installs, is this class's.)
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Static, so a click on any variant-0 instance blocks clicks on all of them until something
     * sets it back to true.
     */
    public static boolean canClick = true;
    public static final MiscRunnable enableClickRunnable = new MiscRunnable(4);
    public final int variant;
    public final Object target;

    public ClickDispatcher4(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                if (canClick) {
                    canClick = false;
                    // Posted before the delegated click runs, so the delayed runnable is still
                    // scheduled if the listener throws.
                    new Handler(Looper.getMainLooper()).postDelayed(enableClickRunnable, 400L);
                    ((View.OnClickListener) this.target).onClick(view);
                    return;
                }
                return;
            case 3:
                // Toggles between hidden and visible password input, keeping typeface and selection
                ImageView imageView = (ImageView) view;
                EditText editText = (EditText) this.target;
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                Typeface typeface = editText.getTypeface();
                // 129 is text with the password variation (1 + 128) and 145 is text with the
                // visible-password variation (1 + 144); any type other than 129 switches to 129.
                if (editText.getInputType() == 129) {
                    editText.setInputType(145);
                    imageView.setImageResource(2131231400);
                } else {
                    editText.setInputType(129);
                    imageView.setImageResource(2131231399);
                }
                // Both are restored after setInputType, so the type change leaves the font and the
                // selection as they were.
                editText.setTypeface(typeface);
                editText.setSelection(selectionStart, selectionEnd);
                return;
            default:
                // Variant 1 (ButtonWithProgress's click: the button wraps its listener itself),
                // 2 (a DictionaryDialog, which exists nowhere), 4 and the old default (Material's
                // MaterialCalendar / NavigationBarMenuView internals, R8-merged library lambdas)
                // are built by no class; left out.
                return;
        }
    }
}
