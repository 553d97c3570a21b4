package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The expanded part of a one-time code row (SwitchedFunction0 kind 22 inflates it into the row's
 * details frame): the comment text and its copy button.
 */
public final class OtpItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView commentText;
    public final ImageView copyCommentBtn;

    public OtpItemBinding(ConstraintLayout rootView, TextView commentText, ImageView copyCommentBtn) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.copyCommentBtn = copyCommentBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
