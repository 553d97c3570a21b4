package unnamed;

import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment;

/**
 * Host (activity or fragment) that a BaseDialogFragment hands its result to.
 */
public interface DialogResultListener {
    void onDialogResult(BaseDialogFragment dialog, Object data);
}
