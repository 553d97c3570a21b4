/*
 * Shows a floating suggestion dialog over an editable node that the accessibility service reports.
 * showPopup decides whether the node is a password field, picks a layout, and turns the logins
 * into menu rows. It then sets the logo or count badge and builds an overlay window through
 * createDialog. The last dialog is held only weakly in popupRef, so each show replaces the
 * previous one. dismissPopup closes it on the main thread. popupY, username, hasPendingSuggestion
 * and inlinePrompt persist across calls and shape later shows.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin
import com.dorrarex.passwordmanager.services.KPMAccessibilityService
import com.dorrarex.passwordmanager.services.view.ExtBrowserMenuItem
import com.dorrarex.passwordmanager.shared.BaseKpmApplication

import java.lang.ref.WeakReference

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Autofill popup manager for accessibility browser.
 * 
 * This class is responsible for managing the autofill suggestion popup.
 */
class LoginAutofillPopup(
    val service: KPMAccessibilityService,
    val loginPageEvaluator: LoginFormBinding
) {
    /**
     * Created on first access. Callers cast its value to ContextThemeWrapper for inflating and for
     * the list adapter.
     */
    val themedContext = lazy(ProviderDispatcher(this, 3))
    /**
     * Main-thread handler; dismissPopup posts to it when called from another thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * -1 means no position yet. createDialog then sets 14% of the screen height, for example 280
     * px on a 2000 px screen, and keeps that value for later shows.
     */
    var popupY = -1
    /**
     * Taken from the uptime clock after each successful show; it keeps its old value when showing
     * fails.
     */
    var lastShowTime = 0L

    /**
     * Weak, so every read must allow the dialog to be gone.
     */
    @Volatile
    var popupRef: WeakReference<AlertDialog>? = null

    /**
     * When this is set, a username is known and the field is a password field, showPopup turns
     * inlinePrompt on.
     */
    @Volatile
    var hasPendingSuggestion = false
    /**
     * Once set, this stays true across later shows; showPopup only ever clears it in claim mode.
     */
    @Volatile
    var inlinePrompt = false

    /** A login of the popup was tapped; DialogDragTouchListener sets it so one tap selects once. */
    @Volatile
    var itemSelected = false

    /** A show of the popup is waiting to run (the service and its event handler reset it). */
    @Volatile
    var isShowPending = false

    /** An update of the shown popup is waiting to run (reset together with isShowPending). */
    @Volatile
    var isUpdatePending = false

    /**
     * When non-empty and the field is a password field, the list shows only the passwords of
     * logins with exactly this user name.
     */
    var username: String? = null

    fun showPopup(
        url: String,
        enteredText: CharSequence?,
        focusedView: AccessibilityNodeInfo?,
        logins: List<ILogin>
    ) {
        // No popup at all for an empty URL, a missing node or a node that cannot be edited.
        if (url.isEmpty() || focusedView == null || !AccessibilityNodes.isEditable(focusedView)) {
            return
        }

        // Claim mode applies while the app is not ready or the database is locked. It hides the
        // login list, switches the logo and disables the inline prompt.
        val inClaimMode =
            !(BaseKpmApplication.from(appContext).isAppReady() && Database.getInstance().unlocked.get())

        val hintFilter = loginPageEvaluator.resourceStrings as SynonymMatcher
        val isPasswordField: Boolean
        // Checked in order: the node's own password flag, its input type against the lazily loaded
        // list, its view id, then each of its texts. The first match wins.
        if (focusedView.isPassword ||
            focusedView.inputType in ((loginPageEvaluator.lazyPasswordHints as Lazy<*>).value as List<*>) ||
            loginPageEvaluator.isPasswordHint(focusedView.viewIdResourceName) ||
            with(AccessibilityNodes) { focusedView.collectTexts() }.any { loginPageEvaluator.isPasswordHint(it as String) }
        ) {
            isPasswordField = true
        } else {
            // Fall back to matching the view id and the node texts against password keywords
            val viewIdResourceName = focusedView.viewIdResourceName
            // The fallback accepts a view id only if it is non-blank and at least two characters
            // long. It is matched against the synonym set given by that resource id.
            isPasswordField =
                if (viewIdResourceName != null && !viewIdResourceName.isBlank() && viewIdResourceName.length >= 2 &&
                    hintFilter.isMatchingSynonym(viewIdResourceName, 2130903073)
                ) {
                    true
                } else {
                    // Each text of the node is matched on its own, as LoginFormBinding does.
                    with(AccessibilityNodes) { focusedView.collectTexts() }.any { text ->
                        val nodeText = text as String
                        nodeText.isNotBlank() && nodeText.length >= 2 &&
                            hintFilter.isMatchingSynonym(nodeText, 2130903073)
                    }
                }
        }

        // This only ever switches the flag on, so an earlier inline prompt carries over to later
        // calls.
        if (!username.isNullOrEmpty() && isPasswordField && hasPendingSuggestion) {
            inlinePrompt = true
        }
        inlinePrompt = inlinePrompt && !inClaimMode

        // The inline-prompt layout is used only when the prompt is on outside claim mode;
        // otherwise the default layout is inflated.
        val popupView =
            LayoutInflater.from(themedContext.value as ContextThemeWrapper)
                .inflate(
                    if (inlinePrompt && !inClaimMode) 2131558706 else 2131558705,
                    null
                )

        // Only on pre-Oreo devices, which also get the position clamp in createDialog.
        if (needsLayoutFix) {
            popupView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 1))
        }

        // The touch listener gets the same URL, node and logins, so a tap can act on the chosen
        // row.
        popupView.setOnTouchListener(DialogDragTouchListener(this, enteredText, url, focusedView, logins))

        // May be null if the layout has no list; the rows are still built but no adapter is
        // attached.
        val loginListView = popupView.findViewById<ListView?>(2131362950)

        var loginCount = 0
        if (!inClaimMode) {
            val menuEntries = ArrayList<ExtBrowserMenuEntry>()
            var appendAddAccount: Boolean
            if (logins.isNotEmpty()) {
                // Username path: each login whose name matches and whose password is non-empty
                // adds a header row and a password row, and suppresses the add-account row. Two
                // such logins give four rows. If none match, only the add-account row is listed.
                if (!username.isNullOrEmpty() && isPasswordField) {
                    appendAddAccount = true
                    for (login in logins) {
                        if (login.userName == username) {
                            val passwordValue = login.password
                            if (!TextUtils.isEmpty(passwordValue)) {
                                menuEntries.add(ExtBrowserMenuEntry(username, url, ExtBrowserMenuItem.ItemType.HEADER))
                                menuEntries.add(
                                    ExtBrowserMenuEntry(
                                        appContext.getString(2132018563),
                                        passwordValue,
                                        ExtBrowserMenuItem.ItemType.PASSWORD
                                    )
                                )
                                appendAddAccount = false
                            }
                        }
                    }
                } else {
                    // General path: a URL header, then one row per login. On password fields,
                    // logins without a password are skipped and not counted in loginCount.
                    menuEntries.add(ExtBrowserMenuEntry(url, url, ExtBrowserMenuItem.ItemType.HEADER))
                    for (login in logins) {
                        val passwordValue = login.password
                        if (isPasswordField && passwordValue.isNullOrEmpty()) {
                            continue
                        }
                        loginCount++
                        val labelBuilder = StringBuilder()
                        if (isPasswordField) {
                            labelBuilder.append(appContext.getString(2132019143))
                            labelBuilder.append(" ")
                        }
                        labelBuilder.append(login.userName)
                        // The row carries the password on password fields, otherwise the user
                        // name.
                        val itemValue = if (isPasswordField) passwordValue else login.userName
                        val itemType = if (isPasswordField) {
                            ExtBrowserMenuItem.ItemType.PASSWORD
                        } else {
                            ExtBrowserMenuItem.ItemType.LOGIN
                        }
                        menuEntries.add(ExtBrowserMenuEntry(labelBuilder.toString(), itemValue, itemType))
                    }
                    appendAddAccount = true
                }
            } else {
                // Without logins the header shows only the host of the URL.
                menuEntries.add(ExtBrowserMenuEntry(UrlUtils.extractHost(url), url, ExtBrowserMenuItem.ItemType.HEADER))
                appendAddAccount = true
            }

            if (appendAddAccount) {
                val addAccountEntry = ExtBrowserMenuEntry(
                    appContext.getString(2132018562),
                    url,
                    ExtBrowserMenuItem.ItemType.ADD_ACCOUNT
                )
                menuEntries.add(addAccountEntry)
            }

            // Each row with a non-null label flips the flag before taking it; rows with a null
            // label copy the previous value. Three labelled rows get false, true, false.
            var nextHeader = true
            for (menuEntry in menuEntries) {
                if (menuEntry.label != null) nextHeader = !nextHeader
                menuEntry.checked = nextHeader
            }

            // The adapter gets the original logins and the node alongside the rows. The layout
            // listener adjusts the list width after layout.
            loginListView?.let {
                it.adapter = BrowserMenuAdapter(
                    this,
                    themedContext.value as ContextThemeWrapper,
                    menuEntries,
                    logins,
                    focusedView
                )
                it.addOnLayoutChangeListener(ListViewWidthAdjuster(this, it))
            }
        }

        // Non-password fields show a badge with the count of listed logins, or "+" when there are
        // none. Password fields get their own logo and background, and claim mode gets a third
        // logo.
        val logoView = popupView.findViewById<ImageView?>(2131362023)
        if (logoView != null) {
            if (inClaimMode) {
                logoView.setImageResource(2131231523)
            } else if (isPasswordField) {
                logoView.setImageResource(2131231454)
                popupView.setBackgroundResource(2131231082)
            } else {
                logoView.setImageResource(2131231530)
                popupView.findViewById<FrameLayout?>(2131362022)?.let { container ->
                    container.visibility = View.VISIBLE

                    popupView.findViewById<TextView?>(2131362021)?.let { countView ->
                        if (loginCount > 0) {
                            countView.setText(loginCount.toString())
                        } else {
                            countView.setText("+")
                        }
                    }
                }
            }
        }

        // Any failure while building or showing is logged with the device model. popupRef and
        // lastShowTime then keep their previous values.
        try {
            val builder =
                AlertDialog.Builder(
                    appContext,
                    2132083018
                )
            builder.setView(popupView)
            // The new dialog is built before the old one is dismissed, so the swap happens within
            // this one call.
            val popupDialog = createDialog(builder)
            popupRef?.get()?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            popupDialog.show()
            popupRef = WeakReference(popupDialog)
            lastShowTime = SystemClock.uptimeMillis()
        } catch (e: Exception) {
            val deviceInfo = AppUtils2.deviceModel
            Log.e("LoginAutofillPopup", "Failed to show autofill popup on $deviceInfo", e)
        }
    }

    /**
     * Sizes the window to its content and makes it a non-focusable overlay without dimming. It
     * anchors the window top-right at popupY and resets popupY when unset or too low on pre-Oreo.
     */
    fun createDialog(builder: AlertDialog.Builder): AlertDialog {
        val dialog = builder.create()
        dialog.window?.let { window ->
            val params = WindowManager.LayoutParams()
            params.copyFrom(window.attributes)
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params

            when {
                // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays; older
                // releases use TYPE_SYSTEM_ALERT.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                else -> window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }

            // Without this flag the overlay would take input focus and the keyboard away from the
            // field being filled.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val screenHeight = appContext.resources.displayMetrics.heightPixels
            val currentY = popupY
            // On pre-Oreo a 2000 px screen gives a limit of 900 px. A stored popupY of 1000 is
            // reset to 280, while 500 is kept.
            if (currentY == -1 || (needsLayoutFix && currentY > screenHeight * 0.45f)) {
                popupY = (screenHeight * 0.14f).toInt()
            }
            val attributes = window.attributes
            attributes.gravity = Gravity.TOP or Gravity.RIGHT
            attributes.y = popupY
        }
        return dialog
    }

    /**
     * On the main thread this closes any showing dialog and clears popupRef. From other threads it
     * posts DispatchRunnable to the main handler instead.
     */
    fun dismissPopup() {
        if (isMainThread()) {
            popupRef?.get()?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            popupRef = null
            return
        }
        handler.post(DispatchRunnable(this, 20))
    }

    /**
     * Read from the service on each access rather than stored.
     */
    val appContext: Context
        get() = service.applicationContext

    companion object {
        /**
         * Four seconds.
         */
        val TIMEOUT = 4.toDuration(DurationUnit.SECONDS)
        /**
         * True below Android O; evaluated once for all instances.
         */
        val needsLayoutFix = !AppUtils2.isAndroidOreoOrLater()
    }
}
