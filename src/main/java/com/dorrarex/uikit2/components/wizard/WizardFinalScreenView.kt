package com.dorrarex.uikit2.components.wizard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorrarex.uikit2.R

/**
 * Layout for the final screen of a wizard: an image, a title, a description and a button.
 *
 * The content can be set using following attrs:
 * - [com.dorrarex.uikit2.R.styleable.WizardFinalScreenView_final_screen_image]
 *   to set the image.
 * - [com.dorrarex.uikit2.R.styleable.WizardFinalScreenView_final_screen_title]
 *   to set the title.
 * - [com.dorrarex.uikit2.R.styleable.WizardFinalScreenView_final_screen_description]
 *   to set the description.
 * - [com.dorrarex.uikit2.R.styleable.WizardFinalScreenView_final_screen_button_text]
 *   to set the button text. Button clicks are handled via [setOnButtonClickListener].
 */
class WizardFinalScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val buttonView: Button

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the layout to this FrameLayout, so the lookups below search its children.
        inflater.inflate(R.layout.view_wizard_final_screen, this, true)

        imageView = findViewById(R.id.image_welcome_final_screen)!!
        titleView = findViewById(R.id.text_wizard_final_screen_title)!!
        descriptionView = findViewById(R.id.text_wizard_final_screen_description)!!
        buttonView = findViewById(R.id.button_wizard_final_screen_next)!!

        // defStyleAttr supplies theme defaults. No default style resource is used.
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.WizardFinalScreenView, defStyleAttr, 0
        )
        try {
            // -1 marks an absent attribute, leaving the image from the layout in place.
            val imageResId =
                a.getResourceId(R.styleable.WizardFinalScreenView_final_screen_image, -1)
            if (imageResId != -1) {
                setImage(imageResId)
            }

            val title = a.getString(R.styleable.WizardFinalScreenView_final_screen_title)
            // Missing or blank text leaves the layout's own text unchanged. The same applies to
            // description and button text.
            if (!title.isNullOrBlank()) {
                setTitle(title)
            }

            val description =
                a.getString(R.styleable.WizardFinalScreenView_final_screen_description)
            if (!description.isNullOrBlank()) {
                setDescription(description)
            }

            val buttonText =
                a.getString(R.styleable.WizardFinalScreenView_final_screen_button_text)
            if (!buttonText.isNullOrBlank()) {
                setButtonText(buttonText)
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a setter throws.
            a.recycle()
        }
    }

    /**
     * Sets text for final screen button from string resource.
     *
     * For most of the scenarios you should use [setOnButtonClickListener] to set callback with button's declaration and behaviour,
     * because [WizardFinalScreenView] does not contain any inner logic for onClick callbacks.
     *
     * @param textId String resource id for button label text.
     */
    fun setButtonText(@StringRes textId: Int) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        setButtonText(context.getString(textId))
    }

    /**
     * Sets text for final screen button.
     *
     * For most of the scenarios you should use [setOnButtonClickListener] to set callback with button's declaration and behaviour,
     * because [WizardFinalScreenView] does not contain any inner logic for onClick callbacks.
     *
     * @param buttonText Text for button label.
     */
    fun setButtonText(buttonText: String) {
        buttonView.text = buttonText
    }

    /**
     * Sets description that will be displayed on screen from string resource.
     *
     * @param textId String resource id for description text.
     */
    fun setDescription(@StringRes textId: Int) {
        setDescription(context.getString(textId))
    }

    /**
     * Sets description that will be displayed on screen.
     *
     * @param description Text for description.
     */
    fun setDescription(description: String) {
        descriptionView.text = description
    }

    /**
     * Sets `ImageView` drawable from drawable resource.
     *
     * @param drawableResId Drawable resource id.
     */
    fun setImage(@DrawableRes drawableResId: Int) {
        imageView.setImageResource(drawableResId)
    }

    /**
     * Sets click listener to the button on final screen.
     *
     * @param onClickListener Callback defining button's declaration and behaviour.
     */
    fun setOnButtonClickListener(onClickListener: OnClickListener) {
        // Replaces any earlier listener. The view itself never sets one, so without this call the
        // button does nothing.
        buttonView.setOnClickListener(onClickListener)
    }

    /**
     * Sets title from string resource.
     *
     * @param textId String resource id for title text.
     */
    fun setTitle(@StringRes textId: Int) {
        setTitle(context.getString(textId))
    }

    /**
     * Sets title.
     *
     * @param title Text for title.
     */
    fun setTitle(title: String) {
        titleView.text = title
    }
}
