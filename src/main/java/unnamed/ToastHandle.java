package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A toast UiUtils.createToast hands out: CustomToast (its own window) or ToastWrapper (a platform
 * Toast), set up through the same calls.
 */
public abstract class ToastHandle {
    public final Context context;

    public ToastHandle(Context context) {
        this.context = context;
    }

    public abstract void setGravity(int gravity);

    public abstract void setDuration(int duration);

    public abstract void setView(View view);

    /** Whether the toast's view takes touches (its touch listener is set). */
    public abstract void setTouchable(boolean touchable);

    public abstract void show();

    public abstract void cancel();
}
