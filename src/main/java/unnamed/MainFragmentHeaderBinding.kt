package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.dorrarex.passwordmanager.gui.KpmToolbarView

// The main screen header (MainHeaderView inflates it into itself, so the header view is the root).
class MainFragmentHeaderBinding(
    val rootView: ConstraintLayout,
    val folderReturnButton: AppCompatImageView,
    val categoryIndicator: AppCompatImageView,
    val filterCategoryCard: MaterialCardView,
    val groupHeader: LinearLayout,
    val headerGroupName: AppCompatTextView,
    val toolbar: KpmToolbarView,
    val selectTypeCard: MaterialCardView,
    val sectionName: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
