/*
 * Contract for objects that can give their value as a Kotlin time Instant.
 */
package unnamed;

import kotlin.time.Instant;

public interface InstantConvertible {
    Instant toInstant();
}
