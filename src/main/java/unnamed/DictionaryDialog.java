package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.dorrarex.passwordmanager.dictionary.DictionaryList;
import com.dorrarex.passwordmanager.gui.controls.ComboBoxEditControl;

import java.lang.ref.WeakReference;

/**
 * The pick list of a ComboBoxEditControl: the dictionary's entries under its title, the control's
 * current value marked; a tap hands the position back to the control (ComboBoxAdapter), which
 * takes the value and closes the dialog.
 */
public final class DictionaryDialog extends Dialog {
    public WeakReference<ComboBoxEditControl> parent;
    public int dictionaryId;
    public DictionaryList dictionary;

    public DictionaryDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dictionaryId != 0) {
            setTitle(dictionaryId);
        }
        ComboBoxAdapter adapter = new ComboBoxAdapter();
        adapter.context = getContext();
        adapter.inflater = LayoutInflater.from(getContext());
        adapter.owner = this;
        adapter.items = dictionary;
        ComboBoxEditControl control = parent.get();
        adapter.selectedPosition = control == null || control.valueId == null
                ? -1 : dictionary.getPositionForItemWithId(control.valueId);
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        setContentView(listView);
    }
}
