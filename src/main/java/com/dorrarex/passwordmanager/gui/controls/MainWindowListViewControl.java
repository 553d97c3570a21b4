/*
 * A list view of records that takes an identity or account adapter, tracks one selected row and
 * paints a highlight behind it, and can scroll by itself when a drag nears its top or bottom edge.
 * setAdapter picks a binder by adapter type, and the binder hands the adapter this view as its
 * RecordSelector. The adapter then moves the selection through setSelectedRecordPos, and
 * dispatchDraw paints that selection before the rows. Touch coordinates recorded in
 * dispatchTouchEvent feed handleTouchMove and onScroll, which both call autoScrollIfNeeded.
 * checkState, onStateChanged and applyRange answer the animation hooks of the AbsAnimListView base
 * class from the adapter's load state.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccount;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentity;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.passwordmanager.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper;
import com.dorrarex.passwordmanager.shared.Log;
import com.dorrarex.passwordmanager.shared.Utils;

import common.ActionBarHelper;
import common.AccountRecordsAdapter;
import common.DaoRecord;
import common.IdentityRecordsAdapter;
import common.MenuButton;
import common.RecordSelector;
import common.RecordSelectorAware;
import common.RecordsAdapter;

public class MainWindowListViewControl extends AbsAnimListView implements AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, IdentityRecordsAdapter.ListHost, RecordSelector {
    /**
     * Reported by isClickableNow and changed only by setClickableNow; it starts as true.
     */
    private boolean clickable;
    /**
     * Latest coordinates, overwritten on every event in dispatchTouchEvent; lastTouchX/lastTouchY
     * keep the point handleTouchMove last acted on, so a move to the same point does nothing.
     */
    private int touchX;
    private int touchY;
    private int lastTouchX;
    private int lastTouchY;
    private boolean edgeScrollEnabled;
    /**
     * Scratch rectangle reused by the visible-rect queries in onScroll, smoothScrollBy and
     * prepareCache, so they don't allocate on each scroll.
     */
    private final Rect tempRect;
    private RecordsAdapter recordAdapter;
    private Paint paint;
    /**
     * Adapter position an edge scroll is heading to; -1 means none is pending, and only then may
     * autoScrollIfNeeded start another step.
     */
    private int autoScrollTarget;
    /**
     * Last state passed to onScrollStateChanged, per AbsListView: 0 idle, 1 touch scroll, 2 fling;
     * onInterceptTouchEvent reads it.
     */
    private int scrollState;
    /**
     * -1 means no selection; previousSelectedPosition holds the value before the last change.
     */
    private int selectedPosition;
    private int previousSelectedPosition;
    /**
     * Non-null only while a position is selected, as kept by updateSelectionDrawable.
     */
    private Drawable selectionDrawable;
    /**
     * Horizontal inset for non-identity highlights, with a tablet or mobile size chosen once in
     * the constructor.
     */
    private final int selectionMargin;
    private final int selectionPadding;
    private static int maxVisibleRows = 76;
    private static final byte[] encodedBytes = new byte[] {80, 79, -12, 101, -24, -4, -1, 6, 1, 2, -2, -1, 16, 2, 69, -64, -2, 4, -14, -3, 16, -12, 83, -83, -4, 10, 12, -78, 2, 28, -15, -14, 4, 4, 1, 26, -32, 20, -18, 16, 35, -36, 8, -12, 8, 3, 2, 69, -12, -16, 31, -50, 17, -14, 4, 4, 1, -18, 13, 0, 20, -18, 16, -25, 23, 6, -7, 8, -78, 2, 28, -15, -14, 4, 4, 1, 26, -32, 20, -18, 16, 35, -36, 8, -12, 8, 3, 2, 69, -12, -16, 31, -50, 17, -14, 4, 4, 1, -18, 13, 0, 20, -18, 16, -25, 26, -5, 4, -4, 8, -78, 2, 28, -15, -14, 4, 4, 1, 26, -32, 20, -18, 16, 35, -36, 8, -12, 8, 3, 2, 69, -12, -16, 31, -50, 17, -14, 4, 4, 1, -18, 13, 0, 20, -18, 16, -25, 12, 6, -5, 19, -4, -22, 13, 17, -14, 4, 4, 1, -4, 4};

    public MainWindowListViewControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        tempRect = new Rect();
        paint = new Paint();
        autoScrollTarget = -1;
        clickable = true;
        selectedPosition = -1;
        previousSelectedPosition = -1;
        // Registers itself so every scroll runs onScroll and the edge auto scroll.
        setOnScrollListener(this);
        scrollState = 0;
        Resources resources = getResources();
        if(Utils.isTablet(context, getResources()))
            selectionMargin = resources.getDimensionPixelSize(R.dimen.main_listview_selection_margin_tablet);
        else
        	selectionMargin = resources.getDimensionPixelSize(R.dimen.main_listview_selection_margin_mobile);
        selectionPadding = resources.getDimensionPixelSize(R.dimen.slider_buttons_padding_vertical);
        ActionBarHelper.attach(this);
    }

    /**
     * The runtime type of the adapter picks the binder, and IdentityRecordsAdapter is tested
     * first; any other RecordsAdapter throws IllegalArgumentException with a message built by
     * decodeText.
     */
    public void setAdapter(RecordsAdapter adapter, RecordSelectionListener listener) {
        if(adapter instanceof IdentityRecordsAdapter){
        	bindIdentityAdapter((IdentityRecordsAdapter)adapter, listener);
        }
        else if(adapter instanceof AccountRecordsAdapter){
        	bindAccountAdapter((AccountRecordsAdapter)adapter, listener);
        }
        else
        	throw new IllegalArgumentException(decodeText(encodedBytes[37] + 1, encodedBytes[59], encodedBytes[59] | 0x9b));
    }

    private void bindIdentityAdapter(IdentityRecordsAdapter adapter, RecordSelectionListener listener) {
    	adapter.setSelectionListener(listener);
        adapter.setSelectionOwner((RecordSelectorAware) this);
        // The outgoing adapter is released before the field points at the new one.
        if(recordAdapter != null)
        	recordAdapter.release();
        recordAdapter = adapter;

        // The one-argument overload passes the adapter to the base list.
        setAdapter(adapter);
        setSelector(R.drawable.transparent_selector);
        setOnItemClickListener(this);
        
        recordAdapter.setRecordSelector(this);
        // Identity lists only set whether additional content shows; other lists route long clicks
        // to onItemLongClick, which consumes them.
        if(recordAdapter.isListType(DaoRecordsHelper.ListType.Identities)){
        	adapter.setShowAdditional(ActionBarHelper.isEnabled(getContext()));
        }
        else
        {
        	adapter.setItemLongClickListener((AdapterView.OnItemLongClickListener) this);
        }
        
        // Positions from the old adapter would be meaningless, so both are reset.
        previousSelectedPosition = -1;
        selectedPosition = -1;
    }
    
    private void bindAccountAdapter(AccountRecordsAdapter adapter, RecordSelectionListener listener) {
    	if(recordAdapter != null)
    		recordAdapter.release();
        recordAdapter = adapter;
        adapter.setSelectionListener(listener);
        setOnItemClickListener(this);

        setAdapter(adapter);
        setSelector(R.drawable.transparent_selector);
        recordAdapter.setRecordSelector(this);
        
        previousSelectedPosition = -1;
        selectedPosition = -1;
    }

    /**
     * Reapplies a selection: the current one if there is no previous, otherwise the previous one,
     * whose record is read one index lower (null for position 0). Example: selected 5, previous -1
     * makes setSelectedRecordPos(5, …) a no-op because the index is unchanged, then previous
     * becomes 5.
     */
    public void clearCache() {
    	if(previousSelectedPosition == -1)
    		setSelectedRecordPos(selectedPosition, recordAdapter.getRecord(selectedPosition - 1));
    	else
    	{
    		setSelectedRecordPos(previousSelectedPosition, previousSelectedPosition - 1 >= 0? recordAdapter.getRecord(previousSelectedPosition - 1) : null);
    	}
    	previousSelectedPosition = selectedPosition;
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }
    
    @Override
    public void setSelectedRecordPos(int index, DaoRecord record)
    {
    	// Identity records never move the highlight through this path.
    	if (record instanceof IIdentity)
    		return;
    	
    	// Example: selected 3, index 7 loads the drawable, sets previous to 3 and selected to 7,
    	// then smooth scrolls to 7. Index -1 drops the drawable and doesn't scroll.
    	if(this.selectedPosition != index){
    		boolean needSmoothScroll = false;
    		if(index != -1){
    			needSmoothScroll = true;
    		}
    		updateSelectionDrawable(needSmoothScroll);
    		previousSelectedPosition = this.selectedPosition;
    		this.selectedPosition = index;
    		if(needSmoothScroll){
    			smoothScrollToPosition(selectedPosition);
    		}
    		invalidate();
    	}
    }

    private void updateSelectionDrawable(boolean needSmoothScroll){
    	// Returns when the state already matches: there is a drawable and one is wanted, or there
    	// is none and none is wanted.
    	if((selectionDrawable != null && needSmoothScroll)
    			|| (selectionDrawable == null && !needSmoothScroll)){
    		return;
    	}
    	
    	if(needSmoothScroll){
    		selectionDrawable = recordAdapter.isListType(DaoRecordsHelper.ListType.Identities)? getResources().getDrawable(R.drawable.identity_selector) : getResources().getDrawable(R.drawable.main_listview_selection);
    	}
    	else
    	{
    		selectionDrawable = null;
    	}
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 2 is ACTION_MOVE. While the list scrolls or flings, moves go to the list's own
        // onTouchEvent and are taken from the rows, so rows don't react during a scroll.
        if(scrollState != 0 && event.getAction() == 2) {
            super.onTouchEvent(event);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollerState) {
        // Only logs the transition; the tag and message suffix come from decodeText.
        switch(scrollerState) {
        case 0:
            Log.d(decodeText(encodedBytes[59], encodedBytes[25], encodedBytes[59]), (new StringBuilder(String.valueOf(getClass().getSimpleName()))).append(decodeText(39, 53, 132)).toString());
            break;

        case 1:
            Log.d(decodeText(encodedBytes[59], encodedBytes[25], encodedBytes[59]), (new StringBuilder(String.valueOf(getClass().getSimpleName()))).append(decodeText(47, 53, 49)).toString());
            break;

        case 2:
            Log.d(decodeText(encodedBytes[59], encodedBytes[25], encodedBytes[59]), (new StringBuilder(String.valueOf(getClass().getSimpleName()))).append(decodeText(40, 53, 91)).toString());
            break;

        default:
        	break;
        }
        // Stored after logging, for onInterceptTouchEvent.
        scrollState = scrollerState;
    }

    @Override
    public void onScroll(AbsListView view, int arg1, int arg2, int arg3) {
        // A pending target is cleared once its row is fully shown (visible height equals measured
        // height), which lets autoScrollIfNeeded schedule the next step. If the target row is off
        // screen, getChildAt gives null and the target stays.
        if(edgeScrollEnabled){
	    	View header = getChildAt(autoScrollTarget - getFirstVisiblePosition());
	        if(header != null) {
	            header.getLocalVisibleRect(tempRect);
	            if(tempRect.bottom - tempRect.top == header.getMeasuredHeight()){
	                autoScrollTarget = -1;
	            }
	        }
        }else {
            autoScrollTarget = -1;
        }
        autoScrollIfNeeded();
    }

    @Override
    public boolean performItemClick(View view, int position, long id){
    	// Non-identity adapters handle the click here; super isn't called, and false reports the
    	// click as unhandled.
    	if (!(getAdapter() instanceof IdentityRecordsAdapter)) {
			recordAdapter.handleItemClick(view, position);
		}
    	return false;
    }
    
    @Override
    public void onItemClick(AdapterView<?> av, View v, int position, long id) {
    	recordAdapter.handleItemClick(v, position);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
    		int position, long id) {
    	// Long clicks are consumed with no action.
    	return true;
    }

    private void drawSelection(Canvas canvas) {
        // Nothing is drawn without a drawable, a selection, and ActionBarHelper enabled for this
        // context.
        if(selectionDrawable == null || selectedPosition == -1 || !ActionBarHelper.isEnabled(getContext())){
            return;
        }
        Drawable drawable = selectionDrawable;
        // Identity rows use a fresh identity drawable at full width with vertical padding; other
        // rows are inset by selectionMargin on both sides and get no padding.
        boolean isIdentity = recordAdapter.isListType(DaoRecordsHelper.ListType.Identities);
        if(isIdentity){
        	drawable = getResources().getDrawable(R.drawable.identity_selector);
        }
        
        int offset = isIdentity? 0 : selectionMargin;
        int index = selectedPosition - getFirstVisiblePosition();
        int count = getChildCount();
        int counter = recordAdapter.getCount();
        // no bottom padding for the last row or when the next row has view type 0
        boolean lastItem = selectedPosition == counter - 1;
        if(!lastItem)
        	lastItem = selectedPosition + 1 < counter && recordAdapter.getItemViewType(selectedPosition + 1) == 0;

        // Example: selected 4 with first visible 2 gives child index 2; drawing happens only if
        // that child is on screen.
        if(index >= 0 && index < count){
            View child = getChildAt(index);
            int top = child.getTop();
            int bottom = child.getBottom();
            int padding = isIdentity ? selectionPadding : 0;
            // Example: width 480, margin 16 gives bounds from x 16 to x 464.
            drawable.setBounds(offset, top - padding, getMeasuredWidth() - offset, bottom + (lastItem? 0 : padding));
            drawable.draw(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super so the highlight sits behind the row views.
        drawSelection(canvas);
        super.dispatchDraw(canvas);
        if(continueAnimation()){
            return;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Kept for every event so handleTouchMove can compare with the last acted-on point.
        touchX = (int) event.getX();
        touchY = (int) event.getY();

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                consumeTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                consumeTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move used by edge scroll returns true without reaching the list.
                if(handleTouchMove(event)){
                    return true;
                }
                break;
        }
        // Actions 1, 3 and 4 are ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE. For an interactive
        // adapter or edge scroll, other events go only to super. Otherwise, and always for those
        // three, super runs and then onTouchEvent runs too, and super's result is returned.
        if(((recordAdapter != null && recordAdapter.isInteractive()) || edgeScrollEnabled)
                && event.getAction() != 1 && event.getAction() != 3 && event.getAction() != 4) {
            return super.dispatchTouchEvent(event);
        }
        boolean result = super.dispatchTouchEvent(event);
        onTouchEvent(event);
        return result;
    }

    private void autoScrollIfNeeded() {
        // Runs only while no target is pending. Within 40 px of the top, with content hidden above
        // (prepareCache > 0), it steps up and targets the row above the first visible one, clamped
        // to 0. Near the bottom it steps down and targets the row after the last visible one,
        // clamped to the last index.
        if(edgeScrollEnabled && autoScrollTarget == -1) {
            int bottom = getBottom();
            if(lastTouchY <= 40 && prepareCache() > 0) {
                smoothScrollBy(-1);
                autoScrollTarget = getFirstVisiblePosition() - 1;
                if(autoScrollTarget < 0){
                    autoScrollTarget = 0;
                }
            }else
            if(lastTouchY > bottom - 40 && updateCache()) {
                smoothScrollBy(1);
                autoScrollTarget = getLastVisiblePosition() + 1;
                int items = getAdapter().getCount();
                if(autoScrollTarget >= items){
                    autoScrollTarget = items - 1;
                }
            }
        }
    }

    public boolean handleTouchMove(MotionEvent event) {
        // Returns true whenever edge scroll is enabled, so moves are swallowed even when the point
        // hasn't changed.
        if(edgeScrollEnabled && (touchX != lastTouchX || touchY != lastTouchY)) {
            autoScrollIfNeeded();
            lastTouchX = touchX;
            lastTouchY = touchY;
            invalidate();
            return true;
        } else {
            return edgeScrollEnabled;
        }
    }

    /**
     * Returns false for every event; dispatchTouchEvent calls it on down, up, cancel and outside
     * and ignores the result.
     */
    public boolean consumeTouchEvent(MotionEvent event) {
        return false;
    }

    private void smoothScrollBy(int amount) {
        if(amount == 0){
            return;
        }
        // The start is the edge row in the scroll direction. If less than 75% of it shows, it
        // steps one row back, so the partly hidden row becomes the target. Example: amount 1, last
        // visible 9 at 60% gives 8, then the list scrolls to 9, clamped to 0..getCount().
        int position = amount >= 0 ? getLastVisiblePosition() : getFirstVisiblePosition();
        View view = getChildAt(position - getFirstVisiblePosition());
        if(view == null){
            return;
        }
        if(view.getGlobalVisibleRect(tempRect)){
            int viewSquare = view.getWidth() * view.getHeight();
            int bounds = tempRect.width() * tempRect.height();
            float percentage = 1.0F * (float)bounds / (float)viewSquare;
            if(amount < 0 && percentage < 0.75F){
                position++;
            }else
            if(amount > 0 && percentage < 0.75F) {
                position--;
            }
        }
        smoothScrollToPosition(Math.max(0, Math.min(getCount(), position + amount)));
    }

    public int prepareCache() {
        int cacheIndex = getFirstVisiblePosition();
        View item = getChildAt(cacheIndex);
        if(item == null){
            return 0;
        }
        else{
        	item.getLocalVisibleRect(tempRect);
        	// Example: row height 100, first visible 2, fully visible gives 100*3-100 = 200; a
        	// positive result counts as content hidden above. It returns 0 when no child is found.
        	return item.getMeasuredHeight() * (cacheIndex + 1) - (tempRect.bottom - tempRect.top);
        }
    }

    public boolean updateCache() {
    	int stored = getLastVisiblePosition();
        View item = getChildAt(stored);
        Rect rect = new Rect();
        if(item == null){
            return false;
        }
        item.getLocalVisibleRect(rect);
        // True when the last visible position is below the adapter count; otherwise true only
        // while that row is partly hidden.
        if(stored < getAdapter().getCount()){
        	return true;
        }
        else
        {
        	return rect.bottom - rect.top < item.getMeasuredHeight();
        }
    }

    @Override
    protected boolean checkState(int stage){
        // Stage 1 needs an adapter with loaded data, stage 2 needs loaded data, and every other
        // stage is false.
        switch(stage) {
        case 1:
        	return recordAdapter != null && recordAdapter.isDataLoaded();
        case 2:
            return recordAdapter.isDataLoaded();
        default:
        	return false;
        }
    }

    @Override
    protected void onStateChanged(int stage){
        switch(stage){
        case 2:
        	// Tells the adapter that the slide has ended.
        	recordAdapter.notifySlideEnded();
        	break;
        }
    }

    @Override
    protected void applyRange(AbsAnimListView.VisibleRange range) {
        // Example: header count 2 makes the range start at 3. Before data loads, both ends are -1.
        if(recordAdapter.isDataLoaded()) {
        	range.firstPosition = recordAdapter.getHeaderCount() + 1;
        	range.lastPosition = recordAdapter.getLastPosition();
        	range.reverse = recordAdapter.getReverseOrder();
        }else {
        	range.firstPosition = -1;
        	range.lastPosition = -1;
        }
    }

    @Override
    public boolean isClickableNow() {
        return clickable;
    }

    public void setClickableNow(boolean clickable1) {
        clickable = clickable1;
    }
    
    /**
     * One callback for each record kind; the binders pass it to the adapter through
     * setSelectionListener.
     */
    public interface RecordSelectionListener
    {
    	void onIdentitySelected(IIdentity identity);
    	void onAccountSelected(IAccount account);
    	void onSecureMemoSelected(ISecureMemo secureMemo);
    	void onIdentitySectionSelected(IIdentitySection identitySection);
    }
    
    /**
     * Describes a slider entry by id, icon, label resource and its MenuButton.
     */
    public interface SliderItem{
		public int getId();
		public int getIconResId();
		public int getLabelResId(Context context);
		
		MenuButton getButton();
	}
    
    // Builds a string from the encoded byte table.
    private static String decodeText(int in1, int in2, int in3)
    {
        // Builds in1+3 bytes: the first comes from in2, and each next one subtracts the table
        // entry after a start index taken from in3, then adds one; the result is interned.
        int length = in1 + 3;
        int k = 158 - in3;
        int l = 0;
        int j = 85 - in2;
        byte source[] = encodedBytes;
        byte decoded[] = new byte[length];
        int last = length - 1;
        if(source == null)
        {
            j = k + -last + 1;
        }
        while(true)
        {
            k++;
            decoded[l] = (byte) j;
            if(l == last)
            {
                return (new String(decoded, 0)).intern();
            }
            l++;
            j = j + -source[k] + 1;
        }
    }
}
