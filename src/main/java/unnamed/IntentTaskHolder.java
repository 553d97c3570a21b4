/*
 * Pairs an Intent with its own TaskCompletionSource, created with each holder, so a result for
 * that intent can be set on the task.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskHolder {
    public final Intent intent;
    public final TaskCompletionSource task = new TaskCompletionSource();

    public IntentTaskHolder(Intent intent2) {
        this.intent = intent2;
    }
}
