package unnamed

import android.content.Context

/** A tablet-class screen (smallest width 600dp or more), as DurationUtils.getScreenConfig tells. */
val Context.isLargeScreen: Boolean
    get() = DurationUtils.getScreenConfig(this).isTablet

/** The screen is held upright (portrait), the way a phone is used. */
val Context.isMobileOrientation: Boolean
    get() = !DurationUtils.getScreenConfig(this).isLandscape
