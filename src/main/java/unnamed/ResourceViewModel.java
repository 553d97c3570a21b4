/*
 * View model that owns a resource container and closes it when the view model is cleared, so both
 * share one lifetime.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ResourceViewModel extends ViewModel {
    public AbstractSink resources = new AbstractSink(3, false);

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.resources.close();
    }
}
