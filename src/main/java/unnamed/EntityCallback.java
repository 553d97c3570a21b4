/*
 * A callback with one method that receives an IEntity.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

public interface EntityCallback {
    void onEntity(IEntity entity);
}
