package unnamed;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.play.core.splitinstall.internal.zzak;
import com.google.android.play.core.splitinstall.zzf;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.dorrarex.components.accessibility.KasperskyAccessibility;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * One Runnable carries several unrelated jobs. taskId picks the branch in run(), and each branch
 * casts the three operands to the types it needs. Operands that don't match the taskId fail with
 * ClassCastException only when the job runs.
 */
public final class MultiTaskRunnable2 implements Runnable {
    public final int taskId;
    public final Object operand1;
    public final Object operand2;
    public final Object operand3;

    /**
     * The argument order differs from the fields here: the first argument is stored as operand3,
     * and the next two become operand1 and operand2.
     */
    public MultiTaskRunnable2(Object obj, int i, Object obj2, Object obj3) {
        taskId = i;
        operand3 = obj;
        operand1 = obj2;
        operand2 = obj3;
    }

    /**
     * Here the arguments keep their order, and the Parcelable becomes operand3.
     */
    public MultiTaskRunnable2(Object obj, Object obj2, Parcelable parcelable, int i) {
        taskId = i;
        operand1 = obj;
        operand2 = obj2;
        operand3 = parcelable;
    }

    /**
     * Always builds a task 5 job; the view argument is not stored.
     */
    public MultiTaskRunnable2(View view, ProgressState progressState, RecyclerView recyclerView, ScrollInfo scrollInfo) {
        taskId = 5;
        operand1 = progressState;
        operand2 = recyclerView;
        operand3 = scrollInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskId) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) operand2;
                try {
                    // Recycling follows a successful dispatch only; an IllegalStateException skips
                    // it and goes to the logging path.
                    AccessibilityController.dispatchEvent((AccessibilityController) ((TaggedHolder) operand3).target, (KasperskyAccessibility) operand1, accessibilityEvent);
                    accessibilityEvent.recycle();
                    return;
                } catch (IllegalStateException e) {
                    MultiTypeHolder multiTypeHolder = ULogger.logger;
                    Locale.getDefault();
                    String stackTraceString = Log.getStackTraceString(e);
                    StringBuilder sb = new StringBuilder();
                    sb.append("setExecuteOnBackgroundThread\n");
                    sb.append(stackTraceString);
                    String message = sb.toString();
                    if (ULogger.logger.isAllowedPackage(5, message)) {
                        Logger2.log(message);
                        return;
                    }
                    return;
                }
            case 1:
                Uri uri = (Uri) operand1;
                if (uri != null) {
                    // For package broadcasts the data Uri has the form package:<name>, so this
                    // part is the package name.
                    String encodedSchemeSpecificPart = uri.getEncodedSchemeSpecificPart();
                    String action = (String) operand2;
                    // Only the added and removed actions change the set. Any other action, or a
                    // null Uri, still refreshes the service info below.
                    if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                        ((BroadcastDispatcher) operand3).listeners.add(encodedSchemeSpecificPart);
                    } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                        ((BroadcastDispatcher) operand3).listeners.remove(encodedSchemeSpecificPart);
                    }
                }
                AccessibilityController accessibilityController = ((BroadcastDispatcher) operand3).controller;
                if (accessibilityController != null) {
                    // updateServiceInfo runs while holding the listenersByEventType lock, so it
                    // does not interleave with other holders of that lock.
                    synchronized (accessibilityController.listenersByEventType) {
                        accessibilityController.updateServiceInfo();
                    }
                    return;
                }
                return;
            case 2:
                ((BadgeDrawable) operand3).updateBadgeCoordinates((View) operand1, (FrameLayout) operand2);
                return;
            case 3:
                ((SequentialDisposable) operand1).replace(((io.reactivex.internal.schedulers.ufb39) operand3).難經本義((Runnable) operand2));
                return;
            case 4:
                ReportSender reportSender = (ReportSender) operand3;
                Object report = operand1;
                Object completionSource = operand2;
                reportSender.enqueue((CrashlyticsReportWithSessionId) report, (TaskCompletionSource) completionSource);
                reportSender.reporter.resetDroppedOnDemandExceptions();
                // Milliseconds per report at the configured rate. A rate of zero makes this
                // infinite, and with a positive backoff factor the cap below then yields one hour.
                double d = 60000.0d / reportSender.ratePerMinute;
                // Exponential backoff, capped at one hour
                double min = Math.min(3600000.0d, Math.pow(reportSender.backoffBase, reportSender.getRetryCount()) * d);
                StringBuilder message = new StringBuilder().append("Delay for: ");
                // Locale.US keeps the decimal separator a dot whatever the device locale.
                Locale locale = Locale.US;
                double seconds = min / 1000.0d;
                CrashlyticsReportWithSessionId reportWithSessionId = (CrashlyticsReportWithSessionId) report;
                StringBuilder messageWithDelay = message.append(String.format(locale, "%.2f", Double.valueOf(seconds))).append(" s for report: ");
                Logger.getLogger().d(messageWithDelay.append(reportWithSessionId.getSessionId()).toString());
                try {
                    // Blocks the executing thread for the whole delay after the report has been
                    // enqueued; an interrupt ends the wait and the task returns.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            case 5:
                ((ProgressState) operand1).applyScroll((RecyclerView) operand2, (ScrollInfo) operand3);
                return;
            case 6:
                Uri imageUri = (Uri) operand1;
                // Decoding reads from the descriptor, so it must run off the main thread.
                Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) operand2;
                Bitmap bitmap = null;
                // A null descriptor, or an OutOfMemoryError while decoding, leaves bitmap null,
                // and that null result is still posted below.
                if (parcelFileDescriptor != null) {
                    try {
                        bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    } catch (OutOfMemoryError e) {
                        Log.e("ImageManager", "OOM while loading bitmap for uri: ".concat(String.valueOf(imageUri)), e);
                    }
                    try {
                        // The descriptor is closed whether or not decoding succeeded; a failed
                        // close is only logged.
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                        Log.e("ImageManager", "closed failed", e);
                    }
                }
                CountDownLatch countDownLatch = new CountDownLatch(1);
                ImageManager imageManager = (ImageManager) operand3;
                ImageManager.zab(imageManager).post(new com.google.android.gms.common.images.ufb1d(imageManager, imageUri, bitmap, countDownLatch));
                try {
                    // The latch is handed to the posted runnable, and this thread waits until it
                    // reaches zero; an interrupt only logs a warning.
                    countDownLatch.await();
                    return;
                } catch (InterruptedException e) {
                    Log.w("ImageManager", "Latch interrupted while posting ".concat(String.valueOf(imageUri)));
                    return;
                }
            case 7:
                List list = (List) operand1;
                zzf resultListener = (zzf) operand2;
                zzak installer = (zzak) operand3;
                boolean verified;
                try {
                    verified = zzak.zza(installer).zzb(list);
                } catch (Exception e) {
                    Log.e("SplitCompat", "Error checking verified files.", e);
                    resultListener.zzb(-11);
                    return;
                }
                if (verified) {
                    zzak.zzc(installer, resultListener);
                    return;
                } else {
                    zzak.zzb(installer, list, resultListener);
                    return;
                }
            case 8:
                LifecycleCallback lifecycleCallback = (LifecycleCallback) operand1;
                LifecycleFragment2 fragment = (LifecycleFragment2) operand3;
                // Replays, in order, every lifecycle step the fragment has already reached. For
                // example, state 3 gives onCreate, onStart and onResume.
                if (fragment.state > 0) {
                    Bundle bundle = fragment.savedState;
                    // The callback's saved state is the sub-bundle stored under operand2; without
                    // saved state, onCreate gets null.
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) operand2) : null);
                }
                if (fragment.state >= 2) {
                    lifecycleCallback.onStart();
                }
                if (fragment.state >= 3) {
                    lifecycleCallback.onResume();
                }
                if (fragment.state >= 4) {
                    lifecycleCallback.onStop();
                }
                if (fragment.state >= 5) {
                    lifecycleCallback.onDestroy();
                    return;
                }
                return;
            case 9:
                zzr propertyMetadata = (zzr) operand2;
                zzjd propertyService = (zzjd) operand3;
                propertyService.zzL().zzZ();
                zzah property = (zzah) operand1;
                if (property.zzc.zza() == null) {
                    propertyService.zzL().zzam(property, propertyMetadata);
                    return;
                } else {
                    propertyService.zzL().zzak(property, propertyMetadata);
                    return;
                }
            case 10:
                zzr eventMetadata = (zzr) operand2;
                zzjd eventService = (zzjd) operand3;
                eventService.zzb(eventService.zzc((zzbg) operand1, eventMetadata), eventMetadata);
                return;
            case 11:
                zzjd logService = (zzjd) operand3;
                logService.zzL().zzZ();
                logService.zzL().zzD((zzbg) operand1, (String) operand2);
                return;
            case 12:
                zzr attributeMetadata = (zzr) operand2;
                zzjd attributeService = (zzjd) operand3;
                attributeService.zzL().zzZ();
                zzpl attribute = (zzpl) operand1;
                if (attribute.zza() == null) {
                    String attributeName = attribute.zzb;
                    attributeService.zzL().zzad(attributeName, attributeMetadata);
                    return;
                } else {
                    attributeService.zzL().zzac(attribute, attributeMetadata);
                    return;
                }
            case 13:
                ((zzjd) operand1).zzJ((zzr) operand2, (zzaf) operand3);
                return;
            case 14:
                ((zznl) operand1).zzU((zzr) operand2, (zzaf) operand3);
                return;
            // Every taskId outside 0 to 14 lands here.
            default:
                ((zznt) operand1).zzg((zzgu) operand2, (JobParameters) operand3);
                return;
        }
    }
}
