package unnamed

import com.dorrarex.passwordmanager.bl.UnlockingResult.DatabaseUnlockingErrors
import com.dorrarex.passwordmanager.bl.database.DbErrorException

import java.util.concurrent.Callable

/**
 * Can be used to attempt database unlock in a separate thread.
 */
internal class UnlockCallable(val owner: AppDependencies, val secret: String, val mode: Int) : Callable<Any?> {

    // Mode 0 unlocks with a password, any other mode with a secret
    @Throws(DbErrorException::class)
    override fun call(): Any? {
        when (mode) {
            0 -> {
                val result = owner.database.unlockWithPassword(secret)
                // Only UnknownError is thrown. Any other result is reported through isNoErrors.
                if (result.type == DatabaseUnlockingErrors.UnknownError.mType) {
                    throw DbErrorException("Unknown cloud error")
                } else {
                    return result.isNoErrors
                }
            }
            else -> {
                // Any mode other than 0 returns unlockWithSecret's result unchanged.
                return owner.database.unlockWithSecret(secret)
            }
        }
    }
}
