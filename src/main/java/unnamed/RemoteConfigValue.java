package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorrarex.passwordmanager.R;

/**
 * Opens the device's mail app on a message to support (ViewClickAction2): the subject is the
 * feedback subject and the body the text given; the user picks the address. Without a mail app
 * nothing opens.
 */
public final class RemoteConfigValue {
    public static void openMailClient(Context context, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.support_feedback_email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.INSTANCE.log("No mail app to write to support");
        }
    }
}
