package unnamed;

/** One queued custom toast (MultiTypeHolder's toast queue): its window and how long it shows. */
public final class ToastRecord {
    public final ToastWindow window;
    public int duration;

    public ToastRecord(ToastWindow window, int duration) {
        this.window = window;
        this.duration = duration;
    }
}
