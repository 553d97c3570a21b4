package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.dorrarex.passwordmanager.shared.scheduler.AlarmEvent;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

import moxy.MvpDelegate;
import moxy.presenter.PresenterField;

/**
 * One Comparator class covering several unrelated orderings, chosen by kind.
 */
public final class MultiComparator implements Comparator {
    // Selects which ordering compare() applies.
    public final int kind;

    /**
     * Kinds 0 to 12 select a case. Any other value, including negatives, falls through to the
     * Double comparison.
     */
    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ANRHandler.難經本義((InstrumentData) obj, (InstrumentData) obj2);
            case 1:
                // Earlier date first; on equal dates, lower priority first.
                AlarmEvent alarmEvent = (AlarmEvent) obj;
                AlarmEvent alarmEvent2 = (AlarmEvent) obj2;
                if (alarmEvent.getNextUtcDate().before(alarmEvent2.getNextUtcDate())) {
                    return -1;
                }
                // This runs only when a's date is not before b's. If a's date is after b's, or the
                // dates are equal and a's priority is higher, a sorts later. Equal dates with
                // equal priority give 0. Both dates must be non-null.
                return (alarmEvent.getNextUtcDate().after(alarmEvent2.getNextUtcDate()) || alarmEvent.getPriority() > alarmEvent2.getPriority()) ? 1 : alarmEvent.getPriority() < alarmEvent2.getPriority() ? -1 : 0;
            case 2:
                return AndroidPrefetchScheduler.難經本義((PriorityTask) obj, (PriorityTask) obj2);
            case 3:
                return ((CrashHandler.Companion) null).יִ((InstrumentData) obj, (InstrumentData) obj2);
            case 4:
                // Newest file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 5:
                return CrashlyticsReportPersistence.ᐟ((File) obj, (File) obj2);
            case 6:
                return CrashlyticsReportPersistence.יּ((File) obj, (File) obj2);
            case 7:
                return ErrorReportHandler.יּ((ErrorReportData) obj, (ErrorReportData) obj2);
            case 8:
                return LayoutIntrinsics.難經本義((Pair) obj, (Pair) obj2);
            case 9:
                return LayoutNode.難經本義((LayoutNode) obj, (LayoutNode) obj2);
            case 10:
                return LazyLayoutMeasuredItemKt.難經本義((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
            case 11:
                return MvpDelegate.難經本義((PresenterField) obj, (PresenterField) obj2);
            case 12:
                return SessionReportingCoordinator.יּ((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
            default:
                // Double.compareTo puts NaN after every other value and -0.0 before 0.0. A null
                // element throws NullPointerException.
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
