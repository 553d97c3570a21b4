/*
 * Interface extending ComposeContent that declares no members of its own.
 */
package unnamed;

public interface ScopedDecorator extends ComposeContent {

}
