/*
 * Click handler that navigates through the clicked view's NavController along
 * action_multiswitch_self, passing CHANGE_MP_CONFIRM under state_id; checked-state changes do
 * nothing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.findNavController
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel

class ChangeMpConfirmListener : CheckableClickListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    }

    override fun onClick(v: View?) {
        // Only a null view skips navigation.
        v?.findNavController()?.run {
            val bundle = Bundle().apply {
                putSerializable(
                    "state_id",
                    OpenDbViewModel.State.CHANGE_MP_CONFIRM
                )
            }
            navigate(R.id.action_multiswitch_self, bundle)
        }
    }
}
