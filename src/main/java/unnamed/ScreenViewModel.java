/*
 * Empty ViewModel subclass that adds no state or behaviour.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {
}
