package unnamed

import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * The generator sheet's request: a password of at least [level] with [settings], delivered no
 * earlier than [timeout] ms (the same generation as [GeneratePasswordCallable], on the calling
 * thread).
 */
class PasswordGenerationCallable(
    private val timeout: Long,
    private val settings: GeneratorSettings,
    private val level: PasswordLevel,
) : Callable<String> {
    override fun call(): String =
        Single.create(GeneratePasswordCallable(timeout, settings, level)).blockingGet().password
}
