/*
 * Acts on a notification action that resolveNotificationRoute finds in an Intent. An OpenUrl
 * action has its payload copied to the clipboard. An OpenMailTo action whose payload is a mailto:
 * link starts an e-mail composer. Both branches run in sequence on the same resolved holder. Each
 * branch removes the action's extra from the Intent only when its step succeeds, and each reports
 * the outcome to the Consumer3, so a failed step leaves the extra in place.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;

import com.dorrarex.passwordmanager.fcm.FcmActionType;

public final class IntentLinkHandler extends ValueHolderBase {

    public final Context appContext;

    /**
     * The superclass receives the repository and the constant 2. appContext is used for the
     * clipboard, the package manager and starting the mail activity.
     */
    public IntentLinkHandler(Context appContext, EntityRepository entityRepository) {
        super(entityRepository, 2);

        this.appContext = appContext;
    }

    public final void handleLink(Intent intent, Consumer3 extraResultAction) {
        IntentDataHolder fcmActionDataHolder = resolveNotificationRoute(intent);
        IntentDataHolder fcmCopyToClipboardDataHolder;
        // A null value or an OpenUrl type keeps the resolved holder; any other type swaps in a
        // fresh holder. The clipboard step therefore sees the resolved action only when that
        // action is OpenUrl.
        if (fcmActionDataHolder.value == null
                || ((FcmAction) fcmActionDataHolder.value).getType() == FcmActionType.OpenUrl) {
            fcmCopyToClipboardDataHolder = fcmActionDataHolder;
        } else {
            fcmCopyToClipboardDataHolder = new IntentDataHolder();
        }

        Object openUrlData = fcmCopyToClipboardDataHolder.value;
        if (openUrlData != null) {
            FcmAction fcmAction = (FcmAction) openUrlData;
            String payloadUrl = fcmAction.getPayload().toString();
            // The extra is removed under the action type's own key, and only when the copy reports
            // success; the consumer receives the result either way.
            boolean isCopied = ClipboardUtils.copyToClipboard(appContext, payloadUrl);
            if (isCopied) {
                intent.removeExtra(fcmAction.getType().getKey());
            }
            extraResultAction.accept(isCopied);
        }

        final IntentDataHolder fcmOpenMailToDataHolder;
        // Uses the same selection as the clipboard step, here keeping the resolved holder only for
        // a null value or an OpenMailTo type.
        if (fcmActionDataHolder.value == null
                || ((FcmAction) fcmActionDataHolder.value).getType() == FcmActionType.OpenMailTo) {
            fcmOpenMailToDataHolder = fcmActionDataHolder;
        } else {
            fcmOpenMailToDataHolder = new IntentDataHolder();
        }

        Object mailToData = fcmOpenMailToDataHolder.value;
        if (mailToData != null) {
            FcmAction fcmAction = (FcmAction) mailToData;
            String payloadUrl = fcmAction.getPayload().toString();
            boolean isMailStarted = false;
            // A payload that is not a mailto: link skips the composer, so isMailStarted stays
            // false and the consumer is told false.
            if (MailTo.isMailTo(payloadUrl)) {
                MailTo mailTo = MailTo.parse(payloadUrl);
                // Compose an e-mail from the parsed mailto: link
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                // The data is a bare mailto: so that ACTION_SENDTO matches e-mail handlers; the
                // recipients travel in extras instead.
                mailIntent.setData(Uri.parse("mailto:"));
                if (mailTo.getTo() != null) {
                    // Recipients are split on commas, so a To of "p,q" gives ["p", "q"]. A null To
                    // or Cc adds no extra, while the subject and body are put even when null.
                    mailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo.getTo().split(","));
                }
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                if (mailTo.getCc() != null) {
                    mailIntent.putExtra(Intent.EXTRA_CC, mailTo.getCc().split(","));
                }
                mailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                // NEW_TASK is needed because appContext need not be an Activity, and starting an
                // activity from a non-Activity context without this flag throws.
                mailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A null result means no app handles the intent; skipping startActivity then
                // avoids ActivityNotFoundException, and the consumer is told false.
                if (mailIntent.resolveActivity(appContext.getPackageManager()) != null) {
                    appContext.startActivity(mailIntent);
                    isMailStarted = true;
                }
            }
            if (isMailStarted) {
                intent.removeExtra(fcmAction.getType().getKey());
            }
            extraResultAction.accept(isMailStarted);
        }
    }

}
