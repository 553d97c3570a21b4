package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Every callback follows the same order: build an event from its arguments, begin dispatch, call
 * each listener with the original arguments rather than the event, then finish dispatch. The
 * registry and its keys are read once, so begin and finish get the same key list.
 */
public final class CompositeListener extends ListenerHolder2 implements ChangeListener3 {

    // Each event is opened on its dispatcher, forwarded to the registered listeners and, if any exist, closed again.
    @Override
    public final void onMessage(EntryListAdapter message) {
        CodeEnteredEvent event = new CodeEnteredEvent(message);
        ListRegistry registry = this.registry;
        EventDispatcher dispatcher = registry.getDispatcher(event);
        ArrayList keys = registry.keys;
        // beginDispatch runs even when no listeners are registered. In that case finishDispatch is
        // never called for this event.
        dispatcher.beginDispatch(keys, event);
        Set<ChangeListener3> listeners = this.weakListeners;
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ChangeListener3> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onMessage(message);
            }
            // This is skipped if a listener throws, because the exception leaves the method before
            // this line. The dispatcher is looked up again for the same event rather than reusing
            // the local.
            registry.getDispatcher(event).finishDispatch(keys, event);
        }
    }

    @Override
    public final void onFlagChanged(boolean newValue) {
        // The event wraps only the flag value. Listeners still receive the plain boolean.
        FlagEvent event = new FlagEvent(newValue, 4);
        ListRegistry registry = this.registry;
        EventDispatcher dispatcher = registry.getDispatcher(event);
        ArrayList keys = registry.keys;
        dispatcher.beginDispatch(keys, event);
        Set<ChangeListener3> listeners = this.weakListeners;
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ChangeListener3> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onFlagChanged(newValue);
            }
            registry.getDispatcher(event).finishDispatch(keys, event);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        SizeEvent event = new SizeEvent(width, height);
        ListRegistry registry = this.registry;
        EventDispatcher dispatcher = registry.getDispatcher(event);
        ArrayList keys = registry.keys;
        dispatcher.beginDispatch(keys, event);
        Set<ChangeListener3> listeners = this.weakListeners;
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ChangeListener3> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onSizeChanged(width, height);
            }
            registry.getDispatcher(event).finishDispatch(keys, event);
        }
    }

    @Override
    public final void onStringFlagChanged(String label, boolean newValue) {
        // The constructor takes the value before the label, the reverse of this method's parameter
        // order.
        BooleanSettingCommand event = new BooleanSettingCommand(newValue, label);
        ListRegistry registry = this.registry;
        EventDispatcher dispatcher = registry.getDispatcher(event);
        ArrayList keys = registry.keys;
        dispatcher.beginDispatch(keys, event);
        Set<ChangeListener3> listeners = this.weakListeners;
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ChangeListener3> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onStringFlagChanged(label, newValue);
            }
            registry.getDispatcher(event).finishDispatch(keys, event);
        }
    }

    @Override
    public final void onReset() {
        // The event holds no call data, only CodeScreen.class. So every reset produces an
        // equal-looking event.
        ClassEvent event = new ClassEvent(CodeScreen.class, 4);
        ListRegistry registry = this.registry;
        EventDispatcher dispatcher = registry.getDispatcher(event);
        ArrayList keys = registry.keys;
        dispatcher.beginDispatch(keys, event);
        Set<ChangeListener3> listeners = this.weakListeners;
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ChangeListener3> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onReset();
            }
            registry.getDispatcher(event).finishDispatch(keys, event);
        }
    }

    @Override
    public final void onTransform(EntryListAdapter before, EntryListAdapter intermediate, EntryListAdapter after) {
        // All three adapters go into one event and are forwarded unchanged, in the same order.
        TripleEvent event = new TripleEvent(before, intermediate, after);
        ListRegistry registry = this.registry;
        EventDispatcher dispatcher = registry.getDispatcher(event);
        ArrayList keys = registry.keys;
        dispatcher.beginDispatch(keys, event);
        Set<ChangeListener3> listeners = this.weakListeners;
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ChangeListener3> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onTransform(before, intermediate, after);
            }
            registry.getDispatcher(event).finishDispatch(keys, event);
        }
    }

    @Override
    public final void onValueChanged(String oldValue, String newValue) {
        PutStringsAction event = new PutStringsAction(oldValue, newValue);
        ListRegistry registry = this.registry;
        EventDispatcher dispatcher = registry.getDispatcher(event);
        ArrayList keys = registry.keys;
        dispatcher.beginDispatch(keys, event);
        Set<ChangeListener3> listeners = this.weakListeners;
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ChangeListener3> iter = listeners.iterator();
            while (iter.hasNext()) {
                iter.next().onValueChanged(oldValue, newValue);
            }
            registry.getDispatcher(event).finishDispatch(keys, event);
        }
    }
}
