/*
 * Contract for an operation that reports a name and runs over two lists.
 */
package unnamed;

import java.util.List;

public interface NamedOperation {
    void execute(List list, List list2);

    String getName();
}
