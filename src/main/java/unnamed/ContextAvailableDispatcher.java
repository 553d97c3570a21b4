package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableDispatcher implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableDispatcher(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ComponentActivity.ʵ(activity, context);
                break;
            default:
                // Any kind other than 0 casts the stored activity to FragmentActivity, which
                // throws ClassCastException if the instance was built with a plain
                // ComponentActivity.
                FragmentActivity.ˤ((FragmentActivity) activity, context);
                break;
        }
    }
}
