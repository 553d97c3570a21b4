/*
 * Wraps WorkManager StartStopTokens so callers can create the token store and get or remove a
 * WorkSpec's token. Tokens are keyed by generationalId, so each generation of the same work has
 * its own token.
 */
package unnamed

import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

public fun StartStopTokens(): StartStopTokens {
    return StartStopTokens.create()
}

public fun tokenFor(startStopTokens: StartStopTokens, spec: WorkSpec): StartStopToken {
    return startStopTokens.tokenFor(spec.generationalId())
}

public fun remove(startStopTokens: StartStopTokens, spec: WorkSpec): StartStopToken? {
    return startStopTokens.remove(spec.generationalId())
}

public fun StartStopTokens(enabled: Boolean): StartStopTokens {
    return StartStopTokens.create(enabled)
}
