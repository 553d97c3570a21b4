package unnamed

import java.net.URL

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

// Accepts only the host of the given URL, and only when its certificate matches that host.
class UrlHostnameVerifier(val url: URL) : HostnameVerifier {
    /**
     * The comparison is exact and case-sensitive, so a hostname differing only in letter case is
     * rejected.
     */
    override fun verify(hostname: String, session: SSLSession?): Boolean {
        return hostname == url.host &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
