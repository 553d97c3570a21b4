/*
 * Renders the region-selection screen in Compose. MykChooseRegionScreen collects the component
 * store's state, takes its region list and loading flag, and passes them to
 * InnerMykChooseRegionScreen. It turns back and region taps into store intents. The inner screen
 * keeps the search query and the filter-open flag in saveable state and hands the same state
 * objects to both the top bar and the list builders, so both read one shared value. RegionItem
 * draws one region and reports taps through its callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Twenty identical entries come from one range; the initial capacity of 10 only sizes the backing
 * array, and the list still grows to hold all 20.
 */
private val regions: ArrayList<Region> =
    (1..20).mapTo(ArrayList(10)) {
        Region(
            "Russian",
            "Russia",
            "ru",
            "ru",
            "ru",
        )
    }

@Composable
fun InnerMykChooseRegionScreen(
    modifier: Modifier = Modifier,
    regions: List<Region>,
    loadingProgress: Boolean,
    onBackClick: () -> Unit = {},
    onRegionClick: (Region) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // Starts empty and survives configuration changes because it is saved, not just remembered.
    val query = rememberSaveable {
        mutableStateOf("")
    }

    // Whether the region filter is open (the top bar's search icon sets it, its clear button
    // resets it); the top bar and the list read it as a Boolean.
    val selectedRegion = rememberSaveable {
        mutableStateOf(false)
    }

    // Remembered so that one requester instance lives across recompositions and stays attached to
    // the top bar's field.
    val searchFocusRequester = remember {
        FocusRequester()
    }
    val contentInteractionSource = remember {
        MutableInteractionSource()
    }

    // Runs the caller's extra composable ahead of the Scaffold, in the same parent, each time this
    // function recomposes.
    content()

    // Both builders return composable lambdas that are called at once; the list one gets the
    // Scaffold's inner padding, which includes the status bar because of the insets below.
    Scaffold(
        modifier = modifier.withTestTag("select_region_screen"),
        topBar = {
            RegionChooserContent(
                searchFocusRequester,
                query,
                selectedRegion,
                contentInteractionSource,
                onBackClick
            )()
        },
        contentWindowInsets = WindowInsets.statusBars,
        content = {
            RegionListContent(
                loadingProgress,
                regions,
                selectedRegion,
                query,
                onRegionClick
            )(it)
        }
    )
}

@Composable
fun MykChooseRegionScreen(
    component: DefaultMykChooseRegionComponent,
    modifier: Modifier
) {
    val viewModel = component.store
    // Begins with the flow's current value and recomposes this screen on each new state.
    val viewState by viewModel.stateFlow.collectAsState()

    // Only the List type is checked at runtime, not the type of each element.
    @Suppress("UNCHECKED_CAST")
    val regions = viewState.regions as List<Region>
    val loadingProgress = viewState.loadingProgress
    // remember(viewModel) keeps the same callback instances across recompositions and makes new
    // ones only if the store instance changes.
    InnerMykChooseRegionScreen(
        modifier = modifier,
        regions = regions,
        loadingProgress = loadingProgress,
        onBackClick = remember(viewModel) { { viewModel.accept(RegionIntent.BackIntent) } }
        ,
        onRegionClick = remember(viewModel) { { region: Region -> viewModel.accept(RegionSelected(region)) } }
        ,
        content = { ScreenContentLambda(component,20).Content() }
    )
}

@Composable
fun RegionItem(
    region: Region,
    function: (Region) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                function.invoke(region)
            }
            .padding(
                vertical = 12.dp,
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Country goes on the first line in the stronger style, with the language below it.
        Text(
            text = region.displayCountry,
            style = UiKitTheme.typography.bodyMSemiBold
        )
        Text(
            text = region.displayLanguage,
            style = UiKitTheme.typography.footNoteRegular
        )
    }
}
