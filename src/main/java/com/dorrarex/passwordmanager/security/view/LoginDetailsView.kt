/*
 * Shows one login account's fields together with its security status. The constructor turns on the
 * toolbar, inflates R.layout.fragment_login_details, looks up the controls, sets a mono font on
 * username and password and titles the two expandable sections. setData then fills everything from
 * one LoginAccountCategories: divider visibility, buttons enabled by whether the account is
 * active, the password-check switch, status rows, warning cards, the duplicates list and the text
 * fields. The switch helpers share isSwitchUpdating, so a change made in code can be told apart
 * from one made by the user.
 */
package com.dorrarex.passwordmanager.security.view

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import com.dorrarex.components.views.ParentContainerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.gui.controls.CommonDataEditControl
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import unnamed.CheckChangeListener
import unnamed.ClickDispatcher3
import unnamed.DispatchingFunction1
import unnamed.getCategoryDescription
import unnamed.getCategoryIcon
import unnamed.getCategoryTitle
import unnamed.LoginAccountCategories
import unnamed.ValueConsumer2
import unnamed.HelperUtils
import unnamed.ViewAccessibility

class LoginDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ParentContainerView(context, attrs, defStyleAttr) {

    private val urlControl: CommonDataEditControl
    private val nameControl: CommonDataEditControl
    private val usernameControl: CommonDataEditControl
    private val passwordControl: CommonDataEditControl
    private val editAccountButton: AppCompatButton
    private val openUrlButton: AppCompatButton
    private val statusesLayout: LinearLayout
    private val statusesDivider: View
    val statusesListViewHolder: ExpandedListViewHolder
    private val duplicatesDivider: View
    val duplicatesViewHolder: ExpandedListViewHolder
    val passCheckSwitch: SwitchCompat
    private val passCheckHint: TextView

    /**
     * This is true only while setPassCheckSwitchNoTrigger runs setChecked. The listener from
     * setPassCheckEnabledAction is given this view and so can read it.
     */
    var isSwitchUpdating: Boolean = false

    init {
        setToolbarEnabled(true)
        setToolbarShadowVisible(false)
        setContentLayout(R.layout.fragment_login_details)

        urlControl = findViewById(R.id.account_url)
        nameControl = findViewById(R.id.account_name)
        usernameControl = findViewById(R.id.account_username)
        passwordControl = findViewById(R.id.account_password)

        HelperUtils.applyMonoFont(usernameControl.editView)
        HelperUtils.applyMonoFont(passwordControl.editView)

        passwordControl.setupColoredPassword()

        openUrlButton = findViewById(R.id.open_url_button)
        editAccountButton = findViewById(R.id.edit_account_button)
        statusesLayout = findViewById(R.id.statuses_container)
        statusesDivider = findViewById(R.id.statuses_divider)
        statusesListViewHolder = findViewById(R.id.statuses_layout)
        duplicatesDivider = findViewById(R.id.duplicates_divider)
        duplicatesViewHolder = findViewById(R.id.duplicates_layout)
        passCheckSwitch = findViewById(R.id.load_data_switch)
        passCheckHint = findViewById(R.id.pass_check_hint_text_view)

        statusesListViewHolder.setTitle(R.string.password_warnings)
        duplicatesViewHolder.setTitle(R.string.password_duplicates)

        toolbar.setTitle(R.string.security)
    }

