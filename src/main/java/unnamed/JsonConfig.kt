/*
 * A shared Json instance that pretty-prints its output and skips unknown keys when decoding.
 */
package unnamed

import kotlinx.serialization.json.Json

val json = Json {
        prettyPrint = true
        ignoreUnknownKeys = true
    }
