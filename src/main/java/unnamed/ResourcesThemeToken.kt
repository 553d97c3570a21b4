/*
 * Type token for Resources.Theme; the Int constructor delegates to the no-argument one.
 */
package unnamed

import android.content.res.Resources

class ResourcesThemeToken() : TypeCapture<Resources.Theme>() {
    constructor(i: Int) : this()
}
