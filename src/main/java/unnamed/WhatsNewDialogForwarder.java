package unnamed;

import com.dorrarex.uikit2.components.whatsnew.WhatsNewDialog;

/**
 * Relays dialog events to the nearest host that implements WhatsNewCallback (WhatsNewActivity). The
 * host is looked up again on each call, and the event is dropped when no host is found.
 */
public final class WhatsNewDialogForwarder implements ValueListener {
    public final WhatsNewDialog dialog;

    public WhatsNewDialogForwarder(WhatsNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSelected(int index) {
        WhatsNewCallback listener = (WhatsNewCallback) AppMatchUtils.INSTANCE.findHostOfType(this.dialog, WhatsNewCallback.class);
        if (listener != null) {
            listener.onPageSelected(index);
        }
    }

    @Override
    public final void onUpdate(ClickExtras extras) {
        WhatsNewCallback listener = (WhatsNewCallback) AppMatchUtils.INSTANCE.findHostOfType(this.dialog, WhatsNewCallback.class);
        if (listener != null) {
            listener.onItemClick(extras);
        }
    }
}
