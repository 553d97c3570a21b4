/*
 * Value holder pairing the SsoActivity used as lifecycle owner with its activity result registry.
 */
package unnamed

import androidx.activity.result.ActivityResultRegistry
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity

internal data class YandexDependency(val lifecycleOwner: SsoActivity, val activityResultRegistry: ActivityResultRegistry)
