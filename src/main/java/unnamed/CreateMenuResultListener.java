package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl;
import com.dorrarex.passwordmanager.gui.controls.CreateMenuResult;
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl;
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

    public CreateMenuResultListener(ImageEditControl imageEditControl) {
        this.control = imageEditControl;
    }

    /**
     * value must be a Bitmap or null and failure a Throwable or null, or the casts throw. Either
     * way the session's pages are submitted to the document adapter again.
     */
    @Override
    public void accept(Object value, Object failure) {
        Bitmap bitmap = (Bitmap) value;
        Throwable error = (Throwable) failure;
        ImageEditControl imageEditControl = this.control;
        DocumentAdapter adapter = imageEditControl.documentAdapter;
        List pages = CollectionsKt.і(imageEditControl.session.pages);
        AdapterUpdates.submitList(adapter, pages);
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
     * non-CreateMenuResult value, or a host that is not an EntryCreationHost are dropped.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        AbsEditEntryControl abstractEditFragment = this.control;
        if ("CREATE_MENU_REQUEST_KEY".equals(str)) {
            Serializable createMenuResult = bundle.getSerializable("CREATE_MENU_RESULT");
            if (createMenuResult instanceof CreateMenuResult) {
                CreateMenuResult result = (CreateMenuResult) createMenuResult;
                // A null host fails the instanceof check below, so the result is dropped.
                Object host = abstractEditFragment.activityRef.get();
                if (host instanceof EntryCreationHost) {
                    EntryCreationHost activity = (EntryCreationHost) host;
                    // Each branch requires the host to be a MainActivity, because the cast throws
                    // for any other EntryCreationHost.
                    switch (result) {
                        case CREATE_DOCUMENT:
                            ((MainActivity) activity).openImportForType(EntryType.Document);
                            break;
                        case CREATE_PICTURE:
                            ((MainActivity) activity).openImportForType(EntryType.Image);
                            break;
                        case PICK_FROM_GALLERY:
                            ((MainActivity) activity).openImportForType(EntryType.ImageGallery);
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
