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
        // A graph resolved over the dependencies attached before is built again over these.
        graph = null
    }

    @Volatile
    private var graph: DependencyGraph? = null

    /**
     * The QR scanner's graph, built once over the context of the attached dependencies (the
     * scanner screens resolve it); throws if none is attached.
     */
    fun resolve(): DependencyGraph = graph ?: synchronized(this) {
        graph ?: DependencyGraph(
            SecondDependencies((checkNotNull(component) { "no component attached" } as QrScannerDependencies).getContext())
        ).also { graph = it }
    }

    companion object {
        @JvmField
        val instance = ComponentFactory2()

        @JvmField
        val secondary = ComponentFactory2()
    }
}
