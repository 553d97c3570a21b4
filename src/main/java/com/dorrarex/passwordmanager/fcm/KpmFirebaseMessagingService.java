/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages and refreshed registration tokens.
 * A message first waits, on the calling thread, for the application to report that it is ready.
 * Then the shared MessagingState is read from ActionHolder's reference, and nothing happens if
 * that state is absent or if Firebase auto-init is off. Data-only messages are passed to every
 * registered MessageListener. Messages with a notification payload are shown only when
 * notifications are enabled: a parsed action adds an extra to an intent that opens MainActivity,
 * and the notification is posted on the Firebase group's channel. New tokens go through the same
 * state and auto-init check before reaching the token dispatcher.
 */
package com.dorrarex.passwordmanager.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.ui.notifications.NotificationManager$NotificationGroup;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.lang.ref.Reference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import unnamed.AppStateLatchCallback;
import unnamed.AppUtils;
import unnamed.AppStateProvider;
import unnamed.FcmAction;
import unnamed.FcmActionOpenUrl;
import unnamed.FcmMailToAction;
import unnamed.FcmOpenScreenAction;
import unnamed.FcmRemoteMessage;
import unnamed.MessageListener;
import unnamed.MessagingState;
import unnamed.ActionHolder;
import unnamed.MultiCallback2;
import unnamed.NotificationChannelHelper;
import unnamed.OptionalValue;

public class KpmFirebaseMessagingService extends FirebaseMessagingService {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the single live subscription to the app state; it is replaced on each wait and
     * disposed in onDestroy.
     */
    @Nullable
    public LambdaObserver mInitObserver;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Disposes any pending app-state subscription, so a wait that never finished does not
        // outlive the service.
        if (mInitObserver != null) {
            mInitObserver.dispose();
            mInitObserver = null;
        }
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        // Messages carrying this data key are dropped before any readiness wait or state lookup.
        if (message.getData().containsKey("af-uinstall-tracking")) {
            return;
        }

        boolean isAppReady = false;

        Context appContext = getApplicationContext();

        final MessagingState fcm;

        // Only an AppStateProvider context can be waited on; any other context leaves isAppReady
        // false, and the message is dropped.
        if (appContext instanceof AppStateProvider) {
            final AppStateProvider container = (AppStateProvider) appContext;
            final BaseKpmApplication baseApplication = (BaseKpmApplication) container;
            isAppReady = baseApplication.isAppReady();

            if (!isAppReady) {
                // waiting for the initialization of the application
                CountDownLatch ready = new CountDownLatch(1);
                // Drops the subscription left by an earlier message first, so subscriptions never
                // pile up across messages.
                if (mInitObserver != null) {
                    mInitObserver.dispose();
                    mInitObserver = null;
                }
                // The latch is counted down by the AppStateLatchCallback handed to this
                // subscription. Until that happens, await below blocks this thread.
                mInitObserver = (LambdaObserver) baseApplication
                        .getAppState()
                        .subscribe(
                                new AppStateLatchCallback(
                                        ready
                                ),
                                new MultiCallback2(5),
                                Functions.EMPTY_ACTION
                        );
                // An interrupt ends the wait early, so readiness is read again rather than
                // assumed.
                try {
                    ready.await();
                } catch (InterruptedException ignored) {
                    // ignored
                }
                // If the app is still not ready after the wait, for example after an interrupt,
                // the whole message is skipped.
                isAppReady = baseApplication.isAppReady();
            }
        }

