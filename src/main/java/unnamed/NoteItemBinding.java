/*
 * Holds typed references to a note row's views: a NotePreViewControl root with a
 * CopyMonitorTextView and a MaterialButton. bind finds the two children by ID and throws at once
 * if either is absent.
 */
package unnamed;

import com.dorrarex.passwordmanager.R;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.passwordmanager.gui.view.CopyMonitorTextView;
import com.dorrarex.passwordmanager.mainscreen.list.holder.NotePreViewControl;

public final class NoteItemBinding implements ViewBinding {
    public final NotePreViewControl rootView;
    public final CopyMonitorTextView textView;
    public final MaterialButton button;

    public NoteItemBinding(NotePreViewControl rootView, CopyMonitorTextView textView, MaterialButton button) {
        this.rootView = rootView;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Binds note_item, which is merged into the NotePreViewControl given as root: the text view and
     * the open button are found among its children.
     */
    public static NoteItemBinding bind(View root) {
        // id always holds the last ID looked up, so the error below names the first view that is
        // missing: with the text view present and the button absent, it names note_open_button.
        int id = R.id.note_text;
        CopyMonitorTextView textView = ViewBindings.findChildViewById(root, id);
        if (textView != null) {
            id = R.id.note_open_button;
            MaterialButton button = ViewBindings.findChildViewById(root, id);
            if (button != null) {
                // root must itself be a NotePreViewControl, or this cast throws
                // ClassCastException.
                return new NoteItemBinding((NotePreViewControl) root, textView, button);
            }
        }
        // Reached when either lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
