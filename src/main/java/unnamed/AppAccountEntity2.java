/*
 * Adapts an AppAccountEntity, kept in the inherited value field, to NamedEntity; each getter casts
 * that field back and reads the entity afresh.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;

public final class AppAccountEntity2 extends TypedValueHolder implements NamedEntity {
    public AppAccountEntity2(AppAccountEntity appAccountEntity) {
        super(5);
        this.value = appAccountEntity;
    }

    @Override
    public final String getName() {
        return ((AppAccountEntity) this.value).getName();
    }

    @Override
    public final String getTitle() {
        // The title is the window id, not the name.
        return getWindowId();
    }

    public final String getWindowId() {
        return ((AppAccountEntity) this.value).getWindowId();
    }
}
