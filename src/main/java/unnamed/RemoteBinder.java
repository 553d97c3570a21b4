/*
 * Interface that adds no members to ViewStateController, only a separate type name.
 */
package unnamed;

public interface RemoteBinder extends ViewStateController {
}
