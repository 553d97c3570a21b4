/*
 * Declares a single dismiss operation for objects that can be closed on request.
 */
package unnamed;

public interface Dismissable {

    void dismiss();
}
