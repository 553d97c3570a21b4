/*
 * Tracks a marketing consent kept in app settings as an accepted flag under key 42 and the last
 * read consent version under key 43, with 8 as the current version. getStatus works out the status
 * from those two values. updateAccepted stores a choice, marks version 8 as read and tells every
 * listener. On acceptance it also pushes a boolean to the processor, either at once or after
 * zipping all source singles. pendingObserver holds the latest combined subscription, so a later
 * acceptance disposes it before starting another.
 */
package unnamed;

import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker$Status;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.processors.PublishProcessor;

import java.util.Collections;
import java.util.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MarketingAgreementManager {
    /**
     * Versions whose text does not require the consent to be read again; only 4 is listed.
     */
    public static final HashSet<Integer> SKIPPABLE_VERSIONS = new HashSet<>(Collections.singletonList(4));
    public final Set<MarketingStatusListener> listeners = Collections.synchronizedSet(new HashSet());
    public final PublishProcessor<Boolean> processor = PublishProcessor.create();
    public ConsumerSingleObserver pendingObserver;
    /**
     * Singles that are zipped together on acceptance; their combined result is pushed to
     * processor.
     */
    public final CopyOnWriteArraySet sources = new CopyOnWriteArraySet();

    public static MarketingAgreementChecker$Status getStatus() {
        SettingsGroup settings = PreferencesProvider.getAppSettings();
        int intValue = (Integer) settings.get(43);
        boolean booleanValue = (Boolean) settings.get(42);
        // The settings are released once both values have been read.
        settings.release();
        // When version 8 has been read, the status follows the accepted flag alone.
        if (intValue == 8) {
            return booleanValue ? MarketingAgreementChecker$Status.Accepted : MarketingAgreementChecker$Status.NotAccepted;
        }
        // Walks from 8 down to just above the stored version, and any version that is not
        // skippable means an unread text. Since 8 itself is not in SKIPPABLE_VERSIONS, any stored
        // version below 8, say 3, returns NotRead on the first step; a stored value above 8 skips
        // the loop.
        for (int i = 8; i > intValue; i += -1) {
            if (!SKIPPABLE_VERSIONS.contains(Integer.valueOf(i))) {
                return MarketingAgreementChecker$Status.NotRead;
            }
        }
        if (booleanValue) {
            return MarketingAgreementChecker$Status.NoNeedToReAccept;
        }
        // The version is rewritten to 8 before NotAccepted is returned, so the next call takes the
        // version-8 path and reads the flag.
        saveConsentVersion();
        return MarketingAgreementChecker$Status.NotAccepted;
    }

    public static boolean isAccepted() {
        // Only Accepted counts, so NoNeedToReAccept also gives false.
        return getStatus() == MarketingAgreementChecker$Status.Accepted;
    }

    /** The consent is still to be asked: never read in its current version, or not accepted. */
    public final boolean isAgreementNeeded() {
        MarketingAgreementChecker$Status status = getStatus();
        return status == MarketingAgreementChecker$Status.NotRead || status == MarketingAgreementChecker$Status.NotAccepted;
    }

    public final void updateAccepted(boolean z, boolean z2) {
        // Version 8 is saved as well as the flag, so a later getStatus reads the choice directly.
        saveConsentVersion();
        AppSettings2 settingsProvider = PreferencesProvider.getAppSettings();
        settingsProvider.put(42, z);
        settingsProvider.commit();
        // Listeners are notified from a copy, so a listener that changes the set during the loop
        // does not disturb the iteration.
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            ((MarketingStatusListener) it.next()).onMarketingStatusChanged(z ? MarketingAgreementChecker$Status.Accepted : MarketingAgreementChecker$Status.NotAccepted, z2);
        }
        // A refusal stops after the listeners, and the processor gets nothing.
        if (z) {
            // Disposing the earlier combined subscription means only the latest zip result reaches
            // the processor.
            Disposable previous = this.pendingObserver;
            if (previous != null) {
                previous.dispose();
            }
            CopyOnWriteArraySet copyOnWriteArraySet = this.sources;
            PublishProcessor<Boolean> target = this.processor;
            // With no sources, true is pushed at once and no combined subscription is made.
            if (copyOnWriteArraySet.isEmpty()) {
                target.onNext(true);
                return;
            }
            SourcesCombiner combiner = new SourcesCombiner(29);
            ObjectHelper.requireNonNull(copyOnWriteArraySet, "sources is null");
            // Zip waits for every source, and any error makes the whole result false instead of
            // reaching the processor.
            Single single = Single.zip(copyOnWriteArraySet, combiner)
                    .onErrorReturnItem(false);
            Objects.requireNonNull(target);
            ConsumerSingleObserver<Boolean> observer = new ConsumerSingleObserver<>(target::onNext,
                    Functions.ON_ERROR_MISSING);
            single.subscribe(observer);
            // Kept so that the next acceptance can dispose it.
            this.pendingObserver = observer;
        }
    }

    /**
     * Marks version 8 of the consent as read; commit stores the change.
     */
    public static void saveConsentVersion() {
        AppSettings2 settingsProvider = PreferencesProvider.getAppSettings();
        settingsProvider.put(43, 8);
        settingsProvider.commit();
    }
}
