/*
 * Draws one of several small Compose layouts around a single text string, with an integer kind
 * choosing the layout and a three-argument function interface as the entry point. invoke gets the
 * layout scope, the Composer and the change flags as untyped values, casts them, and passes them
 * with a content lambda to callContent, which calls that lambda with those arguments given
 * explicitly. Kind 0 shows a spinner above a headline in a scrolling column whose width depends on
 * the space available. Kinds 1 to 6 show styled text inside a row, and every other kind shows a
 * centred spinner with a caption in a column. The caller must pass a scope that matches the kind,
 * or the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Both constructor values are fixed for the instance, so each call to invoke draws the same layout
 * with the same text.
 */
class ComposeBlock(text: String, kind: Int) : ComposeFunction3<Any, Any, Any> {
    val kind = kind
    val text = text

    /**
     * p0 is the receiver scope, p1 the Composer and p2 the change flags, and the Any result
     * carries nothing useful.
     */
    override fun invoke(p0: Any, p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        // The flags are passed on to the content lambda unchanged.
        val changed = p2 as Int
        // Any value outside 0 to 6, negative ones included, goes to the last branch, which expects
        // a ColumnScope.
        when (this.kind) {
            // maxWidth is read from BoxWithConstraintsScope, so p0 has to be that scope for this
            // kind.
            0 -> callContent(p0 as BoxWithConstraintsScope, composer, changed) {
                // Below 600dp the column uses the full width, so 400dp gives a 400dp column, while
                // 800dp gives 0.7 × 800 = 560dp.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(if (maxWidth < 600.dp) 1f else 0.7f)
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This Box takes the 0.4 weight share, and the text column below it takes the
                    // 0.6 share.
                    Box(
                        modifier = Modifier.weight(0.4f)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // align(Center) on the indicator overrides the Box's TopStart
                        // contentAlignment for this child.
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                    Column(
                        modifier = Modifier.weight(0.6f)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier.withTestTag("activating_text"),
                            style = UiKitTheme.typography.headlineSmall
                        )
                    }
                }
            }
            // Kinds 1, 2 and 3 draw the same end-aligned text, and each needs a RowScope as p0.
            1 -> callContent(p0 as RowScope, composer, changed) {
                Text(
                    text = text,
                    color = UiKitTheme.colors.textMain,
                    textAlign = TextAlign.End,
                    style = UiKitTheme.typography.bodyMediumSemiBold
                )
            }
            2 -> callContent(p0 as RowScope, composer, changed) {
                Text(
                    text = text,
                    color = UiKitTheme.colors.textMain,
                    textAlign = TextAlign.End,
                    style = UiKitTheme.typography.bodyMediumSemiBold
                )
            }
            3 -> callContent(p0 as RowScope, composer, changed) {
                Text(
                    text = text,
                    color = UiKitTheme.colors.textMain,
                    textAlign = TextAlign.End,
                    style = UiKitTheme.typography.bodyMediumSemiBold
                )
            }
            // Kinds 4, 5 and 6 draw the same text as kinds 1 to 3 but keep the default text
            // alignment.
            4 -> callContent(p0 as RowScope, composer, changed) {
                Text(
                    text = text,
                    color = UiKitTheme.colors.textMain,
                    style = UiKitTheme.typography.bodyMediumSemiBold,
                )
            }
            5 -> callContent(p0 as RowScope, composer, changed) {
                Text(
                    text = text,
                    color = UiKitTheme.colors.textMain,
                    style = UiKitTheme.typography.bodyMediumSemiBold,
                )
            }
            6 -> callContent(p0 as RowScope, composer, changed) {
                Text(
                    text = text,
                    color = UiKitTheme.colors.textMain,
                    style = UiKitTheme.typography.bodyMediumSemiBold,
                )
            }
            else -> callContent(p0 as ColumnScope, composer, changed) {
                // The column fills the width with 24dp padding and centres the spinner and caption
                // horizontally.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp)
                    )
                    // The top padding leaves a 24dp gap below the 40dp spinner.
                    Text(
                        text = text,
                        modifier = Modifier.padding(top = 24.dp),
                        style = UiKitTheme.typography.bodyMediumRegular,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // Unit is returned whatever the kind, because all output is drawn through the Composer.
        return Unit
    }

    // Runs scoped composable content through its compiled (scope, Composer, change flags) form.
    @Suppress("UNCHECKED_CAST")
    private fun <S> callContent(scope: S, composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
        (content as (S, Composer, Int) -> Unit)(scope, composer, changed)
    }

}
