/*
 * Runnable whose run does one of several UI jobs picked by mId. These are showing address or memo
 * validation errors and scrolling to the first problem, refreshing adapter rows, and loading HTML
 * text into an HtmlTextLoader in two stages. Id 5 parses the HTML and then posts a new id-14 task
 * to the shared executor, which applies or stores the parsed text. mLifecycleType normally holds
 * the target object and mPayload the data, but id-14 tasks keep the weak reference in mPayload.
 * Any other id does nothing.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.gui.controls.AddressEditControl;
import com.dorrarex.passwordmanager.gui.controls.MemoEditControl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TaskRunnable2 implements Runnable {
    public final int mId;
    public final Object mLifecycleType;
    public Object mPayload;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.mId = i;
        this.mLifecycleType = obj;
        this.mPayload = obj2;
    }

    public TaskRunnable2(View view, ArrayList arrayList, ExpandableViewHolder2 expandableViewHolder2) {
        this.mId = 1;
        this.mPayload = arrayList;
        this.mLifecycleType = expandableViewHolder2;
    }

    /**
     * Only a weak reference to the loader is kept, so a queued task does not keep the loader
     * reachable.
     */
    public TaskRunnable2(String str, HtmlTextLoader htmlTextLoader) {
        this.mId = 5;
        this.mLifecycleType = new WeakReference(htmlTextLoader);
        this.mPayload = str;
    }

    /**
     * Stores obj as the payload and obj2 as the target, the reverse of the three-argument
     * constructor.
     */
    public TaskRunnable2(int i, Object obj, boolean z, Object obj2) {
        this.mId = i;
        this.mPayload = obj;
        this.mLifecycleType = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mId) {
            case 0:
                AddressEditControl addressEditControl = (AddressEditControl) this.mLifecycleType;
                TextInputLayout nameLayout = addressEditControl.nameLayout;
                String error = (String) this.mPayload;
                nameLayout.setError(error);
                // At most one scroll happens, in the order name, then first phone, then first
                // email. For example, a valid name with a duplicate phone scrolls to that phone,
                // and the email list is then called with false and not scrolled to.
                boolean scrolled = true;
                boolean nameScrolled;
                if (error != null) {
                    addressEditControl.scrollToView(addressEditControl.nameEdit);
                    nameScrolled = true;
                } else {
                    nameScrolled = false;
                }
                TextInputLayout phoneLayout;
                // highlightDuplicates is still called after the name has scrolled, just with
                // false; the phone layout is scrolled to only if the name was not.
                if (!addressEditControl.phonesList.isEmpty() && (phoneLayout = addressEditControl.phonesList.highlightDuplicates(!nameScrolled)) != null && !nameScrolled) {
                    addressEditControl.scrollToView(phoneLayout);
                } else {
                    scrolled = nameScrolled;
                }
                if (!addressEditControl.emailsList.isEmpty()) {
                    TextInputLayout emailLayout = addressEditControl.emailsList.highlightDuplicates(!scrolled);
                    if (emailLayout != null && !scrolled) {
                        addressEditControl.scrollToView(emailLayout);
                    }
                }
                return;
            case 1:
                Iterator it = ((ArrayList) this.mPayload).iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    // The adapter is fetched for each position, and a null one skips the notify,
                    // so the loop tolerates a holder that has no binding adapter.
                    RecyclerView.Adapter bindingAdapter = ((ExpandableViewHolder2) this.mLifecycleType).getBindingAdapter();
                    if (bindingAdapter != null) {
                        bindingAdapter.notifyItemChanged(intValue);
                    }
                }
                return;
            case 5:
                Spanned fromHtml = HtmlTextLoader.fromHtml((String) this.mPayload);
                // The result goes back through the executor as an id-14 task carrying the same
                // weak reference and the parsed text.
                TaskRunnable2 htmlTask = new TaskRunnable2(14, (WeakReference) this.mLifecycleType, false, fromHtml);
                ((DispatchingExecutor) ThemeLocalKt.getExecutor()).execute(htmlTask);
                return;
            case 7:
                MemoEditControl memoEditControl = (MemoEditControl) this.mLifecycleType;
                TextInputLayout textInputLayout = memoEditControl.textInputLayout;
                String memoError = (String) this.mPayload;
                textInputLayout.setError(memoError);
                if (memoError != null) {
                    memoEditControl.scrollToView(memoEditControl.textInputLayout);
                }
                return;
            case 14:
                HtmlTextLoader htmlTextLoader = (HtmlTextLoader) ((WeakReference) this.mPayload).get();
                // If the loader has been collected since the task was queued, the parsed text is
                // dropped.
                if (htmlTextLoader != null) {
                    CharSequence charSequence = (CharSequence) this.mLifecycleType;
                    // If the loader has not applied its text yet, the result is kept in
                    // pendingText instead of being set on the view.
                    if (htmlTextLoader.textApplied) {
                        htmlTextLoader.textView.setText(charSequence);
                        return;
                    } else {
                        htmlTextLoader.pendingText = charSequence;
                        return;
                    }
                }
                return;
        }
    }
}
