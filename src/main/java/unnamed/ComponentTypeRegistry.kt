package unnamed

class ComponentTypeRegistry(
    cls: Class<*>,
    other: Collection<Class<*>>,
    collection: Collection<Any>,
    dependencyModule: Mapper,
    containerProvider: TypeInfo
) : ClassBinding(
    cls,
    other,
    collection,
    dependencyModule,
    containerProvider
) {
    companion object {
        /**
         * Shared default binding for HeaderEntry (the KSN statistics LIN module), needing the
         * analytics, locator and KSN statistics modules, with an empty collection and the no-op
         * configurator.
         */
        val DEFAULT = ComponentTypeRegistry(
            HeaderEntry::class.java,
            setOf(
                AnalyticsModule::class.java,
                LocatorModule::class.java,
                KsnStatisticsModule::class.java
            ),
            setOf(),
            MultiCallback2(9),
            NoOpDependencyModule.callback
        )
    }
}
