package unnamed

/** The QR scanner feature: componentHolder, the holder its screens resolve their graph from (ComponentFactory2.secondary). */
object QrScannerFeature {
    val componentHolder: ComponentFactory2
        get() = ComponentFactory2.secondary
}
