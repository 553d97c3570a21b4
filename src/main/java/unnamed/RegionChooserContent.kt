package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.myk.auth.common.ui.KasperskyTopAppBar
import com.dorrarex.platform.components.myk.auth.main.regions.ui.MykChooseRegionContent

// Kind 0 draws the region chooser top bar. Kind 1 (the sign-in bottom bar) is built by no file and
// its buttons, colours and typography exist nowhere: dropped.
class RegionChooserContent {
    /**
     * The slot types depend on kind, and each bar function casts them back in the order its
     * constructor stored them.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val action: () -> Unit

    constructor(
        requester: FocusRequester, state: MutableState<*>, state1: MutableState<*>,
        source: MutableInteractionSource, function: () -> Unit
    ) {
        kind = 0
        first = requester
        second = state
        third = state1
        fourth = source
        action = function
    }

    @Composable
    operator fun invoke() {
        ChooseRegionTopBar()
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ChooseRegionTopBar() {
        val requester = first as FocusRequester
        val state = second as MutableState<*>
        val state1 = third as MutableState<*>
        val source = fourth as MutableInteractionSource
        // Title: the region filter or the title text; navigation: the back arrow; actions: the
        // search icon while the filter is closed.
        KasperskyTopAppBar(
            title = { MykChooseRegionContent(requester, state as MutableState<String>, state1 as MutableState<Boolean>, source) },
            navigationIcon = { ScreenContentLambda2(action, 4).invoke(currentComposer, 0) },
            actions = { ComposableContent(state1, 0)(this) }
        )
    }
}
