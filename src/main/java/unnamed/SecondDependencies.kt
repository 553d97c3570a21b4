package unnamed

import android.content.Context

/** The scanner graph's input: the context it builds its objects from. */
class SecondDependencies(val context: Context)
