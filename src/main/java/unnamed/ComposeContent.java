/*
 * Callback that renders composable content from a modifier, composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public interface ComposeContent {
    void Content(Modifier modifier, Composer composer, int changed);
}
