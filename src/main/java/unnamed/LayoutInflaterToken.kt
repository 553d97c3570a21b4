/*
 * Type token for LayoutInflater; the Int constructor delegates to the no-argument one.
 */
package unnamed

import android.view.LayoutInflater

class LayoutInflaterToken() : TypeCapture<LayoutInflater>() {
    constructor(i: Int) : this()
}
