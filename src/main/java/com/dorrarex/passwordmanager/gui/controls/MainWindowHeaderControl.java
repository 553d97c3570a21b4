/*
 * Header bar for the main window: it inflates its layout into a vertical LinearLayout and manages
 * a menu button, back button, title, add button and an expandable search view. Menu button
 * visibility depends on device type, landscape orientation and the menuButtonAllowed flag. It is
 * recomputed on every measure pass but left alone while search is expanded. Closing search,
 * through the search view or collapseSearch, restores the title, menu and add buttons and then
 * forwards to the external close listener. showTitleMode switches to a back-button-and-title
 * layout and clears menuButtonAllowed.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.Utils;

import o.SearchClickListener;
import o.ActionBarHelper;

public class MainWindowHeaderControl extends LinearLayout implements View.OnClickListener, SearchView.OnCloseListener {

    public interface OnMenuPressedListener {
        void onMenuPressed();
    }

    private final View menuButtonLayout;
    private final View backButton;
    private final View addButton;
    private final CustomSearchView searchView;
    private final View menuButton;
    private final TextView titleView;
    private ViewPanelTopButtons topButtons;
    private Utils.DeviceType deviceType;
    // Whether the menu button may be shown at all
    private boolean menuButtonAllowed = true;

    private OnMenuPressedListener menuPressedListener;
    /**
     * Kept so onClose knows whether the add button should reappear; null means it stays gone.
     */
    private OnClickListener addButtonClickListener;
    /**
     * Only stored here; onClose calls it after the header has restored its own views.
     */
    private SearchView.OnCloseListener searchCloseListener;

    /**
     * Static accessors expose inner views to other code without adding instance getters.
     */
    public static TextView getTitleView(MainWindowHeaderControl control) {
        return control.titleView;
    }

    public static View getMenuButton(MainWindowHeaderControl control) {
        return control.menuButton;
    }

    public static View getAddButton(MainWindowHeaderControl control) {
        return control.addButton;
    }

    public MainWindowHeaderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        ((LayoutInflater)context.getSystemService(decodeString(0,0,0).intern()))
                .inflate(R.layout.main_window_header_control, this, true);

        // The layout was inflated with this view as the attached root, so these lookups find its
        // children.
        menuButtonLayout = findViewById(R.id.menuButtonLayout);
        menuButton = findViewById(R.id.menuButton);
        backButton = findViewById(R.id.backButton);
        titleView = (TextView) findViewById(R.id.headerTitle);
        topButtons = (ViewPanelTopButtons)findViewById(R.id.viewTopButtons);
        addButton = findViewById(R.id.addButton);
        searchView = (CustomSearchView) findViewById(R.id.searchView);
        searchView.setOnSearchClickListener(new SearchClickListener(this));
        // Close events go through this class's onClose rather than straight to the external
        // listener.
        searchView.setOnCloseListener(this);

        // The whole layout around the menu button takes the click, not just the button.
        menuButtonLayout.setOnClickListener(this);
        // Device type is read once here, but orientation is checked again on every update.
        deviceType = Utils.getDeviceType(getContext(), getResources());
        updateMenuButtonVisibility();
    }

    public MainWindowHeaderControl(Context context){
        this(context, null);
    }

    private void updateMenuButtonVisibility(){
        if (isSearchExpanded()){
            return; // Leave search mode as is. We'll change visibility after it's collapsed
        }

        // Example: a SmallTablet in portrait shows the button, the same device in landscape hides
        // it, and a Tablet always hides it.
        boolean smallTabletInLandscape = deviceType == Utils.DeviceType.SmallTablet && ActionBarHelper.isLandscape(getContext());

        if(!menuButtonAllowed) {
            menuButton.setVisibility(View.GONE);
            menuButtonLayout.setClickable(false);
        }
        else if (deviceType != Utils.DeviceType.Tablet && !smallTabletInLandscape) {
            menuButton.setVisibility(View.VISIBLE);
            menuButtonLayout.setClickable(true);
        }
        else {
            // INVISIBLE rather than GONE keeps the button's space in the layout on tablets.
            menuButton.setVisibility(View.INVISIBLE);
            menuButtonLayout.setClickable(false);
        }
    }

    public void setOnSearchFocusChangeListener(OnFocusChangeListener l) {
        searchView.setOnFocusChangeListener(l);
    }

    public void setOnSearchCloseListener(SearchView.OnCloseListener closeListener) {
        searchCloseListener = closeListener;
    }

    public void setOnSearchOpenListener(CustomSearchView.OnOpenListener openListener) {
        searchView.setOnOpenListener(openListener);
    }

    /**
     * Passing null hides the add button, and onClose will then not show it again.
     */
    public void setOnAddButtonClickListener(OnClickListener listener){
        addButtonClickListener = listener;
        addButton.setOnClickListener(listener);
        if(listener == null) {
            addButton.setVisibility(View.GONE);
        }
        else {
            addButton.setVisibility(View.VISIBLE);
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0) {
            // Example: a width of 720 with a menu button right padding of 16 gives a search max
            // width of 688. This is skipped when the spec reports no size.
            searchView.setMaxWidth((width - menuButton.getPaddingRight() * 2) );
        }
        // Running on each measure makes orientation changes and setAllowMenuButtonToShow take
        // effect on the next layout pass.
        updateMenuButtonVisibility();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnMenuPressedListener(OnMenuPressedListener listener) {
        menuPressedListener = listener;
    }

    public void setOnBackButtonPressedListener(OnClickListener listener) {
        // The back button and the title fire the same listener.
        backButton.setOnClickListener(listener);
        titleView.setOnClickListener(listener);
    }

    public void setTitleRes(int resId) {
        titleView.setText(resId);
    }

    public void showTitleMode(){
        topButtons.setVisibility(View.VISIBLE);
        // Clearing the flag keeps later measure passes from showing the menu button again.
        menuButtonAllowed = false;
        menuButton.setVisibility(View.GONE);
        menuButtonLayout.setClickable(false);
        backButton.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setSearchSuggestionsListView(MainWindowListViewControl suggestionsListView) {
        searchView.setListView(suggestionsListView);
    }

    public void setOnRecordClickedListener(MainWindowListViewControl.RecordSelectionListener listener) {
        searchView.setOnRecordClickedListener(listener);
    }

    public boolean isSearchExpanded() {
        return !searchView.isIconified();
    }

    /**
     * Does nothing when already collapsed; otherwise it clears the query and runs the same restore
     * steps as a user close.
     */
    public void collapseSearch() {
        if (isSearchExpanded()) {
            searchView.clearSearch();
            onClose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menuButtonLayout:
                // The visibility check stops a hidden menu button on tablet layouts from firing
                // the listener through its clickable container.
                if (menuPressedListener != null && menuButton.getVisibility() == View.VISIBLE) {
                    menuPressedListener.onMenuPressed();
                }
                break;
        }
    }

    @Override
    public boolean onClose() {
        ViewGroup.LayoutParams params = searchView.getLayoutParams();
        ((LinearLayout.LayoutParams)params).width = LinearLayout.LayoutParams.WRAP_CONTENT;
        searchView.setLayoutParams(params);
        titleView.setVisibility(View.VISIBLE);
        // This branch uses Utils.isTabletLayout evaluated now, not the stored deviceType.
        if (Utils.isTabletLayout(getContext(), getResources())) {
            menuButton.setVisibility(View.INVISIBLE);
        }
        else {
            menuButton.setVisibility(View.VISIBLE);
        }

        if(addButtonClickListener != null) {
            addButton.setVisibility(View.VISIBLE);
        }

        if (searchCloseListener != null) {
            searchCloseListener.onClose();
        }

        // Returning false lets SearchView carry out its own default close handling after this
        // code.
        return false;
    }

    /**
     * Only stores the flag; visibility changes on the next updateMenuButtonVisibility, which runs
     * from onMeasure.
     */
    public void setAllowMenuButtonToShow(boolean allowMenuButtonToShow) {
        this.menuButtonAllowed = allowMenuButtonToShow;
    }

    /**
     * Builds a string byte by byte. It starts from valueOffset*3+108 and adds the next table entry
     * plus one for each following byte. With zero arguments the length is 15 and reading starts at
     * index 4, ending at index 17, the last entry. The String constructor with a high byte of 0
     * maps each byte to one char.
     */
    private static String decodeString(int lengthOffset, int indexOffset, int valueOffset) {
        byte[] data = new byte[]{4, 66, -93, 114, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18, -16, 12};
        int length = lengthOffset * 2 + 15;
        int dataIndex = 4 - indexOffset * 3;
        int outIndex = 0;
        int value = valueOffset * 3 + 108;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        if(data == null) {
            value = lastIndex + value + 1;
            dataIndex++;
        }

        while(true) {
            result[outIndex] = (byte)value;
            if(outIndex == lastIndex) {
                return new String(result, 0);
            }

            outIndex++;
            value = value + data[dataIndex] + 1;
            dataIndex++;
        }
    }
}
