/*
 * A stateless captcha state in which every instance equals every other, described as a hidden
 * download error.
 */
package unnamed;

public final class DownloadErrorHidden implements CaptchaState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadErrorHidden)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash that matches Boolean.hashCode(false), in line with the isVisible=false
        // that toString reports.
        return 1237;
    }

    @Override
    public final String toString() {
        return "ShowDownloadError(isVisible=false)";
    }
}
