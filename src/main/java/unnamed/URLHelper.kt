package unnamed

import android.content.Context

/**
 * Links to the vendor's web pages, in the form of the app's other redirect links (target, then
 * act-local, act-pid and act-pv).
 */
object URLHelper {
    /**
     * The help page link; [pageParameter] ("&page=<id>") is appended when given, so an empty one
     * leads to the help start page.
     */
    @JvmStatic
    fun appendPageIdToUrlIfNeeded(context: Context, pageParameter: String): String {
        val builder = StringBuilder("https://redirect.vendor.example/?target=help")
        builder.append("&act-local=").append(FileSizeFormatter.getActLocalParam(context))
        builder.append("&act-pid=").append("kpmandroid")
        builder.append("&act-pv=").append(AppUtils2.getAppVersion())
        if (pageParameter.isNotEmpty()) {
            builder.append(pageParameter)
        }
        return builder.toString()
    }
}

/**
 * The account page of [userId] on the vendor's portal (the openmykaspersky redirect with the
 * userid parameter, as DefaultMykUrlInteractor builds it).
 */
fun Context.buildUserUrl(userId: String): String {
    val builder = StringBuilder("https://redirect.vendor.example/?target=openmykaspersky")
    builder.append("&act-local=").append(FileSizeFormatter.getActLocalParam(this))
    builder.append("&act-pid=").append("kpmandroid")
    builder.append("&act-pv=").append(AppUtils2.getAppVersion())
    builder.append("&userid=").append(userId)
    return builder.toString()
}
