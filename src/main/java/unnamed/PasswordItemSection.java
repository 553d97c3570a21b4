/*
 * Items-state subclass that adds nothing and passes its list, section, scroll info and fade
 * strategy straight to ItemsState.
 */
package unnamed;

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection;

import java.util.List;

public final class PasswordItemSection extends ItemsState {
    public PasswordItemSection(List list, ItemSection itemSection, ScrollInfo scrollInfo, Object fadeStrategyForInAnimation) {
        super(list, itemSection, scrollInfo, fadeStrategyForInAnimation);
    }


}
