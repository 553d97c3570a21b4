package unnamed

import android.content.res.Resources

/** This many dp in pixels on the device's screen. */
fun Int.resolveDp(): Float = this * Resources.getSystem().displayMetrics.density
