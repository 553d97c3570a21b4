package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * The SSO sign-up screen's bottom bar: the sign-up agreement text and the create-account button.
 * The button works once the region part shows (a region chosen, [showCountryInfo]) and hands the
 * region and the news checkbox (marketing agreement: [hasTermsBeenAccepted] On) to [onSignUpClick].
 */
@Composable
fun SignUpBottomBar(
    selectedRegion: Region?,
    hasTermsBeenAccepted: MutableState<ToggleableState>,
    showCountryInfo: MutableState<Boolean>,
    onSignUpClick: (Region?, Boolean) -> Unit,
) {
    val strings = LocalMykStrings.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
        Text(
            text = stringResource(strings.signUpAgreement),
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).withTestTag("agreement_text"),
            textAlign = TextAlign.Center,
            style = UiKitTheme.typography.footNoteRegular,
        )
        Button(
            onClick = { onSignUpClick(selectedRegion, hasTermsBeenAccepted.value == ToggleableState.On) },
            enabled = selectedRegion != null && showCountryInfo.value,
            modifier = Modifier.fillMaxWidth().withTestTag("sign_up_button"),
        ) {
            Text(text = stringResource(strings.signCreateAccountButton))
        }
    }
}
