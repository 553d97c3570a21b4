/*
 * Inflates one details list item when constructed and exposes its child views through the
 * DetailsViews getters. The binding is built in the constructor, so a layout missing any required
 * view fails right there with an exception naming that view. Each getter then only reads a field
 * of that binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import com.appsflyer.R
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

class DetailsItemHolder(view: ViewGroup) : DetailsViews {
  val binding: LayoutBinding = inflateBinding(view)

  override fun getContainer(): View = binding.rootLayout

  /**
   * Each getter casts a binding field to the type its interface method returns; a view of another
   * type throws ClassCastException when the getter is called, not when the holder is built.
   */
  override fun getArrow(): View = binding.primaryView as ImageView
  override fun getContent(): View = binding.secondaryView as ConstraintLayout
  override fun getFavoriteButton(): ImageView = binding.thirdView as ImageView
  override fun getIcon(): ImageView = binding.fourthView as ImageView
  override fun getMenuButton(): View = binding.fifthView as ImageView
  override fun getTitle(): TextView = binding.titleView as TextView
  override fun getSubtitle(): TextView = binding.subtitleView as TextView
  override fun getDetailsContainer(): DetailsContainerFrame = binding.containerView as DetailsContainerFrame

  private companion object {
    // Inflates the item layout and binds its child views; a missing view is reported by its resource name.
    fun inflateBinding(view: ViewGroup): LayoutBinding {
      // The parent is passed only so the inflated root gets layout parameters suited to it;
      // attachToRoot is false, so the view is not added to the parent here.
      val rootView = LayoutInflater.from(view.context).inflate(2131558734, view, false)
      // id is reassigned just before each lookup, so when a lookup returns null and the nested ifs
      // fall through, id still holds that view's id. For example, if the favorite button is
      // missing, id is the value assigned just before its lookup, and the error names that
      // resource.
      var id = 2131361941
      val arrow = ViewBindings.findChildViewById<ImageView>(rootView, id)
      if (arrow != null) {
        id = 2131361975
        val background = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
        if (background != null) {
          id = 2131362337
          val detailsContainer = ViewBindings.findChildViewById<DetailsContainerFrame>(rootView, id)
          if (detailsContainer != null) {
            id = 2131362528
            val favoriteButton = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (favoriteButton != null) {
              id = 2131362646
              val guideline = ViewBindings.findChildViewById<Guideline>(rootView, id)
              if (guideline != null) {
                id = R.id.icon
                val icon = ViewBindings.findChildViewById<ImageView>(rootView, id)
                if (icon != null) {
                  id = 2131363003
                  val menuButton = ViewBindings.findChildViewById<ImageView>(rootView, id)
                  if (menuButton != null) {
                    id = 2131363498
                    val extraImage = ViewBindings.findChildViewById<ImageView>(rootView, id)
                    if (extraImage != null) {
                      id = 2131363514
                      val subtitle = ViewBindings.findChildViewById<TextView>(rootView, id)
                      if (subtitle != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (title != null) {
                          // All ten lookups succeeded; the root itself must be a LinearLayout or
                          // this cast throws ClassCastException.
                          return LayoutBinding(
                            rootView as LinearLayout, arrow, background, detailsContainer, favoriteButton,
                            guideline, icon, menuButton, extraImage, title, subtitle
                          )
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null; getResourceName turns the remembered id into its
      // resource name for the message.
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
  }
}
