/*
 * View binding for a layout whose root is itself a TextView. When it is built by inflate, the root
 * and the text view fields hold the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TextViewBinding implements ViewBinding {
    public final int variant;
    public final TextView rootView;
    public final TextView textView;

    public TextViewBinding(TextView textView, TextView textView2, int i) {
        this.variant = i;
        this.rootView = textView;
        this.textView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Both branches return the root, so the variant has no effect here.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Inflates with attachToRoot false, so viewGroup only supplies layout parameters and the
     * caller adds the returned root itself. Variant 0 is always used.
     */
    public static TextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // layout resource id
        View inflate = layoutInflater.inflate(2131558876, viewGroup, false);
        // Fails fast with the message rootView if inflation produced null.
        Objects.requireNonNull(inflate, "rootView");
        // The cast throws ClassCastException if the layout's root is not a TextView.
        TextView textView = (TextView) inflate;
        return new TextViewBinding(textView, textView, 0);
    }
}
