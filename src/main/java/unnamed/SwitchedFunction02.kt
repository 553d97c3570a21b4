/*
 * Packs one of several small actions into a Function0: the constructor stores a selector and two
 * untyped values, and invoke branches on the selector, casts receiver and argument to the types
 * that branch expects, and runs its work. Branches build a Store from component Args, inflate and
 * bind detail layouts into a view holder's container, forward an item click, start a drag, create
 * an HTTP client, delete an entity inside a database transaction, or evict a cache entry. A
 * selector paired with values of the wrong types fails with ClassCastException at the first cast,
 * and any selector without its own branch falls to the cache eviction at the end.
 */
package unnamed

import com.arkivanov.mvikotlin.core.store.Store
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.gui.controls.CommonDataEditControl
import com.dorrarex.passwordmanager.mainscreen.view.BankCardPreview
import com.dorrarex.platform.components.common.network.PlatformHttpClientFactory
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent




import org.kodein.di.DI

/**
 * Deferred action whose work is chosen by [selector] and applied to [receiver] and [argument].
 */
class SwitchedFunction02(
    @JvmField val selector: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {
    /**
     * Nothing is kept between calls, so each invoke redoes its branch's work: binding branches
     * inflate again and the delete branch opens a new transaction.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // Selectors 0, 10 and 19 share one shape: receiver is a factory function from that
            // component's Args to a Store, and the Store it returns is the result, unchanged.
            0 -> {
                (receiver as Function1<AccountBasedActivationComponent.Args, Store<*, *, *>>)
                    .invoke(argument as AccountBasedActivationComponent.Args)
            }

            // Binding branches 1, 2 and 12 use the parent ViewGroup only for its context; the
            // views are inflated into the holder's details container, not into the parent.
            1 -> {
                val parent = receiver as ViewGroup
                val holder = argument as BaseViewHolder
                val inflater = LayoutInflater.from(parent.context)
                // A null container throws NullPointerException with the message "parent" before
                // anything is inflated.
                val frame: DetailsContainerFrame = holder.binding3.detailsContainer
                    ?: throw NullPointerException("parent")
                // Inflating with a root attaches the new views to frame, so the lookups below
                // search frame's subtree for each required child.
                inflater.inflate(2131558720, frame)
                // missingId always holds the ID being looked up, and the lookups run in order and
                // stop at the first null, so the error names the first missing view.
                var missingId = 2131361861
                val layout = ViewBindings.findChildViewById<LinearLayout>(frame, 2131361861)
                if (layout != null) {
                    missingId = 2131362424
                    val text = ViewBindings.findChildViewById<TextView>(frame, 2131362424)
                    if (text != null) {
                        return DetailsContainerBinding(frame, layout, text)
                    }
                }
                // The branch ends either in a return of a fully filled binding or in this throw;
                // getResourceName gives the readable name of the missing ID for the message.
                val resourceName = frame.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            2 -> {
                val parent = receiver as ViewGroup
                val holder = argument as BaseViewHolder
                val inflater = LayoutInflater.from(parent.context)
                val frame: DetailsContainerFrame = holder.binding3.detailsContainer
                    ?: throw NullPointerException("parent")
                inflater.inflate(2131558721, frame)
                var missingId = 2131361900
                // Same pattern as branch 1 with four required children; example: if the button
                // lookup returns null, missingId was set to the button's ID just before it, so the
                // message names the button.
                val firstControl = ViewBindings.findChildViewById<CommonDataEditControl>(frame, 2131361900)
                if (firstControl != null) {
                    missingId = 2131363044
                    val secondControl = ViewBindings.findChildViewById<CommonDataEditControl>(frame, 2131363044)
                    if (secondControl != null) {
                        missingId = 2131363100
                        val button = ViewBindings.findChildViewById<MaterialButton>(frame, 2131363100)
                        if (button != null) {
                            missingId = 2131363517
                            val thirdControl = ViewBindings.findChildViewById<CommonDataEditControl>(frame, 2131363517)
                            if (thirdControl != null) {
                                return PersonalDataBinding(frame, firstControl, secondControl, button, thirdControl)
                            }
                        }
                    }
                }
                val resourceName = frame.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            3 -> {
                // Branch 3 wraps the field in a FieldItem with a null second value and passes it
                // to the holder's onItemClick listener.
                val holder = receiver as BaseViewHolder
                val field = argument as ExpandableItem
                val listener = holder.onItemClick
                // With no listener set nothing is called and the branch still returns Unit.
                if (listener != null) {
                    (listener as Function1<Any?, Any?>).invoke(FieldItem(field, null))
                }
                Unit
            }

            9 -> {
                val factory = receiver as DiHolder
                // inWholeMilliseconds truncates any sub-millisecond part, and the same value is
                // passed for both timeout arguments of createClient; example: 2.0009 s gives 2000
                // and 2000.
                val timeout = (argument as UisSettings).requestTimeout.inWholeMilliseconds
                // Both the system and the pinned certificate collections are requested; as a set,
                // their order carries no meaning.
                val types = setOf(
                    PlatformHttpClientFactory.CertificateCollectionType.System,
                    PlatformHttpClientFactory.CertificateCollectionType.Pinned
                )
                // receiver is passed through to createClient as its first argument.
                CertificateHttpClientFactory.createClient(factory, timeout, timeout, types)
            }

            10 -> {
                (receiver as Function1<AutoLoginComponent.Args, Store<*, *, *>>)
                    .invoke(argument as AutoLoginComponent.Args)
            }

            12 -> {
                // Branch 12 requires five children, checked in order: the card preview, two text
                // views, an image and the button.
                val parent = receiver as ViewGroup
                val holder = argument as BaseViewHolder
                val inflater = LayoutInflater.from(parent.context)
                val frame: DetailsContainerFrame = holder.binding3.detailsContainer
                    ?: throw NullPointerException("parent")
                inflater.inflate(2131558722, frame)
                var missingId = 2131361978
                val preview = ViewBindings.findChildViewById<BankCardPreview>(frame, 2131361978)
                if (preview != null) {
                    missingId = 2131362242
                    val firstText = ViewBindings.findChildViewById<TextView>(frame, 2131362242)
                    if (firstText != null) {
                        missingId = 2131362243
                        val secondText = ViewBindings.findChildViewById<TextView>(frame, 2131362243)
                        if (secondText != null) {
                            missingId = 2131362282
                            val image = ViewBindings.findChildViewById<ImageView>(frame, 2131362282)
                            if (image != null) {
                                // This button ID is the same one branch 2 requires, so both
                                // inflated layouts must contain a view with it.
                                missingId = 2131363100
                                val button = ViewBindings.findChildViewById<MaterialButton>(frame, 2131363100)
                                if (button != null) {
                                    return BankCardBinding(frame, preview, firstText, secondText, image, button)
                                }
                            }
                        }
                    }
                }
                val resourceName = frame.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            13 -> {
                val holder = receiver as RecyclerView.ViewHolder
                val helper = argument as ItemTouchHelper
                // Drag starts unless the adapter is the reorderable main list and its drag switch
                // (kept on the list's touch callback) is off. Any other adapter, or a null one,
                // always starts it.
                val bindingAdapter = holder.bindingAdapter
                if (bindingAdapter is ItemAdapter) {
                    // The ?. chain yields null when any link is null, and == true treats that null
                    // as off, so with no listener, fragment or callback the drag does not start.
                    if (bindingAdapter.viewHolderListener?.fragment?.touchCallback?.dragEnabled == true) {
                        helper.startDrag(holder)
                    }
                } else {
                    helper.startDrag(holder)
                }
                Unit
            }

            19 -> {
                (receiver as Function1<CaptchaComponent.Args, Store<*, *, *>>)
                    .invoke(argument as CaptchaComponent.Args)
            }

            20 -> {
                (receiver as Function1<Boolean, Any?>).invoke(argument as ToggleableState == ToggleableState.Off)
                // The callback's own result is dropped and Unit is returned.
                Unit
            }

            28 -> {
                // Deletes the entity from the table matching its type and reports whether it was removed.
                val dao = receiver as DataDaoImpl
                val entity = argument as Entity
                val database: Database = dao.database
                val groupTable = database.groupStore
                var removed = false
                // If beginTransaction returns false, nothing is touched, endTransaction is not
                // called, and false is returned.
                if (database.beginTransaction()) {
                    // The favorite flag is cleared on the entity before any removal, and this call
                    // is not undone when the removal later fails.
                    val marked = entity is Favoritable && entity.isFavorite()
                    val isGroup = entity is IGroup
                    if (marked) {
                        (entity as Favoritable).setFavorite(false)
                    }
                    if (isGroup) {
                        // Members of a deleted group are moved out of it.
                        try {
                            // Each member gets the nil Guid(0, 0) as its group and is saved one at
                            // a time. A DbErrorException stops the loop at that member, and the
                            // group itself is then kept and false is returned.
                            for (child in groupTable.getGroupContent(entity.guid).getAllItems()) {
                                // Members that are not GuidHolder are left untouched.
                                if (child is GuidHolder) {
                                    child.setGuid(Guid(0L, 0L))
                                    database.updateEntity(child)
                                }
                            }
                        } catch (e: DbErrorException) {
                            val tag = ErrorLogger.TAG
                            // Returning here leaves invoke at once, skipping the type dispatch and
                            // the final endTransaction below.
                            database.endTransaction(false)
                            return false
                        }
                    } else if (entity is GuidHolder) {
                        val guid = entity.getGuid2()
                        // For a non-group entity in a non-nil group, that group's record is
                        // written back through updateEntity; a DbErrorException there is swallowed
                        // and the removal goes on.
                        if (guid != null && !guid.isNil()) {
                            try {
                                database.updateEntity(groupTable.getGroup(guid))
                            } catch (e: DbErrorException) {
                                val tag = ErrorLogger.TAG
                            }
                        }
                    }
                    // The first matching type check wins, so an entity implementing several of
                    // these interfaces is removed only from the table of the earliest check.
                    if (entity is IOtpEntity) {
                        removed = database.timeBasedOtpStore.removeCode(entity.guid)
                    } else if (entity is IPasskey) {
                        val table = database.passkeyStore
                        val guid = entity.guid
                        try {
                            // Each native remove reports success by returning the sOk status id;
                            // any other code leaves removed false, and a caught DbErrorException
                            // does the same.
                            if (table.database.nativeRemovePasskey(guid.hiPart, guid.lowPart)
                                == BlConstants.sOk.mId
                            ) {
                                removed = true
                            }
                        } catch (e: DbErrorException) {
                            val tag = ErrorLogger.TAG
                        }
                    } else if (entity is IWebAccount) {
                        val table = database.webAccountStore
                        val guid = entity.guid
                        if (table.database.nativeRemoveWebAccount(guid.hiPart, guid.lowPart)
                            == BlConstants.sOk.mId
                        ) {
                            removed = true
                        }
                    } else if (entity is IAppAccount) {
                        val table = database.appAccountStore
                        val guid = entity.guid
                        if (table.database.nativeRemoveAppAccount(guid.hiPart, guid.lowPart)
                            == BlConstants.sOk.mId
                        ) {
                            removed = true
                        }
                    } else if (entity is IAccount) {
                        val table = database.simpleAccountStore
                        val guid = entity.guid
                        if (table.database.nativeRemoveSimpleAccount(guid.hiPart, guid.lowPart)
                            == BlConstants.sOk.mId
                        ) {
                            removed = true
                        }
                    } else if (entity is ISecureMemo) {
                        val table = database.secureMemoStore
                        val guid = entity.guid
                        try {
                            if (table.database.nativeRemoveSecureMemo(guid.hiPart, guid.lowPart)
                                == BlConstants.sOk.mId
                            ) {
                                removed = true
                            }
                        } catch (e: DbErrorException) {
                            val tag = ErrorLogger.TAG
                        }
                    } else if (entity is IAddress) {
                        // The address, bank card and OTP stores return the Boolean result
                        // themselves, with no status code to compare.
                        removed = database.addressStore.removeAddress(entity.guid)
                    } else if (entity is IBankCard) {
                        removed = database.bankCardStore.removeBankCard(entity.guid)
                    } else if (entity is IDocument) {
                        val table = database.documentStore
                        val guid = entity.guid
                        // A document or file with a null guid skips removal, so removed stays
                        // false and the transaction ends with false.
                        if (guid != null) {
                            try {
                                if (table.database.nativeRemoveDocument(guid.hiPart, guid.lowPart)
                                    == BlConstants.sOk.mId
                                ) {
                                    removed = true
                                }
                            } catch (e: DbErrorException) {
                                val tag = ErrorLogger.TAG
                            }
                        }
                    } else if (entity is IGenericFile) {
                        val table = database.genericFileStore
                        val guid = entity.guid
                        if (guid != null) {
                            try {
                                if (table.database.nativeRemoveGenericFile(guid.hiPart, guid.lowPart)
                                    == BlConstants.sOk.mId
                                ) {
                                    removed = true
                                }
                            } catch (e: DbErrorException) {
                                val tag = ErrorLogger.TAG
                            }
                        }
                    } else {
                        // Any entity that matches none of the checks above and is not a
                        // GroupEntity, including an IGroup that is not a GroupEntity, throws
                        // IllegalStateException naming the entity.
                        if (entity !is GroupEntity) {
                            throw IllegalStateException("Unknown entry type:$entity")
                        }
                        val guid = entity.guid
                        try {
                            if (groupTable.database.nativeRemoveGroup(guid.hiPart, guid.lowPart)
                                == BlConstants.sOk.mId
                            ) {
                                removed = true
                            }
                        } catch (e: DbErrorException) {
                            val tag = ErrorLogger.TAG
                        }
                    }
                    // removed is passed to endTransaction, so the single remove call decides its
                    // argument, and for a group the member updates made above share this same
                    // transaction.
                    database.endTransaction(removed)
                }
                // Example: a bank card whose store reports true gives true; a failed
                // beginTransaction or a non-sOk status gives false.
                removed
            }

            // Selector 22 (a device-id binding), which no file builds and whose provider type exists
            // nowhere, is dropped.
            else -> {
                // Any selector without its own branch, such as 4 or 11, lands here, and then
                // receiver must be a DataDaoImpl and argument a Guid or the casts throw.
                val dao = receiver as DataDaoImpl
                val guid = argument as Guid
                // The guid's entry is removed from the dao's entity cache and the branch returns
                // Unit.
                dao.entityCache.remove(guid)
                Unit
            }
        }
    }
}
