/*
 * Type token for Context; the Int constructor delegates to the no-argument one.
 */
package unnamed

import android.content.Context

class ContextToken2() : TypeCapture<Context>() {
    constructor(i: Int) : this()
}
