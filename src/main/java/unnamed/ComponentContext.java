/*
 * Declares five getters through which an implementer supplies a component's lifecycle, state
 * keeper and other collaborators.
 */
package unnamed;

public interface ComponentContext {

    Lifecycle2 getLifecycle();

    com.arkivanov.essenty.statekeeper.u141f getStateKeeper();

    WizardStepCallback getBackHandler();

    AbstractSink getDialogNavigation();

    ContextFactory getContextFactory();

}
