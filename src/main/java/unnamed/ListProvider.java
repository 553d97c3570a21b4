/*
 * Single-method contract for supplying a raw List on request.
 */
package unnamed;

import java.util.List;

public interface ListProvider {

    List getList();

}
