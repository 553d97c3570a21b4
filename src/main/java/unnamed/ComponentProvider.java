/*
 * Serves as a single provider that hands out a different application dependency, chosen by the id
 * fixed at construction. Each get call reads that dependency from the AppComponent again. It
 * passes the value to AppUtils3.throwNullComponent and then returns it, so nothing is cached here.
 */
package unnamed;

public final class ComponentProvider implements Provider3 {
  public final int componentProviderId;

  public final ExtendedMarker appComponent;

  public ComponentProvider(ExtendedMarker appComponent, int componentProviderId) {
    this.componentProviderId = componentProviderId;
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    Object clientComponent;
    // Ids 0 to 4 select the context, core, license manager, OTP and state dependencies. Any other
    // id, including a negative one, falls through to the sync manager. Every branch casts
    // appComponent to AppComponent, so any other ExtendedMarker causes a ClassCastException.
    switch (componentProviderId) {
      case 0:
        clientComponent = ((AppComponent) appComponent).getContext();
        AppUtils3.throwNullComponent(clientComponent);
        return clientComponent;
      case 1:
        clientComponent = ((AppComponent) appComponent).coreProvider.get();
        AppUtils3.throwNullComponent(clientComponent);
        return clientComponent;
      case 2:
        clientComponent = ((AppComponent) appComponent).getLicenseManager();
        AppUtils3.throwNullComponent(clientComponent);
        return clientComponent;
      case 3:
        clientComponent = ((AppComponent) appComponent).otpProvider.get();
        AppUtils3.throwNullComponent(clientComponent);
        return clientComponent;
      case 4:
        clientComponent = ((AppComponent) appComponent).stateProvider.get();
        AppUtils3.throwNullComponent(clientComponent);
        return clientComponent;
      default:
        clientComponent = ((AppComponent) appComponent).synchManagerProvider.get();
        AppUtils3.throwNullComponent(clientComponent);
        return clientComponent;
    }
  }
}
