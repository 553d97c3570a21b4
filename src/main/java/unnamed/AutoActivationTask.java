/*
 * Runs one of three actions against a shared DefaultAutoActivationComponent, chosen by kind when
 * invoke is called. Kind 0 builds a component from componentFactory and args. Kind 2 sends a retry
 * input to the component's store. Kind 1 or any other value emits VoidMarker.INSTANCE through
 * outCallback.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoActivationTask implements Function0 {
    public final int kind;
    public final DefaultAutoActivationComponent component;

    public AutoActivationTask(DefaultAutoActivationComponent defaultAutoActivationComponent, int kind) {
        this.kind = kind;
        this.component = defaultAutoActivationComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefaultAutoActivationComponent defaultAutoActivationComponent = this.component;
                // The factory's result is cast, so any value other than an AutoActivationComponent
                // raises ClassCastException here.
                return (AutoActivationComponent) defaultAutoActivationComponent.componentFactory.invoke(defaultAutoActivationComponent.args);
            case 1:
                this.component.outCallback.invoke(VoidMarker.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // store must be an AutoActivationComponentImpl for the accept call below to
                // succeed.
                AutoActivationComponent autoActivationComponent = this.component.store;
                RetryActivationInput msg = RetryActivationInput.INSTANCE;
                ((AutoActivationComponentImpl) autoActivationComponent).accept(msg);
                return Unit.INSTANCE;
            default:
                this.component.outCallback.invoke(VoidMarker.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
