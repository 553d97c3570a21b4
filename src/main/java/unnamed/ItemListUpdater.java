/*
 * Appends a command to the end of the given list, or removes its first equal occurrence from it.
 */
package unnamed;

import java.util.List;

public final class ItemListUpdater
implements EventDispatcher {

    @Override
    public final void removeItem(List list, SettingCommand command) {
        list.remove(command);
    }

    @Override
    public final void addItem(List list, SettingCommand command) {
        list.add(command);
    }
}
