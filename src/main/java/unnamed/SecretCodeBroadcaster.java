package unnamed;

import com.dorrarex.uikit2.components.login.SecretCodeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Fans each CountdownCallback event out to every subscriber, bracketed by the dispatcher's before
 * and after hooks for that event's handler.
 */
public final class SecretCodeBroadcaster extends ListenerHolder2 implements CountdownCallback {
    @Override
    public final void onCodeLengthChanged(int i) {
        CodeLengthEvent codeLengthEvent = new CodeLengthEvent(i);
        EventDispatcher eventDispatcher = dispatcher;
        EventHandler eventHandler = eventDispatcher.handlerFor(codeLengthEvent);
        ArrayList interceptors = eventDispatcher.interceptors;
        // The before hook runs even when nobody is subscribed, so interceptors see every event.
        eventHandler.before(interceptors, codeLengthEvent);
        // The subscriber field is read once; a null or empty set skips delivery and the after
        // hook.
        Set callbacks = subscribers;
        if (callbacks != null && !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                CountdownCallback countdownCallback = (CountdownCallback) it.next();
                // If a subscriber throws, later subscribers and the after hook are skipped for
                // this event.
                countdownCallback.onCodeLengthChanged(i);
            }
            // The after hook runs only when at least one subscriber was notified and none threw.
            eventDispatcher.handlerFor(codeLengthEvent).after(interceptors, codeLengthEvent);
        }
    }

    @Override
    public final void onSmsCodeError(SecretCodeView.SmsCodeError smsCodeError) {
        SmsCodeErrorEvent smsCodeErrorEvent = new SmsCodeErrorEvent(smsCodeError);
        EventDispatcher eventDispatcher = dispatcher;
        EventHandler eventHandler = eventDispatcher.handlerFor(smsCodeErrorEvent);
        ArrayList interceptors = eventDispatcher.interceptors;
        eventHandler.before(interceptors, smsCodeErrorEvent);
        Set callbacks = subscribers;
        if (callbacks != null && !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                CountdownCallback countdownCallback = (CountdownCallback) it.next();
                countdownCallback.onSmsCodeError(smsCodeError);
            }
            eventDispatcher.handlerFor(smsCodeErrorEvent).after(interceptors, smsCodeErrorEvent);
        }
    }

    @Override
    public final void onCodeEntered(String str) {
        // Same before, fan-out and after sequence as the other callbacks; the entered string
        // reaches subscribers unchanged.
        CodeEnteredEvent codeEnteredEvent = new CodeEnteredEvent(str);
        EventDispatcher eventDispatcher = dispatcher;
        EventHandler eventHandler = eventDispatcher.handlerFor(codeEnteredEvent);
        ArrayList interceptors = eventDispatcher.interceptors;
        eventHandler.before(interceptors, codeEnteredEvent);
        Set callbacks = subscribers;
        if (callbacks != null && !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                CountdownCallback countdownCallback = (CountdownCallback) it.next();
                countdownCallback.onCodeEntered(str);
            }
            eventDispatcher.handlerFor(codeEnteredEvent).after(interceptors, codeEnteredEvent);
        }
    }

    @Override
    public final void onValidityChanged(boolean z) {
        FlagEvent flagEvent = new FlagEvent(z, 5);
        EventDispatcher eventDispatcher = dispatcher;
        EventHandler eventHandler = eventDispatcher.handlerFor(flagEvent);
        ArrayList interceptors = eventDispatcher.interceptors;
        eventHandler.before(interceptors, flagEvent);
        Set callbacks = subscribers;
        if (callbacks != null && !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                CountdownCallback countdownCallback = (CountdownCallback) it.next();
                countdownCallback.onValidityChanged(z);
            }
            eventDispatcher.handlerFor(flagEvent).after(interceptors, flagEvent);
        }
    }

    @Override
    public final void onScreenOpened() {
        // The callback has no arguments, so the event wraps the CodeScreen class instead.
        ClassEvent classEvent = new ClassEvent(CodeScreen.class, 5);
        EventDispatcher eventDispatcher = dispatcher;
        EventHandler eventHandler = eventDispatcher.handlerFor(classEvent);
        ArrayList interceptors = eventDispatcher.interceptors;
        eventHandler.before(interceptors, classEvent);
        Set callbacks = subscribers;
        if (callbacks != null && !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                CountdownCallback countdownCallback = (CountdownCallback) it.next();
                countdownCallback.onScreenOpened();
            }
            eventDispatcher.handlerFor(classEvent).after(interceptors, classEvent);
        }
    }
}
