package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * The sign-up screen's region row: the chosen region as "Country (Language)" with a chevron; a tap
 * opens the region choice (onRegionClick) while the field is enabled. No region shows an empty row.
 */
@Composable
fun RegionField(
    modifier: Modifier,
    isEnabled: Boolean,
    region: Region?,
    onRegionClick: () -> Unit,
) {
    Row(
        modifier = modifier.clickable(enabled = isEnabled, onClick = onRegionClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = region?.let { "%s (%s)".format(it.displayCountry, it.displayLanguage) }.orEmpty(),
            modifier = Modifier.weight(1f).padding(vertical = 8.dp),
            style = UiKitTheme.typography.bodyMRegular,
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
        )
    }
}
