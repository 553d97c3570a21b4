package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * State of the screen-security service: the app's own package (a window focus lost to it is no
 * threat), the packages taken as trusted, and the activities whose window callback is watched
 * (activity -> weak reference to it; BaseAppCompatActivity adds and removes them).
 */
public final class SecurityServiceControllerWrapper {
    public final WeakReference<Context> contextRef;
    public final String systemPackageName;
    public final HashSet<String> trustedPackages = new HashSet<>();
    public final WeakHashMap<Object, Object> trackedActivities = new WeakHashMap<>();
    public final SourceHolder2 sourceHolder;

    public SecurityServiceControllerWrapper(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.systemPackageName = context.getPackageName();
        this.sourceHolder = new SourceHolder2(this);
    }
}
