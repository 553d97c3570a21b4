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
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.myk.auth.main.regions.ui.MykChooseRegionContent

// Kind 0 draws the region chooser top bar, kind 1 the sign-in bottom bar.
class RegionChooserContent : (Composer, Int) -> Unit {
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

    /**
     * Kind 1: action is the proceed handler and fourth is the cancel handler. A null string or s
     * hides that part.
     */
    constructor(string: AnnotatedString?, s: String?, function: () -> Unit, s1: String, function1: () -> Unit) {
        kind = 1
        first = string
        second = s
        action = function
        third = s1
        fourth = function1
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The bar is chosen once per composition from the fixed kind.
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> ChooseRegionTopBar()
                else -> SignInBottomBar()
            }
        }
        // A composable lambda is compiled to a (Composer, Int) function, so it runs with this composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun ChooseRegionTopBar() {
        val requester = first as FocusRequester
        val state = second as MutableState<*>
        val state1 = third as MutableState<*>
        val source = fourth as MutableInteractionSource
        // Each integer key identifies its remembered lambda, so keys must stay distinct and
        // unchanged for recomposition to reuse the instances.
        KasperskyTopAppBar(
            rememberComposableLambda(1624181428, true, MykChooseRegionContent(source, state, state1, requester)),
            null,
            rememberComposableLambda(-1354020110, true, ScreenContentLambda2(action, 4)),
            rememberComposableLambda(-527063959, true, ComposableContent(state1, 0))
        )
    }

    @Composable
    private fun SignInBottomBar() {
        // The agreement text is optional and is drawn only when it is present.
        val string = first as AnnotatedString?
        val s = second as String?
        val s1 = third as String
        @Suppress("UNCHECKED_CAST")
        val function = fourth as () -> Unit
        Column(
            Modifier.background(mykColors().background)
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .navigationBarsPadding()
                .withTestTag("bottom_bar")
        ) {
            if (string != null) {
                Text(
                    text = string,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(bottom = 12.dp)
                        .withTestTag("agreement_button"),
                    color = mykColors().textPrimary,
                    textAlign = TextAlign.Center,
                    style = mykTypography().body
                )
            }
            // Without a cancel button the proceed button takes the 4dp bottom gap, so the bar ends
            // 4dp above its padding either way.
            val modifier2 = Modifier.fillMaxWidth()
                .padding(bottom = if (s == null) 4.dp else 0.dp)
                .withTestTag("proceed_button")
            val function2 = action
            // remember is keyed on the handler, so the wrapper is rebuilt only when the handler
            // changes.
            MykPrimaryButton(remember(function2) { DelegatingAction(function2, 10) }, modifier2, false, false, s1)
            // The cancel button appears only when it has a label.
            if (s != null) {
                val modifier3 = Modifier.fillMaxWidth()
                    .padding(top = 8.dp, bottom = 4.dp)
                    .withTestTag("cancel_button")
                MykSecondaryButton(modifier3, s, remember(function) { DelegatingAction(function, 11) }, false)
            }
        }
    }
}
