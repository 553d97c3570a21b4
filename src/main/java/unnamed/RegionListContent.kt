/*
 * Draws the body of the region picker in Compose. While loading it shows a centred progress
 * indicator. Otherwise it shows a lazy list whose content comes from ActionDispatcher3, built from
 * the regions, the shared selection and search state, and onRegionClick. Invoking the object with
 * the scaffold's inner padding draws whichever of the two states applies, both filling the padded
 * area.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

class RegionListContent(
    private val loading: Boolean,
    private val regions: List<Any?>?,
    private val selectedRegion: MutableState<*>,
    private val searchQuery: MutableState<*>,
    private val onRegionClick: (Region) -> Unit,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The Box's TopStart alignment is overridden by the indicator's own Center alignment, so
        // the spinner sits in the middle of the padded area.
        if (loading) {
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else {
            // When loading is false and regions is null, nothing is drawn at all.
            val r = regions ?: return
            // The list content is rebuilt only when one of its inputs changes
            val content = remember(r, selectedRegion, searchQuery, onRegionClick) {
                ActionDispatcher3(r, selectedRegion, searchQuery, onRegionClick, 10)
            }
            // ActionDispatcher3 is passed as the list's content block, so it has to be usable as a
            // LazyListScope receiver function for this cast to hold.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .testTag("region_list"),
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                content = content as LazyListScope.() -> Unit,
            )
        }
    }
}
