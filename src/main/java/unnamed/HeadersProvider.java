/*
 * Supplies a header map. DEFAULT wraps the shared DefaultHeaders map in a FixedHeaders once, when
 * the interface is first initialized.
 */
package unnamed;

import java.util.Map;

public interface HeadersProvider {

    FixedHeaders DEFAULT = createDefault();

    static FixedHeaders createDefault() {
        Object value = DefaultHeaders.MAP;
        Map map = DefaultHeaders.MAP;
        return new FixedHeaders(map);
    }

    Map getHeaders();
}
