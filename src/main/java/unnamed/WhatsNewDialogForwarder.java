package unnamed;

import com.dorrarex.uikit2.components.whatsnew.WhatsNewDialog;

/**
 * Relays dialog events to the nearest host that implements ValueListener. The host is looked up
 * again on each call, and the event is dropped when no host is found.
 */
public final class WhatsNewDialogForwarder implements ValueListener {
    public final WhatsNewDialog dialog;

    public WhatsNewDialogForwarder(WhatsNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSelected(int index) {
        ValueListener listener = (ValueListener) AppMatchUtils.INSTANCE.findHostOfType(this.dialog, ValueListener.class);
        if (listener != null) {
            listener.onSelected(index);
        }
    }

    @Override
    public final void onUpdate(ClickExtras extras) {
        ValueListener listener = (ValueListener) AppMatchUtils.INSTANCE.findHostOfType(this.dialog, ValueListener.class);
        if (listener != null) {
            listener.onUpdate(extras);
        }
    }
}
