package unnamed

/**
 * What the QR scanner screens are attached with (QrScannerFeature.componentHolder, before the
 * scanner activity starts): the app's object graph, which implements it (AppComponent
 * qrScannerDependenciesProvider hands the graph itself out).
 */
interface QrScannerDependencies {
    /** The app's context the scanner graph builds its objects from. */
    fun getContext(): android.content.Context
}
