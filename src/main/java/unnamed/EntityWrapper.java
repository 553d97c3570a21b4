package unnamed;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

public final class EntityWrapper extends EntityBase {
    public final IEntity entity;

    /**
     * Adds nothing to EntityBase but the entity it holds.
     */
    public EntityWrapper(IEntity entity) {
        this.entity = entity;
    }
}
