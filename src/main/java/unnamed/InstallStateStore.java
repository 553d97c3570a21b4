/*
 * Keeps the current app-update install state in a volatile field, along with a lock object and a
 * MultiRoleHolder that receives the initial state when constructed.
 */
package unnamed;

import ru.rustore.sdk.appupdate.model.InstallState;

public final class InstallStateStore {
    public final MultiRoleHolder holder;
    public volatile Object state;
    public final Object lock;

    public InstallStateStore(InstallState state) {
        this.lock = new Object();
        this.holder = new MultiRoleHolder(12);
        this.state = state;
        this.holder.publish(state);
    }
}
