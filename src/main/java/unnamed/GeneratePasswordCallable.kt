package unnamed

import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel
import com.dorrarex.passwordmanager.bl.passwords.Passwords
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The password generator dialog's source: on subscribe, generates a password of at least [level]
 * with [settings] and delivers it no earlier than [timeout] ms later (Passwords.generatePasswordAtLeast).
 */
class GeneratePasswordCallable(
    private val timeout: Long,
    private val settings: GeneratorSettings,
    private val level: PasswordLevel,
) : SingleOnSubscribe<PasswordWithLevel> {
    override fun subscribe(emitter: SingleEmitter<PasswordWithLevel>) {
        Passwords.generatePasswordAtLeast(settings, level, timeout, emitter)
    }
}
