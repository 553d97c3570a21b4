package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl;
import com.dorrarex.passwordmanager.gui.controls.CreateMenuResult;
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl;
import com.dorrarex.passwordmanager.domain.data.dao.EntityType;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Callbacks of an image edit control: page list refresh, PDF error dismissal and
 * results of the create menu.
 */
public final class CreateMenuResultListener implements FragmentResultListener, BiConsumerCallback, Callback2 {
    public final ImageEditControl control;

    /** 0: the image edit control's callbacks; 26: the main screen's create menu. */
    public final int kind;

    public final ChildFragmentHost dialogs;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onScanQr;

    public CreateMenuResultListener(ImageEditControl imageEditControl) {
        this.control = imageEditControl;
        this.kind = 0;
        this.dialogs = null;
        this.onScanQr = null;
    }

    /**
     * The main screen's create menu (kind 26): the chosen entry type goes to the main view model,
     * which opens its editor (the gallery pick as OpenGalleryEvent), and the OTP scan starts the
     * fragment's QR scan.
     */
    public CreateMenuResultListener(int kind, ChildFragmentHost dialogs, kotlin.jvm.functions.Function0<kotlin.Unit> onScanQr) {
        this.control = null;
        this.kind = kind;
        this.dialogs = dialogs;
        this.onScanQr = onScanQr;
    }

    private void onMainScreenResult(String str, Bundle bundle) {
        if (!"CREATE_MENU_REQUEST_KEY".equals(str)) {
            return;
        }
        Serializable value = bundle.getSerializable("CREATE_MENU_RESULT");
        if (!(value instanceof CreateMenuResult)) {
            return;
        }
        com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl viewModel = this.dialogs.getViewModel();
        switch ((CreateMenuResult) value) {
            case CREATE_WEB_ACCOUNT:
                viewModel.accept(new EntityTypeHolder(EntityType.WebAcc));
                break;
            case CREATE_APP_ACCOUNT:
                viewModel.accept(new EntityTypeHolder(EntityType.AppAcc));
                break;
            case CREATE_SIMPLE_ACCOUNT:
                viewModel.accept(new EntityTypeHolder(EntityType.SimpleAcc));
                break;
            case CREATE_CARD:
                viewModel.accept(new EntityTypeHolder(EntityType.BankCard));
                break;
            case CREATE_DOCUMENT:
                viewModel.accept(new EntityTypeHolder(EntityType.Document));
                break;
            case CREATE_PICTURE:
                viewModel.accept(new EntityTypeHolder(EntityType.Image));
                break;
            case PICK_FROM_GALLERY:
                viewModel.accept(OpenGalleryEvent.INSTANCE);
                break;
            case CREATE_ADDRESS:
                viewModel.accept(new EntityTypeHolder(EntityType.Address));
                break;
            case CREATE_MEMO:
                viewModel.accept(new EntityTypeHolder(EntityType.Note));
                break;
            case CREATE_FOLDER:
                viewModel.accept(new EntityTypeHolder(EntityType.Group));
                break;
            case OTP_SCAN:
                this.onScanQr.invoke();
                break;
            case OTP_MANUAL_CREATE:
                viewModel.accept(new EntityTypeHolder(EntityType.OneTimePasswordCodes));
                break;
            case OTP_GOOGLE_IMPORT:
                // As the codes placeholder's import link opens it.
                new com.dorrarex.passwordmanager.otp.ui.OtpImportFromGoogleDialogFragment()
                        .show(this.dialogs.getFragment().getChildFragmentManager(), "otp_import_google_dialog");
                break;
            case PASSKEY:
                viewModel.accept(new EntityTypeHolder(EntityType.Passkey));
                break;
            // Any other menu result opens nothing.
            default:
                break;
        }
    }

    /**
     * value must be a Bitmap or null and failure a Throwable or null, or the casts throw. Either
     * way the session's pages are submitted to the document adapter again and redrawn: the loader
     * has set the new page's preview on the same page, which the list's diff can't see.
     */
    @Override
    public void accept(Object value, Object failure) {
        Bitmap bitmap = (Bitmap) value;
        Throwable error = (Throwable) failure;
        ImageEditControl imageEditControl = this.control;
        DocumentListAdapter adapter = imageEditControl.getDocumentAdapter();
        List pages = CollectionsKt.toList(imageEditControl.getSession().getDocuments());
        adapter.submitList(pages, adapter::notifyDataSetChanged);
    }

    /**
     * The PDF error event is logged first. If the owner is null, nothing is dismissed and only the
     * event is recorded.
     */
    @Override
    public void call() {
        AbsEditEntryControl abstractEditFragment = this.control;
        CommonUtils3.logEvents(FirebaseAppEvents.Error_Displays_Add_PDF);
        Dismissable fragment = abstractEditFragment.getOwner();
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Only the CREATE_MENU_REQUEST_KEY request is handled. Other keys, a missing or
     * non-CreateMenuResult value, or a host that is not the MainActivity are dropped.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        if (this.kind == 26) {
            onMainScreenResult(str, bundle);
            return;
        }
        AbsEditEntryControl abstractEditFragment = this.control;
        if ("CREATE_MENU_REQUEST_KEY".equals(str)) {
            Serializable createMenuResult = bundle.getSerializable("CREATE_MENU_RESULT");
            if (createMenuResult instanceof CreateMenuResult) {
                CreateMenuResult result = (CreateMenuResult) createMenuResult;
                // A null host fails the instanceof check below, so the result is dropped.
                Object host = abstractEditFragment.activityRef.get();
                if (host instanceof MainActivity) {
                    MainActivity activity = (MainActivity) host;
                    // Each branch requires the host to be a MainActivity, because the cast throws
                    // for any other host.
                    switch (result) {
                        case CREATE_DOCUMENT:
                            activity.importDocument(EntryType.Document);
                            break;
                        case CREATE_PICTURE:
                            activity.importDocument(EntryType.Image);
                            break;
                        case PICK_FROM_GALLERY:
                            activity.importDocument(EntryType.ImageGallery);
                            break;
                        // Any other menu result opens nothing.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
