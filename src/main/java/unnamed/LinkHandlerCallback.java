/*
 * A marker interface that adds nothing to ViewStateController and only gives that contract another
 * type name.
 */
package unnamed;

public interface LinkHandlerCallback extends ViewStateController {
}
