package unnamed

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.dorrarex.passwordmanager.R

/**
 * MainActivity's progress dialog (dialog 1412, shown while the logout runs): the app's spinner
 * dialog layout; it cannot be cancelled by the user, the activity closes it.
 */
class WaitDialog(context: Context) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_with_progress)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
