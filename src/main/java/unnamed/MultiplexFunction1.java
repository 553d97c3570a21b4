package unnamed;


import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel;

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

   /**
    * No file builds this function: its two Compose library lambdas (AndroidSelectionHandles and
    * SwipeToDismissBox internals) and its view-model case (type 1, over ItemsViewState, which exists
    * nowhere) were dropped.
    */
   @Override
   public Object invoke(Object p0) {
      throw new IllegalArgumentException("type " + this.type);
   }
}
