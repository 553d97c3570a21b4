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
         * Shared default binding for HeaderEntry, keyed by three module classes, with an empty
         * collection and a no-op provider.
         */
        val DEFAULT = ComponentTypeRegistry(
            HeaderEntry::class.java,
            setOf(
                AnalyticsModule::class.java,
                LocatorModule2::class.java,
                HeaderEntryModule::class.java
            ),
            setOf(),
            MultiCallback2(9),
            NoOpDependencyModule.INSTANCE
        )
    }
}
