package unnamed;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

public final class EntityWrapper extends EntityBase {
    /**
     * Adds nothing to EntityBase. The entity is passed straight to it.
     */
    public EntityWrapper(IEntity entity) {
        super(entity);
    }
}