    fun setData(
        entity: LoginAccountCategories,
        duplicates: MutableList<LoginAccountCategories>?,
        duplicateClickCallback: ValueConsumer2?,
        isTransitionAllowed: Boolean
    ) {
        val item = entity.accountEntity
        val loginAccountEntry = entity.loginEntity
        // Unchecked cast: the list is trusted to hold only InsecureCategory values.
        val categories = entity.categories as List<InsecureCategory>

        // inactive accounts have no categories dividers
        val isAccountInactive = categories.contains(InsecureCategory.PassInactive)

        // Statuses and duplicates
        if (isAccountInactive) {
            // Dividers are hidden here and shown again for active accounts.
            statusesDivider.visibility = View.GONE
            duplicatesDivider.visibility = View.GONE
        } else {
            statusesDivider.visibility = View.VISIBLE
            duplicatesDivider.visibility = View.VISIBLE
        }

        // Blocked buttons
        val accountActive = item.isActive()
        openUrlButton.setEnabled(accountActive)
        editAccountButton.setEnabled(accountActive)
        passCheckHint.visibility = if (accountActive) View.GONE else View.VISIBLE

        // The switch is on only when the account is active and its password is stored, and it is
        // set without firing the user action.
        setPassCheckSwitchNoTrigger(accountActive && loginAccountEntry.isPasswordStored)

        // Both containers are emptied first, so repeated setData calls do not stack old rows.
        statusesLayout.removeAllViews()
        statusesListViewHolder.detailsLayout.removeAllViews()

        // A lone PassStrong category gets a single status row, with no warning section and neither
        // divider. For example, [PassStrong] gives one row and no cards.
        if (categories.size == 1 && categories.contains(InsecureCategory.PassStrong)) {
            statusesDivider.visibility = View.GONE
            statusesLayout.addView(createStatusView(InsecureCategory.PassStrong))
            statusesLayout.visibility = View.VISIBLE
            statusesListViewHolder.visibility = View.GONE
            duplicatesDivider.visibility = View.GONE
        } else if (categories.isNotEmpty()) {
            statusesLayout.visibility = View.VISIBLE
            for (category in categories) {
                statusesLayout.addView(createStatusView(category))
                if (!isAccountInactive) {
                    val isTextPassword = category == InsecureCategory.PassStrong

                    if (!isTextPassword) {
                        val detailsView = LayoutInflater.from(context).inflate(R.layout.view_password_warning_details, null, false)

                        val header: TextView = detailsView.findViewById(R.id.warning_header)
                        val description: TextView = detailsView.findViewById(R.id.warning_title)
                        val detailsIcon: ImageView = detailsView.findViewById(R.id.status_icon)

                        header.setText(getCategoryDescription(category))
                        // The title string is parsed as HTML, and LinkMovementMethod makes its
                        // links tappable.
                        description.text = Html.fromHtml(description.context.getString(getCategoryTitle(category)))
                        description.movementMethod = LinkMovementMethod.getInstance()
                        detailsIcon.setImageResource(getCategoryIcon(category))

                        statusesListViewHolder.detailsLayout.addView(detailsView)
                        statusesListViewHolder.visibility = View.VISIBLE
                    }
                } else {
                    statusesListViewHolder.visibility = View.GONE
                }
            }
        } else {
            statusesLayout.visibility = GONE
            statusesListViewHolder.visibility = GONE
            duplicatesDivider.visibility = View.GONE
        }

        val listView = statusesListViewHolder
        // The expand callback is attached only when the warning section is visible.
        if (listView.visibility == View.VISIBLE) {
            listView.onExpandAction = DispatchingFunction1(entity, 28) as (Boolean) -> Unit
        }
        val duplicatesListView = duplicatesViewHolder
        // Duplicates are listed only for an active account, with transitions allowed and a
        // non-empty list. isNullOrEmpty also smart-casts duplicates to non-null for the loop.
        if (!isAccountInactive && isTransitionAllowed && !duplicates.isNullOrEmpty()) {
            // The old rows are cleared only here. When the section is hidden, earlier rows stay
            // inside it, unseen.
            duplicatesListView.detailsLayout.removeAllViews()
            for (duplicate in duplicates) {
                val duplicateView = LayoutInflater.from(context).inflate(R.layout.view_password_entity_item, null, false)
                val nameText: TextView = duplicateView.findViewById(R.id.entity_name)
                val userNameText: TextView = duplicateView.findViewById(R.id.user_name)
                val duplicateStatusIcon: ImageView = duplicateView.findViewById(R.id.entity_icon)

                // Both non-null assertions throw if a duplicate lacks its account or login entity.
                nameText.text = duplicate.accountEntity!!.getName()
                userNameText.text = duplicate.loginEntity!!.getUserName()
                duplicateStatusIcon.setImageResource(getCategoryIcon(InsecureCategory.PassDuplicate))

                // Each row's listener is built from the possibly null callback and that row's
                // duplicate.
                duplicateView.setOnClickListener(ClickDispatcher3(16, duplicateClickCallback, duplicate))
                duplicatesListView.detailsLayout.addView(duplicateView)
            }
            duplicatesListView.visibility = View.VISIBLE
        } else {
            duplicatesListView.visibility = View.GONE
        }

        // Fill text fields
        if (item is IWebAccount) {
            urlControl.setEditText(item.getUrl())
            urlControl.visibility = VISIBLE
        } else {
            urlControl.visibility = GONE
        }
        val entityName = item.getName()
        // A null or blank name hides the control. For example, "  " is hidden, while "Mail" is
        // shown.
        if (entityName != null && entityName.isNotBlank()) {
            nameControl.setEditText(item.getName())
            nameControl.visibility = VISIBLE
        } else {
            nameControl.visibility = GONE
        }
        // Username and password are filled in every case, even for inactive accounts.
        usernameControl.setEditText(loginAccountEntry.getUserName())
        passwordControl.setEditText(loginAccountEntry.getPassword())
    }

    fun setEditAccountButtonClickListener(listener: OnClickListener) {
        ViewAccessibility.setClickListenerWrapped(editAccountButton, listener)
    }

    /**
     * A null listener hides the open-URL button, and a non-null one shows it and wires it.
     */
    fun setOpenUrlButtonClickListener(listener: OnClickListener?) {
        if (listener != null) {
            openUrlButton.visibility = VISIBLE
            ViewAccessibility.setClickListenerWrapped(openUrlButton, listener)
        } else {
            openUrlButton.visibility = GONE
        }
    }

    fun setPassCheckEnabledAction(action: (Boolean) -> Unit) {
        val listener = CheckChangeListener(1, this, action)
        passCheckSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Callers use this instead of setChecked directly whenever the change must not count as a user
     * action.
     */
    fun setPassCheckSwitchNoTrigger(checked: Boolean) {
        isSwitchUpdating = true
        passCheckSwitch.setChecked(checked)
        isSwitchUpdating = false
    }

    fun createStatusView(category: InsecureCategory): View {
        val statusView = LayoutInflater.from(context).inflate(R.layout.view_password_status_item, null, false)
        val statusText: TextView = statusView.findViewById(R.id.status_text)
        val statusIcon: ImageView = statusView.findViewById(R.id.status_icon)

        // PassInactive and PassNotChecked get their own texts. Every other category reuses
        // getCategoryDescription, which is the same string used as the header of its warning card.
        val textResId = when(category) {
            InsecureCategory.PassInactive -> R.string.account_is_disabled
            InsecureCategory.PassNotChecked -> R.string.account_is_not_checked
            else -> getCategoryDescription(category)
        }

        statusText.setText(textResId)
        statusIcon.setImageResource(getCategoryIcon(category))

        return statusView
    }
}
