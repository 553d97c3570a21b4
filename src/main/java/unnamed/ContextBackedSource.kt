package unnamed

import android.content.Context

/** ServiceProvider2 case 28 builds it over the app context; no file calls a member of it. */
class ContextBackedSource(@JvmField val context: Context)
