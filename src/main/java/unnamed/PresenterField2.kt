package unnamed

/** The name ScannerSettingsFragment's presenter binder gives the indexed presenter field. */
typealias PresenterField2<V> = IndexedPresenterField<V>
