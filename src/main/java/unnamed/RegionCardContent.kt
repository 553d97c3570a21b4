/*
 * Draws a full-width region card: a title, then either a spinner with a loading caption or the
 * selected region's country and language, with an arrow icon at the right end. It also builds a
 * callback that turns a signed binding result into an ActivateByBindingAction for the
 * account-based activation executor, adding the executor's current activation code.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.strings.R

public object RegionCardContent {
    /**
     * Must be called from composition. isLoading takes precedence, so selectedRegion is not shown
     * while it is true.
     */
    @Composable
    public fun invoke(selectedRegion: Region?, isLoading: Boolean) {
        // SpaceBetween pushes the text column to the start and the arrow to the end of the padded
        // row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title shows in every state; only the line below it changes.
                Text(
                    text = stringResource(id = R.string.uikit2_sign_up_select_region_title),
                    style = AppTheme2.typography.primaryText
                )
                if (isLoading) {
                    // The spinner and caption share one row, with the caption 4 dp after the 24 dp
                    // indicator.
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            strokeWidth = 3.dp,
                        )
                        Text(
                            text = stringResource(id = R.string.uikit2_sign_up_region_progress),
                            modifier = Modifier.padding(start = 4.dp),
                            style = AppTheme2.typography.secondaryText
                        )
                    }
                } else {
                    // With a region, the line reads country then language in parentheses:
                    // displayCountry Germany and displayLanguage German give "Germany (German)". A
                    // null region shows the load-error string instead.
                    Text(
                        text = selectedRegion?.let {
                            "%s (%s)".format(it.displayCountry, it.displayLanguage)
                        } ?: stringResource(id = R.string.uikit2_ucp_create_account_region_load_error_text),
                        modifier = Modifier.padding(top = 8.dp),
                        style = AppTheme2.typography.secondaryText
                    )
                }
            }
            // The arrow is decorative, so contentDescription is null and screen readers skip it.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = AppTheme2.iconColors.tint
            )
        }
    }
}

// Forwards a signed binding result to the executor together with the current activation code.
internal fun signedBindingHandler(
    executor: AccountBasedActivationExecutor,
    actionFlag: Boolean
): (String, Boolean, LicenseResultCode?) -> Unit = { signedBinding, bindingFlag, code ->
    executor.execute(
        ActivateByBindingAction(executor.params.activationCode, signedBinding, bindingFlag, actionFlag, code)
    )
}
