package unnamed

import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel
import com.dorrarex.passwordmanager.bl.passwords.Passwords
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The password generator sheet's activity-scoped state: the generator settings (read from the
 * stored settings 38/39 as the generator dialog reads them), the running ticker timer and the
 * latest generation request. The requests are disposed when the view model is cleared.
 */
class PassGenViewModel : ViewModel() {
    val settings: GeneratorSettings
    internal var timer: PasswordTimer? = null
    var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    init {
        val prefs = PreferencesProvider.getAppSettings()
        val stored = prefs.get(38) as String?
        val symbols = prefs.get(39) as String?
        prefs.close()
        val fields = stored?.split(Regex(":"))?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: emptyArray()
        // Same rule as the generator dialog: at least five fields and a length from 4 to 99,
        // otherwise 16 characters with all four character classes.
        settings = if (fields.size >= 5 && fields[0].toInt() in 4..99) {
            GeneratorSettings(
                fields[0].toInt(),
                fields[1].toBoolean(),
                fields[2].toBoolean(),
                fields[3].toBoolean(),
                fields[4].toBoolean(),
                symbols ?: GeneratorSettings.PASS_GEN_SYMBOLS
            )
        } else {
            GeneratorSettings(GeneratorSettings.PASSWORD_LEN_DEFAULT, true, true, true, true)
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The first password shown before any generation request: a quick one from the settings. */
    fun generateDefaultPassword(): String = Passwords.generatePassword(settings)

    fun estimatePasswordStrength(password: String): PasswordLevel = Passwords.getPasswordLevel(password)

    override fun onCleared() {
        timer?.cancel()
        disposables.dispose()
    }
}
