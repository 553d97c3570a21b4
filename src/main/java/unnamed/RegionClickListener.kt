package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The region chooser's row listener: RegionAdapter hands each row's click to ClickDispatcher3
 * kind 24, which reads the chooser from [fragment].
 */
class RegionClickListener(@JvmField val fragment: DialogFragment)
