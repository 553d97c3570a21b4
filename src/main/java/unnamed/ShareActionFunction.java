/*
 * Zero-argument callback that sends a share event to the fragment's share view model, chosen by
 * kind. Kind 0 treats item as an ItemRef and sends DocumentSelected for its id with both flags
 * false; any other kind treats item as a FileTask, sends ViewClicked for its file and then opens
 * that file from the fragment. Both paths return Unit.INSTANCE.
 */
package unnamed;

import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment;
import com.dorrarex.passwordmanager.share.ShareEvent;
import com.dorrarex.passwordmanager.share.ShareViewModel;
import com.dorrarex.passwordmanager.share.ShareViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareActionFunction
    implements Function0 {
  public final int kind;
  public final BaseSecureItemListFragment fragment;
  public final ShareState item;

  public ShareActionFunction(BaseSecureItemListFragment fragment, ShareState item, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ShareViewModel shareEventHandler = fragment.getShareViewModel();
        ShareEvent event = new ShareEvent.DocumentSelected(((ItemRef) item).itemId, false, false);
        // The view model must be a ShareViewModelImpl; any other implementation throws
        // ClassCastException here.
        ShareViewModelImpl impl = (ShareViewModelImpl) shareEventHandler;
        impl.handleEvent(event);
        return Unit.INSTANCE;
      }
    }
    BaseSecureItemListFragment fragment = this.fragment;
    ShareViewModel shareEventHandler = fragment.getShareViewModel();
    // Every kind other than 0 requires item to be a FileTask, otherwise this cast throws.
    FileTask task = (FileTask) item;
    ShareEvent event = new ShareEvent.ViewClicked(task.file);
    ShareViewModelImpl impl = (ShareViewModelImpl) shareEventHandler;

    impl.handleEvent(event);
    FileOpenHelper.INSTANCE.openFile(fragment, task.file);
    return Unit.INSTANCE;
  }
}
