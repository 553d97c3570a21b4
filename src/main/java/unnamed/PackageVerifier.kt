package unnamed

import android.content.Context

/** Tells the apps that the autofill leaves alone. */
interface PackageVerifier {
    fun isForbidden(packageName: String): Boolean
}

class PackageVerifierImpl(private val context: Context) : PackageVerifier {
    /** This app itself: its own screens hold the vault and are never filled from it. */
    fun isTrustedPackage(packageName: String): Boolean = packageName == context.packageName

    override fun isForbidden(packageName: String): Boolean = isTrustedPackage(packageName)
}
