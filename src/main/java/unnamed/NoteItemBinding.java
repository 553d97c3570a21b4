package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.passwordmanager.gui.view.CopyMonitorTextView;
import com.dorrarex.passwordmanager.mainscreen.list.holder.NotePreViewControl;

/**
 * View binding for a note list item. getRoot returns the NotePreViewControl, and the text view and
 * button are kept next to it.
 */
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
}
