package unnamed

/**
 * The module of the main-screen fragments' FragmentComponent (MainScreenFragment, SearchFragment).
 * It holds no state: every binding is built by the component from the app component's providers.
 */
class FragmentModule
