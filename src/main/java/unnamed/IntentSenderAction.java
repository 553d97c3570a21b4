/*
 * One action whose run may throw IntentSender.SendIntentException.
 */
package unnamed;

import android.content.IntentSender;

public interface IntentSenderAction {
    void run() throws IntentSender.SendIntentException;
}
