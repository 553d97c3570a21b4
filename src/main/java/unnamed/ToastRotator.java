/*
 * Shows a PartSender's messages as toasts, one at a time. After each toast it reposts itself on
 * the sender's handler 4 seconds later, with an optional extra pause after each full pass. All the
 * state lives on the PartSender: the current index, the pass counter, the pause flag and the list
 * of toasts shown so far.
 */
package unnamed;

import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class ToastRotator implements Runnable {
    public final PartSender sender;

    public ToastRotator(PartSender partSender) {
        this.sender = partSender;
    }

    @Override
    public final void run() {
        PartSender partSender = this.sender;
        List messages = partSender.messages;
        ArrayList toasts = partSender.toasts;
        long delay = partSender.repeatDelay;
        // Stops after ten full passes over the messages
        if (partSender.cycleCount == 10) {
            return;
        }
        // At the start of a new pass, the pending flag becomes one delayed repost. Removing
        // callbacks first leaves only that repost queued.
        if (partSender.delayPending && delay > 0L) {
            partSender.delayPending = false;
            partSender.getHandler().removeCallbacks(this);
            partSender.getHandler().postDelayed(this, delay);
            return;
        }
        // Prunes the stored toasts with ListFilter(20) before the new toast is added.
        ListUtils.removeAll(toasts, new ListFilter(20));
        Toast toast = Toast.makeText(partSender.context, (CharSequence) messages.get(partSender.messageIndex), partSender.duration);
        String versionName = PlatformInfo.VERSION_NAME;
        // On API 31 and above, the index and pass counter are not advanced here. The toast instead
        // gets a ToastCallback that holds the sender and the toast.
        if (Build.VERSION.SDK_INT >= 31) {
            if (toast != null) {
                toast.addCallback(new ToastCallback(partSender, toast));
            }
        } else if ((partSender.messageIndex = (partSender.messageIndex + 1) % messages.size()) == 0) {
            partSender.cycleCount++;
            partSender.delayPending = true;
        }
        toast.show();
        toasts.add(toast);
        partSender.getHandler().postDelayed(this, 4000L);
    }
}
