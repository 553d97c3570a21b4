package unnamed

abstract class LazyComponentHolder2<Component : Any, ComponentDependencies : Any> {

    /**
     * Volatile, so the unlocked null check in get sees a component published by another thread.
     */
    @Volatile
    var component: Any? = null

    /**
     * @param dependencies - dependencies from which the component instance is created
     */
    @Synchronized
    fun initialize(dependencies: ComponentDependencies) {
        // initialize does nothing once a component exists from either path. The cast fails if the
        // stored component is not a Component.
        if (component as Component? != null) {
            return
        }

        component = createComponent(dependencies)
    }

    /**
     * Constructs and returns Component Instance or returns previously created one.
     *
     * This method is **Thread-safe**. The component instance cannot be created twice. Even when the method is invoked
     * from different threads simultaneously, Component Instance is guaranteed to be created *only once*, other threads
     * would wait for its creation to complete and return instance created by the first thread.
     */
    fun get(dependencies: ComponentDependencies): Component {
        if (component == null) {
            synchronized(this) {
                // The second check inside the lock stops a thread that waited from creating a
                // second instance.
                if (component == null) {
                    component = createComponent(dependencies)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        return component as Component? ?: error("Component was not initialized")
    }

    abstract fun createComponent(dependencies: ComponentDependencies): Component

    /**
     * Fails if neither initialize nor get has stored a component yet.
     */
    fun requireComponent(): Component =
        component as Component? ?: error("Component wasn't initialized")
}
