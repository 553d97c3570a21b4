package unnamed


/**
 * id selects which component createComponent builds; container must be the type that branch casts
 * to, or a ClassCastException is thrown.
 */
class ComponentFactory5(private val id: Int) : LazyComponentHolder2<Any, Any>() {

    override fun createComponent(container: Any): Any {
        // Only id 1 is built (AppComponent.FACTORY): it requires the AppComponent4 parent
        // component. R8's merged service-component cases (ids 0 and the rest), whose component
        // types exist nowhere and which nothing builds, are dropped.
        val params = container as AppComponent4
        return AppComponent(params)
    }
}
