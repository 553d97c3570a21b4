package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;
import com.dorrarex.passwordmanager.mainscreen.list.holder.NotePreViewControl;

/**
 * View binding for a note row's expanded part: the details container is the root, and the note
 * preview control inside it is kept for direct access.
 */
public final class NotePreViewBinding implements ViewBinding {

    public final DetailsContainerFrame container;

    public final NotePreViewControl notePreView;

    public NotePreViewBinding(DetailsContainerFrame detailsContainerFrame, NotePreViewControl notePreViewControl) {
        this.container = detailsContainerFrame;
        this.notePreView = notePreViewControl;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
