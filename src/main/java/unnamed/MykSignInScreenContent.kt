/*
 * Builds the sign-in screen content for an existing account: an image, a title and a subtitle,
 * centred in a vertically scrollable column. MykSignInScreenContent captures the image resource,
 * title and subtitle at construction. When invoked with padding, a composer and change flags, it
 * forwards everything to MykExistingAccountSignInContent.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.io.Serializable

/**
 * One function object with two unrelated behaviours, selected by kind (R8's merged library
 * behaviour, kind 0, is dropped).
 */
class MykSignInScreenContent : (Any?, Any?, Any?) -> Any? {
    // 1: existing account sign-in screen content
    val kind: Int
    /**
     * For kind 1 this is the drawable resource shown above the title.
     */
    val number: Int
    /**
     * Holds the title String, which invoke casts back from Serializable.
     */
    val first: Serializable
    /**
     * Holds the AnnotatedString subtitle, which invoke casts back from Any.
     */
    val second: Any

    /**
     * This is the only constructor, and it sets kind to 1, so invoke always takes its single else
     * branch.
     */
    constructor(number: Int, title: String, subtitle: AnnotatedString) {
        kind = 1
        this.number = number
        first = title
        second = subtitle
    }

    /**
     * Arguments must be PaddingValues, Composer and Int in that order; anything else fails the
     * casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        else -> {
            // These casts match what the constructor stored, so they hold for every instance built
            // through it.
            val title = first as String
            val subtitle = second as AnnotatedString
            val content: @Composable (PaddingValues) -> Unit = { innerPadding ->
                MykExistingAccountSignInContent(innerPadding, number, title, subtitle)
            }
            // Composable lambdas are compiled to functions that also take the composer and change flags.
            @Suppress("UNCHECKED_CAST")
            (content as (PaddingValues, Composer, Int) -> Unit)(p1 as PaddingValues, p2 as Composer, p3 as Int)
            // Unit is returned as the Any? result required by the three-argument function type.
            Unit
        }
    }
}

/**
 * Renders the content inside the caller's scaffold padding, with imageRes as a drawable resource
 * id.
 */
@Composable
internal fun MykExistingAccountSignInContent(
    innerPadding: PaddingValues,
    imageRes: Int,
    title: String,
    subtitle: AnnotatedString
) {
    // The column fills the available space and scrolls vertically. Because both paddings come
    // after verticalScroll, they pad the scrolled content rather than the viewport. The test tag
    // lets UI tests find the whole screen.
    Column(
        modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(horizontal = 24.dp).testTag("myk_existing_account_sign_in_screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is centred on its own, overriding the column's Start alignment. A null content
        // description leaves it without a spoken label.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // The title sits 24 dp below the image, centred, and tagged "title" for tests.
        Text(
            text = title,
            modifier = Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally).testTag("title"),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
        // The subtitle sits 8 dp below the title in the secondary text colour, and keeps any
        // styling carried in its AnnotatedString.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally).testTag("subtitle"),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
    }
}
