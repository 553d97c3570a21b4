package com.dorrarex.passwordmanager.mainscreen.list

import android.view.View

/**
 * Wraps isExcludedView as a plain predicate so it can go to filterNot.
 */
internal class ShouldSkipViewFilter(
    receiver: SearchHighlightAdapter
) : (View) -> Boolean by receiver::isExcludedView
