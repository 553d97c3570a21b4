/*
 * EventDispatcher whose added and changed callbacks both do nothing, so passing it turns those
 * notifications off.
 */
package unnamed;

import java.util.List;

public final class NoOpListener implements EventDispatcher {
    @Override
    public final void onEntriesAdded(List entries, SettingCommand group) {}
    @Override
    public final void onEntriesChanged(List entries, SettingCommand group) {}
}
