/*
 * Holds a trim path's hidden flag, its type and three animated values (start, end and offset), and
 * fans out their callbacks. The constructor resolves each value into an animation, adds it to the
 * layer and registers itself as its listener; execute then forwards each callback to every
 * listener added through addListener.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent2 implements NamedOperation, Task2 {
   public final ArrayList listeners = new ArrayList<>();
   public final boolean hidden;
   public final ShapeTrimPath.Type type;
   public final ListWrapper2 start;
   public final ListWrapper2 end;
   public final ListWrapper2 offset;

   public TrimPathContent2(AnimatedLayer compositionLayer, DownloadErrorHidden content) {
      this.hidden = content.hidden;
      this.type = (ShapeTrimPath.Type)content.type;
      this.start = content.startSource.resolve();
      this.end = ((FloatAnimatable)content.endSource).resolve();
      this.offset = ((FloatAnimatable)content.offsetSource).resolve();
      compositionLayer.addAnimation(this.start);
      compositionLayer.addAnimation(this.end);
      compositionLayer.addAnimation(this.offset);
      this.start.addListener(this);
      this.end.addListener(this);
      this.offset.addListener(this);
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
   }

   @Override
   public final void execute() {
      int index = 0;

      while(true) {
         ArrayList list = this.listeners;
         // The size is read again on each pass, so a listener added during execute is also run in
         // the same pass.
         if(index >= list.size()) {
            return;
         }

         ((Task2)list.get(index)).execute();
         ++index;
      }
   }

   public final void addListener(Task2 listener) {
      this.listeners.add(listener);
   }
}
