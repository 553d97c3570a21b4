/*
 * A read-only full-screen dialog that shows one stored memo, document, card or address passed in
 * Parcelable arguments. onCreate reads the entity and any document view data, and onCreateView
 * picks a layout by the entry's edit type. onViewCreated fills in the toolbar, the entry control
 * and an optional expiry notice, and onStart marks the window secure and makes it full size. The
 * edit button passes the entity to the host activity, and reloadEntity fetches the entry again
 * from the database and rebinds the title and the control.
 */
package com.dorrarex.passwordmanager.gui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType;
import com.dorrarex.passwordmanager.domain.viewdata.DocumentViewData;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.gui.controls.AbsViewEntryControl;
import com.dorrarex.passwordmanager.gui.controls.ImageViewControl;
import com.dorrarex.passwordmanager.gui.controls.PdfViewControl;
import com.dorrarex.passwordmanager.gui.controls.UnsupportedEntityDataNoticeControl;
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareCompatDialogFragment;

import unnamed.AppComponent;
import unnamed.AppConfigs;
import unnamed.ClickHandler;
import unnamed.EditEntryView;
import unnamed.EditTypeExpiry;
import unnamed.EntryActionListener;
import unnamed.EntityRepository;
import unnamed.ShapePathUtils;
import unnamed.CenteredImageSpan;
import unnamed.DependencyProvider;

public class ViewEntryDialogFragment extends SystemBarsAwareCompatDialogFragment {

    /**
     * Set in onCreate and read in onViewCreated to decide whether the expiry notice appears.
     */
    public EntityRepository featureProvider;

    public IEntity entity;
    /**
     * May be null; when present, it decides whether the edit button is visible and is passed to
     * image and PDF controls.
     */
    public DocumentViewData documentData;
    public Toolbar toolbar;
    public AbsViewEntryControl entryControl;
    public UnsupportedEntityDataNoticeControl unsupportedNotice;


