package unnamed

import java.util.ArrayList

/**
 * providers is a mutable ArrayList, so equality and hashCode follow its current contents.
 */
internal data class ProvidersSuccess(val providers: ArrayList<Item>) : ProvidersResult {
    override fun toString(): String = "Success(providers=$providers)"
}
