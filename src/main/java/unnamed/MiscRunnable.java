package unnamed;

/**
 * Runs one of several small actions, picked by id. Ids 0 to 2 do nothing, and id 4 sets a flag.
 */
public final class MiscRunnable implements Runnable {

    public MiscRunnable(int id) {
        this.id = id;
    }

    private final void doNothing() {}

    private final void ignore() {}

    private final void skip() {}

    @Override
    public final void run() {
        switch(id) {
            case 0:
                // Empty
                break;
            case 1:
                // Empty
                break;
            case 2:
                // Empty
                break;
            // Case 3 (RxJava's scheduler-pool purge task) is a library lambda R8 merged in and is
            // dropped.
            case 4:
                ClickDispatcher4.canClick = true;
                return;
            // Ids 5, 6, 7 and above (Google measurement's own tasks) are library lambdas R8
            // merged in and are dropped.
            default:
                return;
        }
    }

    public final int id;

    @Override
    public String toString() {
        // Only id 0 has its own name. Other ids use the default Object text.
        switch(this.id) {
            case 0:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

}
