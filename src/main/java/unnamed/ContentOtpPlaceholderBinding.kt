package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

// Binding of content_otp_placeholder (OtpPlaceHolder).
class ContentOtpPlaceholderBinding(
    val rootView: ConstraintLayout,
    val otpPlaceholderDescription: TextView,
    val otpPlaceholderHowItWorksButton: MaterialButton,
    val otpPlaceholderImportButton: MaterialButton,
    val otpPlaceholderMoreButton: MaterialButton,
    val otpPlaceholderTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
