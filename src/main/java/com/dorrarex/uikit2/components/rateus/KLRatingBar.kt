/*
 * Draws a horizontal row of ImageView stars and keeps an integer rating from 0 up to the number of
 * stars. The constructor reads the star count, drawables and spacing from XML attributes, and then
 * createStars builds the children. updateRating is where the stars are repainted and currentRating
 * is set; setRating, drag handling and state restore all go through it. Drags work because
 * onInterceptTouchEvent claims move events, so onTouchEvent can map the finger's screen X to a
 * star index. The rating is carried across recreation in SavedState.
 */
package com.dorrarex.uikit2.components.rateus

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.dorrarex.uikit2.R
import unnamed.RatingChangedListener
import unnamed.RatingTouchListener
import unnamed.UikitViewHolder

/**
 * Simple rating bar represented as a row of stars
 *
 * @attr R.styleable.KLRatingBar_emptyStarDrawable resource id of the empty star image, default is ic_star_empty
 * @attr R.styleable.KLRatingBar_filledStarDrawable resource id of the filled star image, default is ic_star
 * @attr R.styleable.KLRatingBar_numStars number of stars to create when view initialized
 */
class KLRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * One instance is attached to every star child built by createStars.
     */
    private val touchListener = RatingTouchListener(this, 0)

    /**
     * Star views in child order; index i is the (i+1)-th star of the rating.
     */
    @Suppress("KDocMissingDocumentation")
    internal lateinit var stars: Array<UikitViewHolder<ImageView>>

    /**
     * Both stay null when the view is built without attributes, and the stars then show no image.
     */
    private var emptyStarDrawable: Drawable?
    private var filledStarDrawable: Drawable?

    private var starMargin: Int = 0
    /**
     * Always updateRating's index plus one, so 0 means no star is filled.
     */
    private var currentRating: Int = 0
    val rating: Int
        get() = currentRating
    /**
     * Set once in init from the resources' layout direction; onTouchEvent reads it to pick which
     * way to scan the stars.
     */
    var rtl: Boolean = false

    init {
        // Kept when attrs is null or does not set numStars.
        var numStars = DEFAULT_NUMBER_OF_STARS

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.KLRatingBar,
                defStyle, 0
            )

            // The finally block recycles the TypedArray even if a lookup throws.
            try {
                numStars = typedArray.getInt(
                    R.styleable.KLRatingBar_numStars,
                    DEFAULT_NUMBER_OF_STARS
                )

                emptyStarDrawable = AppCompatResources.getDrawable(
                    context, typedArray.getResourceId(
                        R.styleable.KLRatingBar_emptyStarDrawable,
                        R.drawable.ic_star_empty
                    )
                )

                filledStarDrawable = AppCompatResources.getDrawable(
                    context, typedArray.getResourceId(
                        R.styleable.KLRatingBar_filledStarDrawable,
                        R.drawable.ic_star
                    )
                )
                // createStars splits this into half padding on each side of a star, so
                // neighbouring stars end up about starMargin apart.
                starMargin = typedArray.getDimensionPixelSize(
                    R.styleable.KLRatingBar_starMargin,
                    0
                )
            } finally {
                typedArray.recycle()
            }
        } else {
            emptyStarDrawable = null
            filledStarDrawable = null
        }

        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            rtl = true
        }

        orientation = HORIZONTAL
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }

        // Runs after the drawables and starMargin are read, because createStars uses them.
        createStars(numStars)
    }

    /**
     * onTouchEvent passes false here on any event that is not a move.
     */
    internal fun setStarsSelected(selected: Boolean) {
        stars.forEach { it.view.isSelected = selected }
    }

    /**
     * @return number of stars in the rating bar
     */
    val numStars: Int
        get() = stars.size

    /**
     * Saves the count of filled stars; onRestoreInstanceState turns it back into an index by
     * subtracting one.
     */
    @Suppress("KDocMissingDocumentation")
    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.rating = rating
        return savedState
    }

    @Suppress("KDocMissingDocumentation")
    override fun onRestoreInstanceState(state: Parcelable) {
        // State of any other type is handed to the parent untouched.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // For example, a saved rating of 3 becomes updateRating(2), which fills stars 0 to 2.
        updateRating(state.rating - 1)
    }

    @Suppress("KDocMissingDocumentation")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Claims only move events, so a tap still reaches the star children, but once the finger
        // moves the rest of the gesture goes to onTouchEvent.
        return ev.actionMasked == MotionEvent.ACTION_MOVE
    }

    @Suppress("KDocMissingDocumentation")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // rawX is in screen coordinates, which matches getLocationOnScreen below.
        val touchEventX = event.rawX.toInt()
        var touchedItemIndex = -1
        // Any event that is not a move clears the selection and is not consumed.
        if (event.actionMasked != MotionEvent.ACTION_MOVE) {
            setStarsSelected(false)
            return false
        }
        stars.forEach { it.view.isSelected = true }

        // Scans left to right. Here rtl is false, so the test is startLeft < touchEventX, and the
        // index ends at the last star whose left edge lies left of the finger. Example: with five
        // 100px stars starting at x 0, 100, 200, 300 and 400, a touch at 250 passes stars 0 to 2
        // and fails star 3, giving index 2 and rating 3. A touch at 0 or less fails star 0 and
        // gives -1, which is rating 0.
        if (!rtl) {
            for ((index, viewHolder) in stars.withIndex()) {
                val item = viewHolder.view

                val starLocation = IntArray(2)
                item.getLocationOnScreen(starLocation)
                val startLeft = starLocation[0]
                val end = startLeft + item.width
                val conditionForIndex =
                    if (rtl) {
                        end < touchEventX
                    } else {
                        startLeft < touchEventX
                    }
                if (conditionForIndex) {
                    touchedItemIndex = index
                } else {
                    touchedItemIndex = index - 1
                    break
                }
            }
        } else {
            // for rtl reverse order
            var i = numStars - 1
            // Here rtl is true, so the test is end >= touchEventX, and the result is the highest
            // index whose right edge reaches the finger, or -1 if none does. Example: if star 4
            // spans 0 to 100, star 3 spans 100 to 200 and star 2 spans 200 to 300, a touch at 250
            // fails stars 4 and 3 and stops at 2, giving rating 3.
            while (i >= 0) {
                val item = stars[i].view
                val starLocation = IntArray(2)
                item.getLocationOnScreen(starLocation)
                val startLeft = starLocation[0]
                val end = startLeft + item.width
                val conditionForIndex =
                    if (rtl) {
                        end >= touchEventX
                    } else {
                        startLeft >= touchEventX
                    }

                // This is reset to i on every pass; the decrement only lasts after i = 0 fails,
                // which leaves -1.
                touchedItemIndex = i
                if (conditionForIndex) {
                    break
                } else {
                    touchedItemIndex--
                }
                i--
            }
        }

        // An index of -1 empties every star, and the last index fills them all.
        updateRating(touchedItemIndex)

        return true
    }

    /**
     * Sets new rating
     *
     * @param newRating new rating bar value, must be in range 0..[numStars]
     * @throws IllegalArgumentException in case [newRating] is not in range [0..[numStars]]
     */
    fun setRating(newRating: Int) {
        // A value of 0 is allowed and clears every star; stars.size fills them all.
        if (newRating < 0 || newRating > stars.size) {
            throw IllegalArgumentException(
                "Invalid rating value:$newRating. Should be value from 0 to ${stars.size}"
            )
        }

        // Turns the 1-based rating into the 0-based index that updateRating expects; for example,
        // 4 becomes 3.
        updateRating(newRating - 1)
    }

    /**
     * Removes previously created stars and inflate new ones
     *
     * @param numStars number of stars to create
     */
    fun setNumStars(numStars: Int) {
        // The new stars start empty, so the stored rating is reset to match.
        currentRating = EMPTY_RATING
        createStars(numStars)
    }

    @Suppress("KDocMissingDocumentation", "EmptyFunctionBlock")
    fun setOnRatingChangedListener(listener: RatingChangedListener?) {
    }

    private fun createStars(numStars: Int) {
        // Old children are removed first so that repeated calls do not stack rows.
        removeAllViews()
        if (numStars == 0) {
            return
        }

        stars = Array(numStars) {
            val view = ImageView(context)
            view.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Integer halving means a margin of 15 gives 7 on each side.
            view.setPadding(starMargin / 2, starMargin / 2, starMargin / 2, starMargin / 2)
            view.setImageDrawable(emptyStarDrawable)
            view.setOnTouchListener(touchListener)
            // Stars are added in array order, so child order matches index order.
            addView(view)
            UikitViewHolder(view)
        }
    }

    internal fun updateRating(newRating: Int) {
        // Every star is repainted on each call, so stars filled by an earlier, higher rating are
        // emptied again.
        stars.forEachIndexed { index, viewHolder ->

            if (index <= newRating) {
                viewHolder.view.setImageDrawable(filledStarDrawable)
            } else {
                viewHolder.view.setImageDrawable(emptyStarDrawable)
            }
        }

        currentRating = newRating + 1
    }

    /*
     * Additional state that required to recreate rating bar when activity being recreated,
     * holds the selected rating
     */
    @Suppress("PrivatePropertyName")
    class SavedState : BaseSavedState {
        /**
         * writeToParcel writes this after the parent's state.
         */
        @JvmField
        internal var rating: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcelable: Parcel) : super(parcelable)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(rating)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_STARS = 5
        private const val EMPTY_RATING = 0
    }
}
