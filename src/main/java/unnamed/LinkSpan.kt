/*
 * Clickable link span whose click action and style depend on an integer kind fixed at
 * construction. The TextView constructor sets kind 0, which opens the span's own URL with the
 * view's context. The DialogFragment constructor passes the caller's kind, where 1 expects a
 * PasskeyHowItWorksDialogFragment and other values a SaleScreenFragmentDialog.
 */
package unnamed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dorrarex.passwordmanager.passkey.ui.PasskeyHowItWorksDialogFragment
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog

internal class LinkSpan private constructor(
  private val kind: Int,
  private val span: URLSpan,
  private val target: Any
) : ClickableSpan() {

  /**
   * The Int named unused is dropped; kind must match the fragment type cast in onClick.
   */
  constructor(span: URLSpan, unused: Int, fragment: DialogFragment, kind: Int) : this(kind, span, fragment)

  constructor(view: TextView, span: URLSpan) : this(0, span, view)

  override fun onClick(view: android.view.View) {
    when (kind) {
      0 -> {
        val ctx = (target as TextView).context
        Helpers.openUrl(ctx, span.getURL())
      }
      1 -> {
        // The span's own URL is read, but this link always opens a fixed address.
        val spanUrl: String = span.getURL()
        val activity = (target as PasskeyHowItWorksDialogFragment).requireActivity()
        Helpers.openUrl(activity, "https://fidoalliance.org/passkeys-directory/")
      }
      else -> {
        // The span's own URL is read, but this link always opens the built privacy policy address.
        val spanUrl: String = span.getURL()
        val fragment = target as SaleScreenFragmentDialog
        val activity = fragment.requireActivity()
        val activityContext = fragment.getActivity() as Context
        val sb = StringBuilder()
        sb.append("https://redirect.vendor.example/?target=privacypolicy_nexway")
        // Appends the locale from string resources, then a fixed product id and the app version.
        sb.append("&act-local=").append(activityContext.getString(R.string.privacy_policy_locale_en))
        sb.append("&act-pid=").append("kpmandroid")
        sb.append("&act-pv=").append(AppUtils2.getAppVersion())
        val url = sb.toString()
        Helpers.openUrl(activity as Context, url)
      }
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    // Kinds 1 and 2 keep the default link color but drop the underline; other kinds draw as a
    // plain ClickableSpan.
    if (kind == 1 || kind == 2) {
      super.updateDrawState(ds)
      ds.isUnderlineText = false
    } else {
      super.updateDrawState(ds)
    }
  }
}
