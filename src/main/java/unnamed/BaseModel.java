/*
 * Abstract, memberless extension of BaseActionEvent that adds no state or behavior.
 */
package unnamed;

public abstract class BaseModel extends BaseActionEvent {
    
}
