/*
 * Turns a back press into the BACK_PRESSED event and hands it to the event sink held by the
 * wrapped activation component.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent;

public final class ActivationEventHandler extends BackPressCallback {
    public final AccountBasedActivationComponent component;

    public ActivationEventHandler(AccountBasedActivationComponent component) {
        this.component = component;
    }

    @Override
    public void onBackPressed() {
        // The sink is cast to AccountBasedActivationComponentImpl, so an EventSink of any other
        // type throws ClassCastException.
        EventSink eventSink = component.eventSink;
        Event2 event = Event2.BACK_PRESSED;
        ((AccountBasedActivationComponentImpl) eventSink).accept(event);
    }
}
