package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One Function1 shared by several lambdas; type selects which body runs.
public final class MultiplexFunction1 implements Function1 {
   public final boolean isStartHandle;
   public final boolean areHandlesCrossed;
   public final int type;
   public final Object unwrappedParent;

   public MultiplexFunction1(Object unwrappedParent, boolean isStartHandle, boolean areHandlesCrossed, int type) {
      this.type = type;
      this.unwrappedParent = unwrappedParent;
      this.isStartHandle = isStartHandle;
      this.areHandlesCrossed = areHandlesCrossed;
   }

   /**
    * This constructor always selects type 1, the view-model body.
    */
   public MultiplexFunction1(boolean isStartHandle, boolean areHandlesCrossed, BaseSecureItemsViewModel viewModel) {
      this.type = 1;
      this.isStartHandle = isStartHandle;
      this.areHandlesCrossed = areHandlesCrossed;
      this.unwrappedParent = viewModel;
   }

   @Override
   public Object invoke(Object p0) {
      switch(this.type) {
         case 0:
            // unwrappedParent must be an OffsetProvider and p0 a SemanticsPropertyReceiver, or the
            // casts throw ClassCastException.
            return AndroidSelectionHandles_androidKt.ᐟ((OffsetProvider)this.unwrappedParent, this.isStartHandle, this.areHandlesCrossed, (SemanticsPropertyReceiver)p0);
         case 1: {
            BaseSecureItemsViewModel viewModel = (BaseSecureItemsViewModel)this.unwrappedParent;
            // A new state is emitted only when isStartHandle is set and areHandlesCrossed is not;
            // otherwise only Unit is returned.
            if (this.isStartHandle && !this.areHandlesCrossed) {
               io.reactivex.processors.u96e3u7d93u672cu7fa9 processor = viewModel.itemsStateProcessor;
               Object current = processor.ﾟ();
               // With no current value nothing is emitted, as there is no state to copy.
               if (current != null) {
                  processor.onNext(ItemsViewStateCopier.copy((ItemsViewState)current, false, false, 5));
               }
            }
            return Unit.INSTANCE;
         }
         // Any type other than 0 or 1 lands here, so unwrappedParent must be an IntSize and p0 a
         // DraggableAnchorsConfig.
         default:
            return SwipeToDismissBoxKt.יִ(
               (IntSize)this.unwrappedParent,
               this.isStartHandle,
               this.areHandlesCrossed,
               (DraggableAnchorsConfig)p0
            );
      }
   }
}
