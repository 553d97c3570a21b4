/*
 * Reacts to a marketing agreement status on behalf of an AnalyticsInitializer, and as an
 * ItemClickHandler it supplies the hardware ID source name. Accepted or NoNeedToReAccept calls
 * onDestroy. Any other status sets isDestroyed to false, stops the enabled trackers under a class
 * lock, ensures the dispatcher exists, and clears the initializer's buffered events.
 */
package unnamed;

import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker$Status;
import com.dorrarex.passwordmanager.shared.utils.HardwareIdUtils;

import java.util.ArrayList;

public final class MarketingAgreementHandler implements io.reactivex.functions.Consumer<Object>, ItemClickHandler {
    public final AnalyticsInitializer initializer;

    public MarketingAgreementHandler(AnalyticsInitializer analyticsInitializer) {
        super();
        this.initializer = analyticsInitializer;
    }

    @Override
    public void accept(Object a) {
        AnalyticsInitializer analyticsInitializer = this.initializer;
        MarketingAgreementChecker$Status status = (MarketingAgreementChecker$Status) a;
        if (status != MarketingAgreementChecker$Status.Accepted
                && status != MarketingAgreementChecker$Status.NoNeedToReAccept) {
            analyticsInitializer.isDestroyed = false;
            AnalyticsReporter registry = CommonUtils3.dispatcher;
            // Locking the CommonUtils3 class makes the dispatcher check, the tracker loop and
            // ensureDispatcher one step relative to other code that locks the same class.
            synchronized (CommonUtils3.class) {
                if (CommonUtils3.dispatcher != null) {
                    // The holder is cast to a list without a check, and only enabled trackers get
                    // onStop.
                    for (AbstractEventLogger tracker : (ArrayList<AbstractEventLogger>) CommonUtils3.dispatcher.holder) {
                        if (tracker.isEnabled()) {
                            tracker.onStop();
                        }
                    }
                    // ensureDispatcher runs in both branches; when a dispatcher exists, it runs
                    // after the trackers stop.
                    CommonUtils3.ensureDispatcher();
                } else {
                    CommonUtils3.ensureDispatcher();
                }
            }
            AppEventsHolder eventBuffer = analyticsInitializer.eventBuffer;
            // Buffered events are discarded rather than kept for a later start (onDestroy).
            eventBuffer.queue.clear();
            return;
        }
        analyticsInitializer.onDestroy();
    }

    @Override
    public Object get() {
        // Looks up the repository through the app component's provider on each call and returns
        // the source's name.
        return HardwareIdUtils.getHardwareIdSourceBlocking((HardwareIdRepository) ((AppComponent) DependencyProvider.main()).hardwareIdRepositoryProvider.get()).name();
    }
}