    @Override
    public final void dismiss() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof EditEntryView) {
            ((EditEntryView) activity).getClass();
        }
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, to take effect.
        setStyle(1, 2132083042);

        AppComponent component = (AppComponent) DependencyProvider.main();
        this.featureProvider = AppConfigs.lazy(component.editTypeExpiryProvider);

        final Bundle arguments = getArguments();
        // "key_doc_data" may be absent, which leaves documentData null, and later code checks for
        // that; the entity has no null check and is used directly.
        entity = arguments.getParcelable("key_data");
        documentData = arguments.getParcelable("key_doc_data");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Memo, card and address each have their own layout, and documents are split by type, so
        // an IDocument of type Pdf gets 2131558839 and any other document gets 2131558604.
        // Accounts and groups throw.
        final EditableDataFactory.EditType editType = EditableDataFactory.EditType.toEditType(entity);
        int layoutId;
        switch (editType) {
            case Memo:
                layoutId = 2131558752;
                break;
            case Document:
                if (entity instanceof IDocument && ((IDocument) entity).getType() == DocumentType.Pdf) {
                    layoutId = 2131558839;
                } else {
                    layoutId = 2131558604;
                }
                break;
            case Card:
                layoutId = 2131558454;
                break;
            case Address:
                layoutId = 2131558442;
                break;
            case AppAccount:
            case WebAccount:
            case Group:
                throw new IllegalArgumentException("There is no View mode for accounts and groups");
            default:
                layoutId = 0;
                break;
        }
        return inflater.inflate(layoutId, container);
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // FLAG_SECURE keeps the entry content out of screenshots, and the window is
                // stretched to fill the screen; this is done in onStart because the dialog window
                // exists by then.
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(2131363708);
        TextView textView = (TextView) toolbar.findViewById(2131363709);
        // The entity has to implement INamed, or this cast throws.
        textView.setText(((INamed) entity).getName());

        toolbar.setContentInsetsAbsolute(0, 0);
        // The close button; the edit button below hands the entry to the host's editor.
        toolbar.findViewById(2131361971)
                .setOnClickListener(v -> dismiss());
        View editEntry = toolbar.findViewById(2131363003);
        // A new document hides the edit button; without document data, the button keeps the
        // visibility set in its layout.
        if (documentData != null) {
            ViewKt.setVisible(editEntry, !this.documentData.isNew());
        }
        // The host activity has to implement EntryActionListener, or the cast throws on click; the
        // entity is handed over first and the dialog dismissed after.
        editEntry.setOnClickListener(v -> {
            ((EntryActionListener) requireActivity()).editEntity(entity);
            dismiss();
        });
        entryControl = view.findViewById(2131363803);
        entryControl.setData(entity);
        // Only image and PDF controls take document view data; every other control gets the entity
        // alone.
        if (documentData != null) {
            final AbsViewEntryControl control = entryControl;
            if (control instanceof ImageViewControl) {
                ((ImageViewControl) control).setDocumentViewData(documentData);
            } else if (control instanceof PdfViewControl) {
                ((PdfViewControl) control).setDocumentViewData(documentData);
            }
        }

        final EditableDataFactory.EditType editType = EditableDataFactory.EditType.toEditType(entity);
        unsupportedNotice = view.findViewById(2131363782);
        if (unsupportedNotice != null) {
            final EditTypeExpiry feature = (EditTypeExpiry) featureProvider.get();
            // The notice appears only when the layout has it, a feature object exists, the entity
            // is valid and its type can expire. Each type picks its own message, so a card entry
            // gets 2132019950, and any type without a case gets 2132019947.
            if (feature != null && entity.isValid() && EditTypeExpiry.isExpirable(editType)) {
                int messageId;
                switch (editType) {
                    case AppAccount:
                        messageId = 2132019949;
                        break;
                    case WebAccount:
                        messageId = 2132019953;
                        break;
                    case Card:
                        messageId = 2132019950;
                        break;
                    case Address:
                        messageId = 2132019948;
                        break;
                    case Document:
                        messageId = 2132019951;
                        break;
                    case Memo:
                        messageId = 2132019952;
                        break;
                    default:
                        messageId = 2132019947;
                        break;
                }
                unsupportedNotice.setMessageText(messageId);
                unsupportedNotice.setVisibility(View.VISIBLE);
                // The close handler receives this fragment, the feature and the edit type.
                unsupportedNotice.setOnCloseClickListener(new ClickHandler(this, feature, editType));
            } else {
                unsupportedNotice.setVisibility(View.GONE);
            }
        }

        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Clearing translucent navigation stops content from being drawn under the
                // navigation bar, and the soft keyboard is kept hidden for this read-only view.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * Puts five spaces before the title and sets a centered image span over the first character
     * only, so the remaining spaces form a gap before the text; "Card" becomes "     Card" with
     * the icon at index 0.
     */
    public final SpannableStringBuilder createTitleWithIcon(int icon, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder(ShapePathUtils.concatStrings("     ", title));
        final Context requireContext = requireContext();
        final Drawable drawable = ContextCompat.getDrawable(requireContext, icon);
        builder.setSpan(
                new CenteredImageSpan(drawable),
                0, 1, 33);
        return builder;
    }

    /**
     * Fetches the entry again by GUID from the store that matches its edit type, replaces
     * this.entity, then rebinds the toolbar title and the control. It must run after
     * onViewCreated, which sets toolbar and entryControl. A null argument or a null result from
     * the store throws DbErrorException, and accounts and groups throw IllegalArgumentException.
     */
    public final void reloadEntity(IEntity entity) throws DbErrorException {
        if (entity == null) {
            throw new DbErrorException();
        }
        final EditableDataFactory.EditType editType = EditableDataFactory.EditType.toEditType(entity);
        switch (editType) {
            case WebAccount:
            case AppAccount:
                throw new IllegalArgumentException("There is no View mode for accounts");
            case Memo:
                this.entity = (IEntity) Database.getInstance().secureMemoStore.getSecureMemo(entity.getGuid());
                break;
            case Card:
                this.entity = (IEntity) Database.getInstance().bankCardStore.getBankCard(entity.getGuid());
                break;
            case Address:
                this.entity = (IEntity) Database.getInstance().addressStore.getAddress(entity.getGuid());
                break;
            case Document:
                this.entity = (IEntity) Database.getInstance().documentStore.getDocument(entity.getGuid());
                break;
            case Group:
                throw new IllegalArgumentException("There is no View mode for groups");
        }

        IEntity reloadedEntity = this.entity;
        if (reloadedEntity == null) {
            // this.entity has already been replaced at this point, so a missing record leaves the
            // fragment holding null.
            throw new DbErrorException();
        }

        final String name = ((INamed) reloadedEntity).getName();
        ((TextView) toolbar.findViewById(2131363709)).setText(name);
        entryControl.bindEntity(reloadedEntity);
    }
}
