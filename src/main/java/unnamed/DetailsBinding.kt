/*
 * Wraps one of several layouts, or in the zzac constructor a chain of split-install providers,
 * behind one binding that serves the ViewBinding, DetailsViews and zzp interfaces. Each
 * constructor fills the same nine untyped fields and records its own number in value. Getters cast
 * the stored field to their return type, and getRoot() branches on value. A getter called on an
 * instance whose constructor stored another type there throws ClassCastException, so callers must
 * know which constructor built the instance.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.internal.zzbz
import com.google.android.play.core.splitinstall.internal.zzcb
import com.google.android.play.core.splitinstall.zzab
import com.google.android.play.core.splitinstall.zzac
import com.google.android.play.core.splitinstall.zzad
import com.google.android.play.core.splitinstall.zzae
import com.google.android.play.core.splitinstall.zzaf
import com.google.android.play.core.splitinstall.zzag
import com.google.android.play.core.splitinstall.zzah
import com.google.android.play.core.splitinstall.zzbd
import com.google.android.play.core.splitinstall.zzbf
import com.google.android.play.core.splitinstall.zzm
import com.google.android.play.core.splitinstall.zzp
import com.google.android.play.core.splitinstall.zzt
import com.dorrarex.passwordmanager.gui.KpmToolbarView
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.mainscreen.view.MainHeaderView

import java.io.File

public class DetailsBinding : ViewBinding, DetailsViews, zzp {
  /**
   * Typed Any because the constructors store unrelated view and provider types in the same slot.
   */
  @JvmField
  public val arrow: Any

  @JvmField
  public val content: Any

  @JvmField
  public val container: Any

  @JvmField
  public val favoriteButton: Any

  @JvmField
  public val icon: Any

  @JvmField
  public val menuButton: Any

  @JvmField
  public val root: Any

  @JvmField
  public val subtitle: Any

  @JvmField
  public val title: Any

  // Which constructor built this instance; decides the root view type in getRoot().
  @JvmField
  public val `value`: Int

  /**
   * Stores each view in the field of the same name, except detailsContainer, which goes into
   * container.
   */
  public constructor(
    root: LinearLayout,
    content: LinearLayout,
    arrow: ImageView,
    title: TextView,
    subtitle: TextView,
    detailsContainer: RecyclerView,
    menuButton: ProgressBar,
    favoriteButton: EditText,
    icon: ImageView,
  ) {
    value = 0
    this.root = root
    this.content = content
    this.arrow = arrow
    this.title = title
    this.subtitle = subtitle
    this.container = detailsContainer
    this.menuButton = menuButton
    this.favoriteButton = favoriteButton
    this.icon = icon
  }

  public constructor(
    root: MainHeaderView,
    arrow: AppCompatImageView,
    icon: AppCompatImageView,
    title: MaterialCardView,
    content: LinearLayout,
    subtitle: AppCompatTextView,
    detailsContainer: KpmToolbarView,
    menuButton: MaterialCardView,
    favoriteButton: AppCompatTextView,
  ) {
    value = 1
    // The root and content arguments are swapped into content and root, so getRoot() reads content
    // when value is 1 and returns the MainHeaderView.
    this.content = root
    this.arrow = arrow
    this.icon = icon
    this.title = title
    this.root = content
    this.subtitle = subtitle
    this.container = detailsContainer
    this.menuButton = menuButton
    this.favoriteButton = favoriteButton
  }

  /**
   * Copies the views from a RawBinding, and its background view becomes content.
   */
  public constructor(binding: RawBinding) {
    value = 2
    this.root = binding.root
    this.content = binding.background
    this.container = binding.detailsContainer
    this.arrow = binding.arrow
    this.icon = binding.icon
    this.title = binding.title
    this.subtitle = binding.subtitle
    this.menuButton = binding.menuButton
    this.favoriteButton = binding.favoriteButton
  }

  public constructor(
    root: ConstraintLayout,
    content: NestedScrollView,
    icon: FrameLayout,
    title: KpmToolbarView,
    menuButton: ProgressBar,
    subtitle: TextInputEditText,
    favoriteButton: TextInputLayout,
    arrow: ImageView,
    detailsContainer: RecyclerView,
  ) {
    value = 3
    this.root = root
    this.content = content
    this.icon = icon
    this.title = title
    this.menuButton = menuButton
    this.subtitle = subtitle
    this.favoriteButton = favoriteButton
    this.arrow = arrow
    this.container = detailsContainer
  }

  /**
   * Builds providers instead of views: each field holds a zzbz.zzc result, and later providers
   * take earlier fields, cast to zzcb, as inputs. So root, content, arrow and icon must be
   * assigned before title, and subtitle must be assigned before container, menuButton and
   * favoriteButton.
   */
  public constructor(splitComponent: zzac) {
    value = 4
    val module: zzad = zzad(splitComponent)
    this.root = zzbz.zzc(zzbd(module))
    this.content = zzbz.zzc(zzag(splitComponent))
    this.arrow = zzbz.zzc(zzt(module))
    this.icon = zzbz.zzc(zzbf(module))
    this.title = zzbz.zzc(zzab(root as zzcb, content as zzcb, arrow as zzcb, icon as zzcb))
    this.subtitle = zzbz.zzc(zzaf(module))
    // dirProvider is built from subtitle and passed only to the container provider; no field keeps
    // it.
    val dirProvider: zzae = zzae(subtitle as zzcb)
    this.container = zzbz.zzc(com.google.android.play.core.splitinstall.testing.zzt(module, subtitle as zzcb, arrow as zzcb, dirProvider))
    this.menuButton = zzbz.zzc(zzm(title as zzcb, container as zzcb, subtitle as zzcb))
    this.favoriteButton = zzbz.zzc(zzah(splitComponent, menuButton as zzcb))
  }

  public override fun getIcon(): ImageView = icon as ImageView

  /**
   * Value 0 returns root, value 1 returns content, and values 2, 3 and 4 all cast root to
   * ConstraintLayout.
   */
  public override fun getRoot(): View {
    return if (value == 0) {
      root as LinearLayout
    } else if (value == 1) {
      content as MainHeaderView
    } else {
      root as ConstraintLayout
    }
  }

  public override fun getSubtitle(): TextView = subtitle as TextView

  public override fun getTitle(): TextView = title as TextView

  /**
   * Only the zzac constructor stores a zzcb provider in favoriteButton; the result is that
   * provider's zza() value cast to SplitInstallManager.
   */
  public override fun zza(): SplitInstallManager = (favoriteButton as zzcb).zza() as SplitInstallManager

  /**
   * Reads the File from the subtitle provider, the same one that fed dirProvider in the zzac
   * constructor.
   */
  public override fun zzb(): File = (subtitle as zzcb).zza() as File

  public override fun getContainer(): View = root as LinearLayout

  public override fun getArrow(): View = arrow as ImageView

  public override fun getFavoriteButton(): ImageView = favoriteButton as ImageView

  public override fun getContent(): View = content as ConstraintLayout

  public override fun getMenuButton(): View = menuButton as ImageView

  /**
   * container holds a RecyclerView, a KpmToolbarView or a provider, depending on the constructor,
   * and the cast succeeds only when a DetailsContainerFrame was stored.
   */
  public override fun getDetailsContainer(): DetailsContainerFrame = container as DetailsContainerFrame
}
