/*
 * Abstract dialog that shows an optional title, a list of string items, a positive button and a
 * checkbox, and sizes its window to fit the widest text. Subclasses supply the layouts and the
 * padding and text sizes, in dp and sp. Callers must set items, title, positiveText and
 * clickHandler before the dialog is created, because onCreate reads them once to fill the views.
 * updateWidth runs during onCreate and again on each refresh, so only the width follows later
 * changes to items or title.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.appsflyer.R;

import java.util.List;

public abstract class BaseListDialog extends Dialog implements Refreshable {
    /**
     * Every element is cast to String when the width is computed. When this is null, no adapter is
     * set and the measured text width counts as 0.
     */
    public List items;
    public String title;
    public String positiveText;
    /**
     * Attached to the positive button even when the button is hidden for lack of text.
     */
    public android.view.View.OnClickListener clickHandler;

    public abstract int getDialogWidth();

    public abstract int getItemTextSize();

    public abstract int getLayoutId();

    public abstract int getTitleTextSize();

    public abstract int getItemLayoutId();

    public AdapterView.OnItemClickListener itemClickListener;

    public BaseListDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the dialog out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(getLayoutId());
        updateWidth();
        // A null or empty title hides both the title view and a second view that goes with it.
        TextView textView = (TextView) findViewById(2131363696);
        if (textView != null) {
            if (!TextUtils.isEmpty(this.title)) {
                textView.setText(this.title);
            } else {
                textView.setVisibility(View.GONE);
                findViewById(2131362666).setVisibility(View.GONE);
            }
        }
        // The item click listener receives this dialog and the list view, so it can act on both.
        if (items != null) {
            ListView listView = (ListView) findViewById(2131362922);
            listView.setDivider(null);
            listView.setAdapter(new MenuAdapter(getContext(), getItemLayoutId(), R.id.text, items));
            listView.setOnItemClickListener(new DropdownItemClickListener(this, listView));
        }
        android.widget.Button button = (android.widget.Button) findViewById(2131362041);
        if (button != null) {
            if (!TextUtils.isEmpty(this.positiveText)) {
                button.setText(this.positiveText);
            } else {
                button.setVisibility(View.GONE);
            }
            button.setOnClickListener(this.clickHandler);
        }
        CheckBox checkBox = (CheckBox) findViewById(2131362161);
        if (checkBox != null) {
            if (!TextUtils.isEmpty(null)) {
                checkBox.setText(null);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            checkBox.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Picks the item with the most characters, or the title if it has more characters, measures it
     * in pixels, and adds the padding on both sides. The result is kept within 200 dp and the
     * display width. Example at density 2 with a 16 dp padding: the floor is 400 px. A 300 px text
     * gives 300 + 64 = 364, so 400 is used. A 500 px text gives 564. A 1200 px text on a 1080 px
     * wide display gives 1080.
     */
    public final void updateWidth() {
        Window window = getWindow();
        int listSize = items == null ? 0 : items.size();
        Resources resources = getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The dialog width value is added twice, as padding on each side of the measured text.
        float dialogWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getDialogWidth(), displayMetrics);
        float itemTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getItemTextSize(), displayMetrics);
        float titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getTitleTextSize(), displayMetrics);
        Point point = new Point();
        int minPixelWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, displayMetrics);
        List<String> itemList = items;
        int maxWidthItemLength = 0;
        if (itemList != null) {
            Paint paint = new Paint();
            paint.setTextSize(itemTextSizePx);
            int maxItemLength = 0;
            int maxLenItemIndex = -1;
            // The longest entry is judged by character count, not by pixel width. On a tie the
            // earlier item wins. If every item is empty, the index stays -1 and an empty string is
            // measured.
            for (int i = 0; i < listSize; i++) {
                int currItemLength = ((String) items.get(i)).length();
                if (currItemLength > maxItemLength) {
                    maxItemLength = currItemLength;
                    maxLenItemIndex = i;
                }
            }
            String maxWidthItem = maxLenItemIndex >= 0 ? (String) items.get(maxLenItemIndex) : "";
            String titleText = title;
            // The title is measured at the title text size instead of the item size.
            if (titleText != null && titleText.length() > maxItemLength) {
                paint.setTextSize(titleTextSize);
                maxWidthItem = title;
            }
            // The appended space adds one character width of slack to the measured text.
            maxWidthItem += " ";
            maxWidthItemLength = (int) (paint.measureText(maxWidthItem) + (dialogWidthPx * 2));
        }
        FlowAndErrorUtils.getDisplaySize(getContext(), point);
        if (maxWidthItemLength > point.x) {
            minPixelWidth = point.x;
        } else if (maxWidthItemLength >= minPixelWidth) {
            minPixelWidth = maxWidthItemLength;
        }
        // Guards against a non-positive width, so the layout's own width is kept in that case.
        if (minPixelWidth > 0) {
            window.getAttributes().width = minPixelWidth;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public final void refresh() {
        updateWidth();
    }
}
