package unnamed

import com.dorrarex.passwordmanager.bl.database.DbErrorException

/**
 * Error fallbacks of the DAO loads (SingleTransform kind 2): kind 24 (loadAllEntities) answers a
 * locked database with an empty list and passes other errors on to the ERROR publish; kind 25
 * (getEntityVersion) passes the error on unchanged.
 */
class FallbackLambdas(val kind: Int) : (Any?) -> Any? {

    override fun invoke(error: Any?): Any? = when (kind) {
        24 -> if (error is DbErrorException) emptyList<Any>() else throw error as Throwable
        else -> throw error as Throwable
    }
}
