/*
 * Promo screen for delayed registration that shows the image, title and text of one PromoType. The
 * type passes from the constructor into the arguments and is read back through the type property.
 * onCreateView binds and fills the views; on phones it also expands the bottom sheet and registers
 * DelayedRegPromoBottomSheetCallback, which finishes the activity when the sheet is hidden.
 * onStart then sets the close and proceed listeners.
 */
package com.dorrarex.passwordmanager.promo.ui.delayedReg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.promo.DelayedRegPromo
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.AppUtils2
import unnamed.PromoClickListener
import unnamed.ScreenViewModel

/**
 * The type, passed in the constructor, picks the image, title and text of this promo screen. It is
 * kept in the arguments, so the fragment manager can recreate the fragment with its no-argument
 * constructor.
 */
class DelayedRegPromoFragment(
    type: PromoType? = null
) : BaseFragment() {

    init {
        if (type != null) arguments = Bundle().apply { putString(KEY_TYPE, type.name) }
    }

    /**
     * Throws if there are no arguments, no KEY_TYPE string, or a name that is not a PromoType, so
     * read type only after the arguments are set.
     */
    val type: PromoType
        get() = PromoType.valueOf(requireArguments().getString(KEY_TYPE)!!)

    enum class PromoType {
        Cloud,
        Sync;

        // Adding a PromoType needs a branch here, because this when is an expression and must be
        // exhaustive. It also needs another branch in onCreateView.
        fun toCommonType(): DelayedRegPromo {
            return when (this) {
                Cloud -> DelayedRegPromo.Cloud
                Sync -> DelayedRegPromo.Sync
            }
        }
    }

    private lateinit var closeButton: ImageView
    private lateinit var promoMainImage: ImageView
    private lateinit var title: TextView
    private lateinit var infoView: TextView
    private lateinit var proceedButton: MaterialButton
    private var bottomSheetContainer: ViewGroup? = null
    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments.
     */
    val viewModel: ScreenViewModel by activityViewModels()

    private val bottomSheetCallback = DelayedRegPromoBottomSheetCallback(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(2131558509, container, false)!!
        closeButton = root.findViewById(2131362222)
        promoMainImage = root.findViewById(2131363260)
        title = root.findViewById(2131363261)
        infoView = root.findViewById(2131363259)
        proceedButton = root.findViewById(2131363241)
        bottomSheetContainer = root.findViewById(2131363257)

        when(type) {
            PromoType.Cloud -> {
                promoMainImage.setImageResource(2131231441)
                title.setText(2132019313)
                infoView.setText(2132019312)
            }
            PromoType.Sync -> {
                promoMainImage.setImageResource(2131231442)
                title.setText(2132019316)
                infoView.setText(2132019315)
            }
        }

        val context = title.context
        // The resources are read but not used
        title.resources
        // On phones the promo is shown as an expanded bottom sheet
        if (!AppUtils2.isTablet2(context)) {
            bottomSheetContainer?.let {
                // BottomSheetBehavior.from throws IllegalArgumentException unless the container is
                // a CoordinatorLayout child with a BottomSheetBehavior.
                BottomSheetBehavior.from(it).also { behaviour ->
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    behaviour.addBottomSheetCallback(bottomSheetCallback)
                }
            }
        }

        return root
    }

    /**
     * Listeners are set on each start, replacing earlier ones. The lateinit buttons are bound in
     * onCreateView, which runs before onStart.
     */
    override fun onStart() {
        super.onStart()
        closeButton.setOnClickListener(PromoClickListener(this, 0))
        proceedButton.setOnClickListener(PromoClickListener(this, 1))
    }

    private companion object {
        const val KEY_TYPE = "KEY_TYPE"
    }
}
