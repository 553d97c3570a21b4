package unnamed;

import com.google.android.gms.common.PackageVerificationResult;

/**
 * Holds a package name together with its verification result; both fields are final.
 */
public final class PackageVerificationCheck {
    public final String packageName;
    public final PackageVerificationResult result;

    public PackageVerificationCheck(String packageName, PackageVerificationResult result) {
        super();
        this.packageName = packageName;
        this.result = result;
    }
}
