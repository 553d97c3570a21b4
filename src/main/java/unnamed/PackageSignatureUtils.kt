/*
 * Reads package metadata from PackageManager: the signing certificates of an installed package or
 * an APK file, the installer name and the version code. Each reader picks the API that matches the
 * device's SDK level and wraps the call in runCatching, so a thrown exception such as an unknown
 * package yields null. On P and above, both certificate readers share getSigningCertificates.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import android.os.Build

internal object PackageSignatureUtils {

    val knownPackageNames = listOf<String>(
        "com.evvania.free",
        "com.dorrarex.secure.connection",
        "com.dorrarex.passwordmanager",
        "com.dorrarex.who_calls",
        "com.dorrarex.safekids",
        "com.dorrarex.kes",
        "com.kasperskyesimstore.app",

        "com.dorrarex.petka",
        "app.subscab.android",
    )

    fun getPackageSigningCertificates(
        packageManager: PackageManager,
        packageName: String
    ): List<ByteArray>? {
        // Returns null when the package info or signing info is absent; otherwise it returns one
        // encoded byte array per certificate.
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    ?: return null
                val signingInfo = packageInfo.signingInfo
                    ?: return null
                getSigningCertificates(signingInfo)
            } else @Suppress("DEPRECATION") {
                val packageInfo = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    ?: return null
                // Below P the deprecated signatures field is read, and a null array gives null
                // rather than an empty list.
                packageInfo.signatures?.mapNotNull { it.toByteArray() }?.toList()
            }
        }.getOrNull()
    }

    fun getApkSigningCertificates(
        packageManager: PackageManager,
        apkFilePath: String
    ): List<ByteArray>? {
        // Follows the same flow as getPackageSigningCertificates, but parses an APK file by its
        // path.
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageManager
                    .getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNING_CERTIFICATES)
                    ?: return null
                val signingInfo = packageInfo.signingInfo
                    ?: return null
                getSigningCertificates(signingInfo)
            } else @Suppress("DEPRECATION") {
                val packageInfo = packageManager
                    .getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNATURES)
                    ?: return null
                packageInfo.signatures?.mapNotNull { it.toByteArray() }?.toList()
            }
        }.getOrNull()
    }

    fun getSigningCertificates(signingInfo: SigningInfo): List<ByteArray>? {
        // With several signers the current signer set is used. With one signer, its certificate
        // history is used, so earlier rotated certificates are included too.
        val signatures = if (signingInfo.hasMultipleSigners()) {
            signingInfo.apkContentsSigners ?: return null
        } else {
            signingInfo.signingCertificateHistory ?: return null
        }
        return signatures.mapNotNull { it.toByteArray() }.toList()
    }

    fun getInstallerName(packageManager: PackageManager, packageName: String): String? {
        return runCatching {
            // From R onward the installer comes from InstallSourceInfo, and older devices use the
            // deprecated call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else @Suppress("DEPRECATION") {
                packageManager.getInstallerPackageName(packageName)
            }
        }.getOrNull()
    }

    fun getVersionCode(packageManager: PackageManager, packageName: String): Long? {
        return runCatching {
            // Flags 0 asks for basic package info only. From P the long version code is read;
            // otherwise the int code is widened.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else @Suppress("DEPRECATION") {
                packageInfo.versionCode.toLong()
            }
        }.getOrNull()
    }
}
