/*
 * Adapts five WrappersCoreDiConnectionModule provider methods to one Kotlin Function1 class that
 * takes a DirectDI. This lets a single class serve as the factory for each binding, with caseIndex
 * choosing the method.
 */
package unnamed;

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DirectDI;

public final class DiModuleLambda implements Function1 {
  public final int caseIndex;
  public final WrappersCoreDiConnectionModule module;

  public DiModuleLambda(WrappersCoreDiConnectionModule module, int caseIndex) {
    this.caseIndex = caseIndex;
    this.module = module;
  }

  @Override
  public final Object invoke(Object argument) {
    // Indexes 0 to 3 pick their own provider. Any other value falls through to the feature flags
    // provider. An argument that is not a DirectDI throws ClassCastException.
    switch (caseIndex) {
      case 0:
        DirectDI directDi = (DirectDI) argument;
        return WrappersCoreDiConnectionModule.provideNativeEnvironmentReadyGate(module, directDi);
      case 1:
        directDi = (DirectDI) argument;
        return WrappersCoreDiConnectionModule.provideMobileServiceLocatorConfiguration(module, directDi);
      case 2:
        directDi = (DirectDI) argument;
        return WrappersCoreDiConnectionModule.provideTracerConfiguration(module, directDi);
      case 3:
        directDi = (DirectDI) argument;
        return WrappersCoreDiConnectionModule.provideEnvironmentConfiguration(module, directDi);
      default:
        directDi = (DirectDI) argument;
        return WrappersCoreDiConnectionModule.provideFeatureFlagsConfiguration(module, directDi);
    }
  }
}
