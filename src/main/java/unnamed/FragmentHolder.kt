package unnamed

import androidx.fragment.app.Fragment

/** The passkey placeholder's actions on a list screen: the fragment whose dialogs they open. */
class FragmentHolder(val fragment: Fragment) : PlaceholderActions
