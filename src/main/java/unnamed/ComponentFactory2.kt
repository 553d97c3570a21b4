package unnamed

/**
 * Holds the dependency graph a feature's screens were attached to: [instance] for the main-screen
 * lists (BaseSecureItemListFragment attaches the app component before it attaches itself),
 * [secondary] for the QR scanner screens. [component] is the graph attached last, null before.
 */
class ComponentFactory2 private constructor() {

    @Volatile
    var component: Any? = null
        private set

    fun attach(component: Any?) {
        this.component = component
    }

    /** The attached graph, for screens that need it (the QR scanner's); throws if none is attached. */
    fun resolve(): Any = checkNotNull(component) { "no component attached" }

    companion object {
        @JvmField
        val instance = ComponentFactory2()

        @JvmField
        val secondary = ComponentFactory2()
    }
}
