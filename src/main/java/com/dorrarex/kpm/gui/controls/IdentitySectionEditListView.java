package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.dorrarex.kpm.R;

import unnamed.AnimItemState;
import unnamed.IdentityListAdapter;
import unnamed.RangeExpandable;

/**
 * Кастомный контрол анимированного лист вьювера для редактирования секции идентити
 */
public class IdentitySectionEditListView extends AbsAnimListView implements RangeExpandable {

    /**
     * expanding, rangeStart and rangeEnd are copied into every AnimItemState in
     * onVisibleRangeChanged. rangeActive only gates sliding.
     */
    private boolean expanding;
    private boolean rangeActive;

    private int rangeEnd;
    private int rangeStart;

    public IdentitySectionEditListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Убирает разделители, ставит прозрачный селектор и разрешает фокус на элементах списка
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setDivider(null);
        setDividerHeight(0);
        setSelector(R.drawable.transparent_selector);
        setItemsCanFocus(true);
    }

    @Override
    protected final boolean canSlide(int itemIndex) {
        // Only items 1 and 2 may slide, and only while a range set by setRange is active. onSlide
        // clears rangeActive, so each expand or collapse allows sliding until the first slide.
        boolean result;
        switch (itemIndex) {
            case 1:
            case 2:
                result = rangeActive;
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    protected final void onSlide(int index) {
        this.rangeActive = false;
    }

    /**
     * Выставляет начало и конец анимированной области у листвиювера, который
     * в дальнейшем сами анимируем
     *
     * @param animItemState - стейт анимации данного пункта списка
     */
    @Override
    protected final void onVisibleRangeChanged(AnimItemState animItemState) {
        animItemState.rangeStart = this.rangeStart;
        animItemState.rangeEnd = this.rangeEnd;
        animItemState.expanding = this.expanding;
    }

    /**
     * Устанавливает параметры списка (конечная и начальная позиции анимированной области
     * и состояние анимации - расширение/сворачивание)
     *
     * @param rangeStart - начальная позиция анимированной области
     * @param rangeEnd   - конечная позиция анимированной области
     * @param expanding  - растягивание / сжатие
     * @return не анимируется ли список в данный момент
     */
    private boolean setRange(int rangeStart, int rangeEnd, boolean expanding) {
        boolean isInited = false;
        // While the list is animating, the request is ignored: range and direction stay unchanged
        // and false is returned.
        if (!isAnimating()) {
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            this.rangeActive = true;
            // The direction picks whether a swipe start or a swipe end is triggered.
            if (expanding) {
                this.expanding = true;
                onSwipeStart();
            }
            else {
                this.expanding = false;
                onSwipeEnd();
            }
            isInited = true;
        }
        return isInited;
    }

    /**
     * @param firstVisible - первая отображаемая позиция
     * @param lastVisible  - последняя отображаемая позиция
     * @return не анимируется ли список в данный момент
     */
    @Override
    public final boolean expandRange(int firstVisible, int lastVisible) {
        return setRange(firstVisible, lastVisible, true);
    }

    /**
     * @param firstVisible - первая отображаемая позиция
     * @param lastVisible  - последняя отображаемая позиция
     * @return не анимируется ли список в данный момент
     */
    @Override
    public final boolean collapseRange(int firstVisible, int lastVisible) {
        return setRange(firstVisible, lastVisible, false);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        ListAdapter listAdapter = getAdapter();
        // While the identity adapter reports a focused position other than -1, focus stays on the
        // current view instead of moving to another item.
        if (listAdapter instanceof IdentityListAdapter && ((IdentityListAdapter) listAdapter).getFocusedPosition() != -1) {
            return focused;
        }
        return super.focusSearch(focused, direction);
    }
}
