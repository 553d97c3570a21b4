package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Tags the element for UI tests and exposes the tag as its resource id to test tools. */
fun Modifier.withTestTag(tag: String): Modifier {
	return this.testTag(tag).semantics(properties = { testTagsAsResourceId = true })
}