        if (isAppReady) {
            // The reference or its target may be null; OptionalValue then yields a null value, and
            // the message is ignored.
            Reference reference = ActionHolder.reference;
            fcm = (MessagingState) OptionalValue.of(
                    reference != null ? (MessagingState) reference.get() : null
            ).value;

            if (fcm != null) {
                // With auto-init turned off, both data and notification messages are discarded.
                if (!FirebaseMessaging.getInstance().isAutoInitEnabled()) {
                    return;
                }

                RemoteMessage.Notification notification = message.getNotification();
                if (notification == null) {
                    // data-only message: hand it to the registered listeners
                    FcmRemoteMessage remoteMessage = new FcmRemoteMessage(message);
                    // A null provider means no listeners are registered, so a data-only message
                    // simply goes nowhere.
                    if (fcm.messageListeners.provider != null) {
                        for (MessageListener listener
                                : (Set<MessageListener>) fcm.messageListeners.provider.get()) {
                            listener.onDataMessage(remoteMessage);
                        }
                    }
                } else if (fcm.notificationsEnabled) {
                    Map<String, String> data = message.getData();
                    // The parser gets the "screen" and "link" values. Because OpenMailTo also uses
                    // "link", the same data value can turn into either a URL or a mailto action.
                    FcmAction action = fcm.actionParser.parse(
                            data.get(FcmActionType.OpenScreen.getKey()),
                            data.get(FcmActionType.OpenUrl.getKey())
                    );
                    Context applicationContext = getApplicationContext();
                    Intent intent = new Intent(fcm.contextProvider.context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    // Without an action, the default id is used. The chosen id is both the
                    // notification id and the PendingIntent request code, so messages with equal
                    // ids replace each other's notification and intent.
                    int notificationId = fcm.defaultNotificationId;
                    if (action != null) {
                        notificationId = action.getId();
                        FcmActionType type = action.getType();
                        String key = type.getKey();
                        // Each extra is stored under its type's key, so URL and mailto extras both
                        // land under "link". All three constants have a case, so the default is
                        // reached only by an unlisted constant.
                        switch (type) {
                            case OpenScreen:
                                intent.putExtra(key, ((FcmOpenScreenAction) action).mAppScreen.getKey());
                                break;
                            case OpenUrl:
                                intent.putExtra(key, ((FcmActionOpenUrl) action).url.toString());
                                break;
                            case OpenMailTo:
                                intent.putExtra(key, ((FcmMailToAction) action).mMailTo.toString());
                                break;
                            default:
                                throw new IllegalArgumentException("Unsupported action type " + type);
                        }
                    }
                    PendingIntent contentIntent = PendingIntent.getActivity(
                            applicationContext,
                            notificationId,
                            intent,
                            AppUtils.adjustPendingIntentFlags(134217728, false)
                    );
                    NotificationManager$NotificationGroup group = NotificationManager$NotificationGroup.Firebase;
                    NotificationChannelHelper channelHelper = (NotificationChannelHelper) fcm.notificationChannels;
                    String title = notification.getTitle();
                    // A null or empty notification title falls back to a string resource.
                    if (TextUtils.isEmpty(title)) {
                        title = getString(2132017224);
                    }
                    String channelId = channelHelper.getGroupTag(group);
                    Uri soundUri = RingtoneManager.getDefaultUri(2);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, channelId);
                    builder.setSmallIcon(2131231571)
                            .setContentTitle(title)
                            .setContentText(notification.getBody())
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent);
                    // The sound is set only when a default ringtone URI is found.
                    if (soundUri != null) {
                        builder.setSound(soundUri);
                    }
                    // Channels exist only from Android O, so the channel is created just before
                    // posting; older versions skip this step.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        channelHelper.createChannel(
                                channelId,
                                channelHelper.getChannelName(group),
                                channelHelper.getGroupSummary(group),
                                3,
                                true,
                                true
                        );
                    }
                    channelHelper.notificationManager.notify(notificationId, builder.build());
                }
            }
        }
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        Reference reference = ActionHolder.reference;
        final MessagingState fcm = (MessagingState) OptionalValue.of(
                reference != null ? (MessagingState) reference.get() : null
        ).value;
        if (fcm != null) {
            if (!FirebaseMessaging.getInstance().isAutoInitEnabled()) {
                return;
            }

            fcm.tokenDispatcher.updateToken(token);
        }
    }
}
