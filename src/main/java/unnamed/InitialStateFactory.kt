/*
 * Produces a fresh initial value for each index. The value is a text or flag Compose state, a
 * tri-state checkbox state, a serializer for sign-up or SSO arguments, or Unit.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.state.ToggleableState
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent

class InitialStateFactory(private val index: Int) : () -> Any {
  /**
   * Each call builds a new state object, so callers never share one. Any index outside 0–28,
   * including a negative one, yields a ToggleableState.Off state, the same value as index 15.
   */
  override fun invoke(): Any = when (index) {
    0 -> mutableStateOf("")
    1 -> mutableStateOf(false)
    2 -> mutableStateOf("")
    3 -> mutableStateOf(false)
    4 -> Unit
    5 -> Unit
    6 -> Unit
    7 -> Unit
    8 -> Unit
    9 -> Unit
    // The serializer indexes (10, 11, 20–22 and 27) return serializers rather than Compose states,
    // so callers must cast the result to whatever their index yields.
    10 -> MykSignUpComponent.Args.serializer()
    11 -> MykSignUpComponent.Args.licenseFilterSerializer()
    12 -> Unit
    13 -> Unit
    14 -> mutableStateOf(false)
    15 -> mutableStateOf(ToggleableState.Off)
    16 -> mutableStateOf(false)
    17 -> mutableStateOf("")
    18 -> mutableStateOf(false)
    19 -> Unit
    20 -> MykSsoSignInComponent.Args.fieldSerializer()
    21 -> MykSsoSignInComponent.Args.licenseFilterSerializer()
    22 -> MykSsoSignInComponent.Args.serializer()
    23 -> Unit
    24 -> Unit
    25 -> Unit
    26 -> Unit
    27 -> MykSsoSignUpComponent.Args.signInContextSerializer()
    28 -> mutableStateOf(false)
    else -> mutableStateOf(ToggleableState.Off)
  }
}
