/*
 * Opens a link in another app in two steps. A mode-0 task passes the link through
 * RemoteConfigValue.resolve and posts a mode-1 task with the result to the SchedulerHolder
 * scheduler. The mode-1 task starts a VIEW intent, shows a toast if that fails, and tells the
 * callback whether an activity was started. Context and callback are weakly held, so either may be
 * gone by then.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class UrlOpenTask implements Runnable {
    public final int mode;
    public final String url;
    public final WeakReference contextRef;
    public final String fallbackMessage;
    public final WeakReference callbackRef;

    /**
     * Parameter order picks the mode: url first gives mode 0, context first gives mode 1.
     */
    public UrlOpenTask(String url, WeakReference contextRef, String fallbackMessage, WeakReference callbackRef) {
        this.mode = 0;
        this.url = url;
        this.contextRef = contextRef;
        this.fallbackMessage = fallbackMessage;
        this.callbackRef = callbackRef;
    }

    public UrlOpenTask(WeakReference contextRef, String url, String fallbackMessage, WeakReference callbackRef) {
        this.mode = 1;
        this.contextRef = contextRef;
        this.url = url;
        this.fallbackMessage = fallbackMessage;
        this.callbackRef = callbackRef;
    }

    @Override
    public final void run() {
        int i = this.mode;
        WeakReference callbackReference = this.callbackRef;
        String message = this.fallbackMessage;
        String link = this.url;
        WeakReference contextReference = this.contextRef;
        boolean opened = false;
        switch (i) {
            case 0:
                String resolvedUrl = RemoteConfigValue.resolve(link);
                SchedulerHolder.getScheduler().post(new UrlOpenTask(contextReference, resolvedUrl, message, callbackReference));
                return;
            default:
                Context context = (Context) contextReference.get();
                // If the context has been collected nothing is shown, but the callback still runs,
                // with false.
                if (context != null) {
                    if (!(link == null || StringsKt.ˁ(link))) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                            // Flags are set unless isAndroidNOrLater returns true and SDK_INT is
                            // below 28. For example, at SDK 26 with that check true, no flags are
                            // set.
                            if (!AppUtils2.isAndroidNOrLater() || Build.VERSION.SDK_INT >= 28) {
                                intent.setFlags(268435456);
                            }
                            context.startActivity(intent);
                            opened = true;
                        } catch (Throwable error) {
                            String model = AppUtils2.deviceModel;
                            if (message != null && !StringsKt.ˁ(message)) {
                                Toast.makeText(context, message, 1).show();
                            }
                        }
                    } else {
                        Toast.makeText(context, context.getString(2132018322), 1).show();
                    }
                }
                Function1 callback = (Function1) callbackReference.get();
                if (callback != null) {
                    callback.invoke(Boolean.valueOf(opened));
                    return;
                }
                return;
        }
    }
}
