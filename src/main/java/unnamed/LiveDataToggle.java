/*
 * Serves one ActivationViewModel both as a callback that posts the denied state and as a mapper
 * that picks a source.
 */
package unnamed;

public final class LiveDataToggle implements CallbackHandler, Mapper {
    public final ActivationViewModel viewModel;

    public LiveDataToggle(ActivationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        Boolean value = (Boolean) obj;
        ActivationViewModel activationViewModel = this.viewModel;
        // Posts the inverse, so true sets the denied state to false. A null input throws on
        // unboxing.
        boolean inverted = !value;
        activationViewModel.deniedState.postValue(inverted);
    }

    @Override
    public Object apply(Object obj) {
        // True maps straight to a source of TRUE. False wraps a new ActivationAction in a
        // DeferredSource.
        if ((Boolean) obj) {
            return Sources.just(Boolean.TRUE);
        }
        ActivationViewModel activationViewModel = this.viewModel;
        ActivationAction action = new ActivationAction(activationViewModel, 0);
        return new DeferredSource(action, 0);
    }
}
