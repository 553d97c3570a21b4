/*
 * Acts as a dynamic-proxy invocation handler for window callbacks. Every call is passed on to the
 * held activity by reflection. When that activity loses focus and is not finishing, the handler
 * first reads the activation store's scopes. It may then have the tracked activity show an
 * untrusted-package warning for the first scope found. Activity and holder are held weakly, so
 * once the activity is collected calls return null and reach nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.WeakHashMap;

public final class WindowFocusHandler implements InvocationHandler {
    public final Method focusChangedMethod;
    public final WeakReference activityRef;
    public final WeakReference holderRef;

    public WindowFocusHandler(BaseAppCompatActivity baseAppCompatActivity, SourceHolder2 sourceHolder2) throws NoSuchMethodException {
        this.activityRef = new WeakReference(baseAppCompatActivity);
        this.holderRef = new WeakReference(sourceHolder2);
        // Looked up once, so each call can be matched with Method.equals; if the method cannot be
        // found, the constructor throws NoSuchMethodException.
        this.focusChangedMethod = Window.Callback.class.getMethod("onWindowFocusChanged", new Class[]{Boolean.TYPE});
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        Activity activity = (Activity) this.activityRef.get();
        QualifiedName qualifiedName = null;
        if (activity != null) {
            if (method.equals(this.focusChangedMethod)) {
                SourceHolder2 sourceHolder2 = (SourceHolder2) this.holderRef.get();
                // objArr[0] is the hasFocus flag; only a loss of focus (false) on a live,
                // non-finishing activity goes on to the scope check.
                if (sourceHolder2 != null && !((Boolean) objArr[0]).booleanValue() && !activity.isFinishing()) {
                    SecurityServiceControllerWrapper activityTracker = sourceHolder2.scope;
                    Context context = activityTracker.contextRef.get();
                    if (context != null) {
                        // A SecurityException while reading the store is swallowed, so the
                        // original focus call still reaches the activity.
                        try {
                            // The store is read under ActivationStore.lock, and only the first
                            // scope its iterator yields is used; a null or empty set leaves
                            // qualifiedName null and skips the warning.
                            synchronized (ActivationStore.lock) {
                                Set scopes = ActivationStore.getScopes(context);
                                if (scopes != null && scopes.size() > 0) {
                                    qualifiedName = (QualifiedName) scopes.iterator().next();
                                }
                            }
                            // The warning is shown only when that scope differs from the tracker's
                            // own package.
                            if (qualifiedName != null && !activityTracker.systemPackageName.equals(qualifiedName.scope)) {
                                // trackedActivities maps each activity to a weak reference, so a
                                // BaseAppCompatActivity that has been collected skips the warning.
                                BaseAppCompatActivity baseAppCompatActivity = (BaseAppCompatActivity) ((WeakReference) ((WeakHashMap) activityTracker.trackedActivities).get(activity)).get();
                                if (baseAppCompatActivity != null) {
                                    String str = qualifiedName.scope;
                                    String str2 = qualifiedName.member;
                                    baseAppCompatActivity.showUntrustedPackageWarning(str, str2);
                                }
                            }
                        } catch (SecurityException unused) {
                        }
                    }
                }
            }
            // Every method is passed on after the check, focus changes included, so the activity
            // still gets its own onWindowFocusChanged.
            return method.invoke(activity, objArr);
        }
        return null;
    }
}
