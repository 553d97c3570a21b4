/*
 * Binds one-time-code list rows. bindDetails sets up a KeyedAccountEntry with a refresh button and
 * no countdown, or a TimeBasedOtpEntry with a countdown indicator and a warning icon when
 * disabled; shared code then sets the code text, the copy button and the shortened account name.
 * bindCountdown starts the indicator from the entry's start time and period, and uses itemId,
 * lastPeriod and lastState to avoid restarting a countdown that already matches. Between
 * onAttached and onDetached the holder observes the lifecycle owner, so onStop cancels the
 * animation and onStart restarts it for a bound time-based entry.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.appsflyer.R
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.view.EllipsizedTextView
import com.dorrarex.passwordmanager.mainscreen.view.OtpCountDownIndicator
import com.robinhood.ticker.TickerView
import unnamed.AppUtils.getThemeColor

import java.util.concurrent.TimeUnit

import kotlin.Unit

class OtpItemViewHolder private constructor(
    val binding: ListItemBinding,
) : BaseItemViewHolder(ViewBindingHolder(binding)),
    DefaultLifecycleObserver {
    constructor(
        parent: ViewGroup,
    ) : this(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private var itemId: ItemId? = null
    /**
     * Start time of the last countdown bindCountdown started; it is null when no countdown is
     * running, and it pairs with lastState (the entry's enabled flag) to tell whether a rebind can
     * skip the restart.
     */
    private var lastPeriod: Long? = null
    private var lastState: Boolean = true
    /**
     * Set by bindCountdown and by the indicator's colour listener, and read by bindDetails as the
     * second setText argument for the code.
     */
    private var nearExpiry = true

    override fun onStart(owner: LifecycleOwner) {
        val indicator = binding.totpIndicator
        if (!indicator.isVisible) return
        val animator = indicator.animator
        // An indicator that is already animating or counting is left alone; only a stopped one is
        // restarted.
        if (animator != null && animator.isRunning || indicator.countDownTimer != null) return
        (boundItem ?: run { bindingAdapter?.notifyItemChanged(bindingAdapterPosition); Unit })?.let {
            if (it is TimeBasedOtpEntry) {
                bindCountdown(indicator, it)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) = binding.totpIndicator.cancelAnimations()

    private val defaultColor by lazy { itemView.context.getThemeColor(androidx.cardview.R.attr.cardBackgroundColor) }
    private val activeColor by lazy { itemView.context.getThemeColor(R.attr.colorAccent) }
    private val inactiveColor by lazy { itemView.context.getThemeColor(com.google.android.material.R.attr.colorOnBackground) }
    /**
     * Created once, on first use in bindHeader, from the row's root view.
     */
    private val commentBinding by lazy { SwitchedFunction0(22, binding.root, this).invoke() as OtpItemBinding }

    /**
     * Pairs with onDetached, so lifecycle callbacks reach only rows that are on screen.
     */
    override fun onAttached() = getLifecycleOwner().lifecycle.addObserver(this)

    override fun bindDetails(item: Expandable) {
        val entry = item as TitledListItem
        bindCommon(entry)

        val account = entry.data
        val isFilled = account.label != null
        when (entry) {
            is KeyedAccountEntry -> with(binding) {
                val countDownView = totpIndicator
                val warningView = iconWarning
                val refreshView = refreshButton
                // A recycled holder may still hold a countdown from a time-based row, so its
                // listener and animations are cleared before the indicator is hidden.
                countDownView.onColorChangedListener = null
                countDownView.cancelAnimations()
                refreshView.isVisible = isFilled
                countDownView.isVisible = false
                warningView.isVisible = false
                warningView.setOnClickListener(null)
                icon.isVisible = true
                codeText.setTextColor(root.context.getThemeColor(R.attr.colorAccent))
                refreshView.setClickListenerWrapped(ItemClickListener(this@OtpItemViewHolder, entry))

                // Clears the stored countdown values so a later time-based bind on this holder
                // cannot match them and skip its restart.
                lastPeriod = null
                lastState = true
            }

            is TimeBasedOtpEntry -> with(binding) {
                val refreshView = refreshButton
                val copyView = copyButton
                val counterView = totpIndicator
                val warningView = iconWarning

                refreshView.isVisible = false
                refreshButton.setOnClickListener(null)

                bindCountdown(counterView, entry)
                // The static icon is shown only when bindCountdown hid the indicator, which
                // happens when there is no code.
                icon.isVisible = !counterView.isVisible

                // Shown only for a filled but disabled entry; the copy button is then tinted
                // inactive, and a tap on the warning goes to lockListener.
                warningView.isVisible = isFilled && !entry.isEnabled
                if (warningView.isVisible) {
                    copyView.imageTintList = ColorStateList.valueOf(inactiveColor)
                    warningView.setClickListenerWrapped(AuthHelper.lockListener(this@OtpItemViewHolder))
                } else {
                    copyView.imageTintList = ColorStateList.valueOf(defaultColor)
                    warningView.setOnClickListener(null)
                }
            }
        }
        with(binding) {
            val divider = dividerView
            val copyView = copyButton

            codeText.isVisible = isFilled
            codeText.setText(if (isFilled) account.label else null, isFilled && nearExpiry)
            copyView.isVisible = isFilled
            unavailableText.isVisible = !isFilled
            if (isFilled) {
                val labelListener = LabelClickListener(entry, this@OtpItemViewHolder, binding)
                divider.setOnLongClickListener(labelListener::onLongClick)
                copyView.setClickListenerWrapped(labelListener)
            } else {
                divider.setOnLongClickListener(null)
                copyView.setOnClickListener(null)
            }
        }
        val accountName = account.title
        // Trailing digits, or the bracketed numeric tail starting at the first '('
        val openIndex = accountName.indexOf('(')
        // Worked cases: "Work (12)" gives "(12)" and shows "…(12)"; "Mail2" gives "2" and shows
        // "…2"; "Bank (x)" gives ")" and shows "…"; "Bank" gives "" and shows "…".
        val suffix = if (openIndex < 0) {
            accountName.takeLastWhile { it.isDigit() }
        } else {
            accountName.substring(openIndex).takeLastWhile { it == '(' || it == ')' || it.isDigit() }
        }
        binding.accountNameText.setEllipsizedText(
            accountName,
            if (suffix.length != 1 || suffix.first() != '(' && suffix.first() != ')') "…$suffix" else "…",
        )

        // bindCountdown runs earlier in this method, so its itemId check compares against the
        // previously bound account.
        itemId = account.id
    }

    override fun bindHeader(item: Expandable) {
        val entry = item as TitledListItem
        with(commentBinding) {
            // A blank subtitle is replaced by a fixed string resource, and the copy button is
            // hidden.
            commentText.text = entry.subtitle.takeUnless { it.isBlank() }
                ?: itemView.resources.getString(2132019232)
            copyCommentBtn.isVisible = !entry.subtitle.isBlank()
            copyCommentBtn.setClickListenerWrapped(ItemClickListener(entry, this@OtpItemViewHolder))
        }
    }

    override fun onDetached() {
        getLifecycleOwner().lifecycle.removeObserver(this)
        binding.totpIndicator.cancelAnimations()
    }

    fun bindCountdown(otpTimerView: OtpCountDownIndicator, entry: TimeBasedOtpEntry) {
        val account = entry.data
        val period = entry.periodSeconds
        val isActive = entry.isEnabled
        val startTime = entry.startTime
        val hasCode = account.label != null
        otpTimerView.isVisible = hasCode
        if (otpTimerView.isVisible) {
            val animator = otpTimerView.animator
            // The countdown restarts unless it is already running for the same account with an
            // unchanged start time and enabled state.
            if ((animator != null && animator.isRunning || otpTimerView.countDownTimer != null) &&
                itemId == account.id
            ) {
                if (lastPeriod == startTime && lastState == isActive) return
            }
            lastPeriod = startTime
            lastState = isActive
            val unit = TimeUnit.SECONDS
            // The remaining time is clamped to 0..period in milliseconds. With a 30 s period and
            // start time 29 500 ms after now, normalized is 29 500, which exceeds 30 000 − 1 000,
            // so nearExpiry is true.
            val normalized = (startTime - entry.timeProvider.currentTime()).coerceIn(0L, unit.toMillis(period))
            val totalTime = unit.toMillis(period)
            nearExpiry = normalized > totalTime - 1000L
            // nearExpiry is true again whenever the indicator changes to activeColor.
            otpTimerView.onColorChangedListener = { nearExpiry = it == activeColor }
            otpTimerView.animateCountDown(
                if (isActive) defaultColor else inactiveColor,
                activeColor,
                normalized,
                totalTime,
            )
            return
        }
        // Reached only when there is no code and the indicator has just been hidden.
        otpTimerView.cancelAnimations()
    }

    fun titleColor(item: TitledListItem): Int = defaultColor

    override fun subtitleView(): TextView = binding.accountNameText

    /**
     * Keyed entries get one fixed drawable resource, time-based entries get none, and any other
     * TitledListItem type throws.
     */
    override fun getIconRes(item: Expandable): Int? =
        when (item as TitledListItem) {
            is KeyedAccountEntry -> 2131231313
            is TimeBasedOtpEntry -> null
            else -> throw NoWhenBranchMatchedException()
        }
}

/*
 * The one-time code row's views as this holder names them. The merged list-item binding
 * (variant 1, the layout with image actions) keeps them under its shared names, in the order of
 * the row's view ids.
 */
private val ListItemBinding.accountNameText get() = ellipsizedView as EllipsizedTextView
private val ListItemBinding.codeText get() = tickerView as TickerView
private val ListItemBinding.copyButton get() = badgeView as ImageView
private val ListItemBinding.icon get() = middleActionView as ImageView
private val ListItemBinding.iconWarning get() = endActionView as ImageView
private val ListItemBinding.refreshButton get() = trailingView as ImageView
private val ListItemBinding.totpIndicator get() = indicatorView as OtpCountDownIndicator
private val ListItemBinding.unavailableText get() = textView

/** The row's details frame, where the expanded comment goes (SwitchedFunction0 kind 22). */
val ListItemBinding.detailsContainer get() = detailsFrame

/**
 * The warning icon of a disabled one-time code row: the entry is locked by the licence, so a tap
 * reports the purchase screen to the list (OpenSaleEvent).
 */
fun AuthHelper.lockListener(holder: OtpItemViewHolder): android.view.View.OnClickListener =
    android.view.View.OnClickListener { holder.onItemClick?.invoke(OpenSaleEvent) }
