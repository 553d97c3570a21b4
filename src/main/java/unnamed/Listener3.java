/*
 * Adds no members of its own and only extends ComposeContent.
 */
package unnamed;

public interface Listener3 extends ComposeContent {
}
