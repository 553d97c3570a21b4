/*
 * Hosts a content view and, after a horizontal drag or a call to animateActions, slides it aside
 * to reveal an actions view inflated from a layout resource. dispatchTouchEvent records touch
 * positions and velocity, handleMove starts or advances a drag, and finishDrag either hands the
 * rest of the slide to SlideScroller or snaps back. The scroller reports through onScrollTo and
 * onScrollSettled; the latter stores a ShowActionsAction or HideActionsAction that dispatchDraw
 * runs once on its next frame. The state field moves between NORMAL, the two tracking states,
 * FLINGING and ACTIONS_SHOWN only through setState, which also toggles focusability and notifies
 * the track observer. While tracking or flinging, dispatchDraw paints cached bitmaps of both
 * views, or the clipped live views when no cache exists, and onMeasure sizes the control from the
 * values given to setBounds.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.ActionBarUtils;
import unnamed.ActionStateObserver;
import unnamed.HideActionsAction;
import unnamed.Observable;
import unnamed.ShowActionsAction;
import unnamed.SlideCallback;
import unnamed.SlideScroller;
import unnamed.TrackObserver;

/**
 * A layout which may contain some content view and an optional "actions" view. Slide behavior handles to show actions view.
 * 
 */
public class BaseSlideControl extends AbsoluteLayout implements Observable, SlideCallback {
    /**
     * For dispatchDraw to paint the shadow, shadowAllowed must hold and contentLeft must be
     * nonzero, and either shadowVisible is set or the state is not NORMAL. When both flags hold,
     * onMeasure and updateDragPosition reserve shadowWidth pixels on the right.
     */
    private boolean shadowAllowed = true;
    private boolean shadowVisible = false;

    /**
     * Change this only through setState, so that focusability and the track observer stay in step
     * with it.
     */
    private BaseSlideControl$ControlState state = BaseSlideControl$ControlState.NORMAL;

    /**
     * Obtained on ACTION_DOWN, then recycled and set to null on up, cancel or outside. Move
     * handling therefore depends on a preceding down in the same gesture.
     */
    private VelocityTracker velocityTracker;
    
    /** True if dragging is enabled */
    private boolean flingable = true;

    /**
     * Set from the layout direction when attached to a window, and left false in edit mode.
     * captureBitmaps fills the caches only when this is true, so right-to-left layouts always draw
     * through the live-view branch of dispatchDraw.
     */
    private boolean leftToRight;

    /** Observes state of the tracking */
    private TrackObserver trackObserver;

    /** Reports actions state */
    private ActionStateObserver actionStateObserver;

    /**
     * X of the most recent dispatched touch event; updateDragPosition follows this value.
     */
    private int touchX;
    /**
     * Drag origin. handleMove moves it to the point where a drag is recognized, and animateActions
     * reuses it as the start of a fling. The drawn shift is slideOffset minus dragStartX.
     */
    private int dragStartX;
    private int dragStartY;
    /**
     * Position of ACTION_DOWN. Moving more than touchSlop away from it on either axis ends the
     * pending click.
     */
    private int clickDownX;
    private int clickDownY;
    
    /**
     * Set on ACTION_DOWN and cleared once the pointer leaves the slop or the gesture ends. It
     * gates performClick and is reported by isClickPending.
     */
    private boolean clickPending;
    
    /** True when the touch has started while the actions were shown */
    private boolean touchStartedOnActions;

    /** Specifies width of the control */
    private int boundsWidth;

    /** Specifies height of the control */
    private int boundsHeight;

    /**
     * Minimum height of the control
     */
    private int boundsMinHeight;

    /**
     * Touch slop used to determine if this is a scroll or just a tap 
     */
    private final int touchSlop;

    /**
     * Edge of the content view's background. Used for background shadow.
     */
    private int contentLeft;

    /** The content view occupying entire control area */
    protected ViewGroup contentView;

    /** The optional actions view which is visible only during sliding and when actions are shown */
    protected ViewGroup actionsView;

    /** ID of the actions view */
    private int actionsViewId = -1;

    /** Width of the shadow on the left side of the content */
    private int shadowWidth;

    /** This runnable is run on the next draw after the scroll has settled */
    private Runnable pendingAction;

    /** Cached image of the actions */
    private Bitmap actionsBitmap;

    /** Cached image of the content */
    private Bitmap contentBitmap;

    /**
     * Distance from the drag origin to the content's right edge, so slideOffset + slideWidth is
     * where that edge is drawn. Example: content 400 px wide and a drag recognized at x=300 give
     * slideWidth 100; a touch at 250 then puts the edge at 350.
     */
    private int slideWidth;

    /**
     * Current x of the slide, driven by the touch or by the scroller. beginDrag starts it equal to
     * dragStartX, so the drawn shift begins at zero.
     */
    private int slideOffset;

    /**
     * Plays flings and reports back through onScrollTo and onScrollSettled.
     */
    private final SlideScroller scroller = new SlideScroller(this);

    /**
     * This paint and the three rectangles below are reused on every frame. beginDrag also
     * overwrites contentRect with the content's visible area.
     */
    private Paint shadowPaint = new Paint();

    private Rect shadowRect = new Rect();

    private Rect contentRect = new Rect();

    private Rect actionsRect = new Rect();

    /**
     * Time of the last ACTION_DOWN. performClick and performLongClick use it to time the press.
     */
    private long touchDownTime;

    /**
     * Alpha last applied by applyAlpha. It starts opaque, so applyAlpha(255) does nothing until
     * another value has been applied.
     */
    private int alpha = 255;
    
    /** True when the content contains some observable view */
    private boolean contentHasObservable;
    
    /**
     * True when the actions view is attached to the control
     */
    private boolean actionsShown;
    
    /**
     * Height-to-width ratio recorded by setBounds, or -1 when the height does not follow the
     * width.
     */
    private double aspectRatio = -1;
    
    /**
     * Last orientation seen. onConfigurationChanged resets the actions only when the new
     * orientation differs from it.
     */
    private int orientation;

    /**
     * Static accessors that let other classes reach the private members behind them.
     */
    public static void releaseBitmaps(BaseSlideControl control) {control.recycleBitmaps();}

    public static void setStateOf(BaseSlideControl control, BaseSlideControl$ControlState state) {control.setState(state);}

    /**
     * Attaches or removes the actions at once, without animation, and notifies the action state
     * observer.
     */
    public static void setActionsShown(BaseSlideControl control, boolean show, boolean now) {control.setActionsVisible(show, true);}

    public static boolean isActionsShown(BaseSlideControl control) {return control.actionsShown;}

    /**
     * Converts shadowWidth from 10 dp to pixels; at a density of 2.0 it becomes 20 px. The control
     * is made clickable so that it receives the full touch sequence, and haptic feedback is turned
     * off.
     */
    public BaseSlideControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClickable(true);

        shadowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());

        touchSlop = ActionBarUtils.getTouchSlop(this);
        
        orientation = getContext().getResources().getConfiguration().orientation;

        setHapticFeedbackEnabled(false);
    }

    public BaseSlideControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Toggles visibility of the background shadow
     */
    public final void setShadowVisible(boolean visible) {
        this.shadowVisible = visible;
    }

    /**
     * Override this method to get Y position of the shadow top
     */
    protected int getShadowTop() {
        // The shadow rectangle runs from this top to the measured height minus the same value, so
        // a subclass inset is applied at both ends.
        return 0;
    }

    @Override
    protected void onFinishInflate() {
        // The inflated layout must hold a ViewGroup with id itemContent. setContentView walks its
        // children at once, so a missing view fails here.
        super.onFinishInflate();

        ViewGroup contentView = (ViewGroup) findViewById(R.id.itemContent);
        setContentView(contentView);
    }

    /**
     * The content view occupying entire control area
     */
    public final ViewGroup getContentView() {
        return contentView;
    }

    /**
     * @return True if control is in tracking mode
     */
    public final boolean isTracking() {
        return state == BaseSlideControl$ControlState.TRACKING_LEFT || state == BaseSlideControl$ControlState.TRACKING_RIGHT;
    }

    public void setOnTrackObserver(TrackObserver observer) {
        this.trackObserver = observer;
    }

    public void setActionStateObserver(ActionStateObserver observer) {
        this.actionStateObserver = observer;
    }


    /**
     * By default this feature is enabled
     *
     * @param flingable <code>true</code> to enable dragging
     */
    public void setFlingable(boolean flingable) {
        this.flingable = flingable;
    }

    public final boolean isFlingable() {
        return flingable;
    }

    /**
     * Sets the content view occupying entire control area
     */
    public void setContentView(ViewGroup contentView) {
        // The content tree is scanned for Observable views only here. Children added later are not
        // noticed unless this method is called again.
        this.contentView = contentView;

        contentHasObservable = containsObservable(contentView);
    }

    /**
     * Sets resource id of the actions view.
     *
     * @see #inflateActions()
     */
    public void setActionsViewId(int viewId) {
        // -1 means no actions layout. In that case inflateActions leaves actionsView as it is.
        this.actionsViewId = viewId;
    }

    /**
     * Walks the tree recursively and returns true when any leaf (non-ViewGroup) view implements
     * Observable. A ViewGroup that is itself Observable is only descended into, and visibility is
     * ignored here.
     */
    private boolean containsObservable(ViewGroup layout) {
        int count = layout.getChildCount();

        boolean has = false;
        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);

            if (child instanceof ViewGroup) {
                has |= containsObservable((ViewGroup) child);
            }
            else if (child instanceof Observable) {
                has |= true;
            }
        }

        return has;
    }

    /**
     * Same walk as containsObservable, but it stops at the first visible Observable leaf that has
     * a click pending. On ACTION_UP this keeps a tap taken by an inner control from also counting
     * as this control's click or closing the actions.
     */
    private boolean hasActiveObservable(ViewGroup layout) {
        int count = layout.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);

            if (child instanceof ViewGroup) {
                if (hasActiveObservable((ViewGroup) child)) {
                    return true;
                }
            }
            else if (child instanceof Observable) {
                if (child.getVisibility() == VISIBLE && ((Observable) child).isClickPending()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sets actual size of the content for height and width.
     *
     * @param width    content width
     * @param height   content height
     * @param minHeight minimum height of the content
     * @param changing  keep the height proportional to the content width
     */
    public void setBounds(int width, int height, int minHeight, boolean changing) {
        // Example: width 300 and height 150 with changing true give a ratio of 0.5. onMeasure then
        // asks for the larger of half the content layout width and the content's measured height,
        // and at least minHeight.
        boundsWidth = width;
        boundsHeight = height;
        boundsMinHeight = minHeight;

        // Enable changing height
        if (changing) {
            aspectRatio = (double) boundsHeight / (double) boundsWidth;
        }
        else {
            aspectRatio = -1;
        }
    }

    private boolean hasAspectRatio() {
        return aspectRatio != -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // isRtl decides whether the bitmap caches are used during drags; in the editor the
            // value stays false.
            leftToRight = !ActionBarUtils.isRtl(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event still reaches super.dispatchTouchEvent, so children get the full sequence.
        // This override only watches the gesture.
        touchX = (int) ev.getX();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = touchX;
                dragStartY = (int) ev.getY();
                velocityTracker = VelocityTracker.obtain();
                clickPending = true;
                clickDownX = touchX;
                clickDownY = dragStartY;
                touchDownTime = SystemClock.elapsedRealtime();

                velocityTracker.addMovement(ev);

                // Remembers that the gesture began over shown actions, so that ACTION_UP can close
                // them unless the gesture turns into a drag.
                if (state == BaseSlideControl$ControlState.ACTIONS_SHOWN) {
                    touchStartedOnActions = true;
                }

                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_MOVE: {
                velocityTracker.addMovement(ev);

                // Must clear the click if move distance is more than touch slop
                if (Math.abs(clickDownX - touchX) > touchSlop || Math.abs(clickDownY - (int) ev.getY()) > touchSlop) {
                    clickPending = false;
                }

                // Once a move starts or advances a drag, the gesture no longer counts as a tap
                // that closes the actions.
                if (handleMove(ev)) {
                    touchStartedOnActions = false;
                }

                return super.dispatchTouchEvent(ev);
            }

            case MotionEvent.ACTION_UP:
                // A tap that began on shown actions closes them with animation, unless a visible
                // Observable inside the actions has a click pending. Otherwise a still-pending
                // click is performed, but only if no visible Observable in the content has a click
                // pending.
                if (touchStartedOnActions) {
                    if (!hasActiveObservable(actionsView)) {
                        animateActions(false, true);
                    }
                }
                else if (clickPending && (!contentHasObservable || !hasActiveObservable(contentView))) {
                    performClick();
                }
                // Fall through
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                touchStartedOnActions = false;

                // The last event is added and finishDrag reads the velocity before the tracker is
                // recycled, so these steps must stay in this order.
                if (isTracking()) {
                    velocityTracker.addMovement(ev);
                    finishDrag();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                clickPending = false;

                return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;

            // Caches exist only while tracking or flinging, so they are freed only in those
            // states. The actions are then removed without notifying the observer, and the control
            // returns to NORMAL.
            if (state != BaseSlideControl$ControlState.NORMAL && state != BaseSlideControl$ControlState.ACTIONS_SHOWN) {
                recycleBitmaps();
            }

            setActionsVisible(false, false);
            setState(BaseSlideControl$ControlState.NORMAL);
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final long drawingTime = getDrawingTime();

        // While tracking or flinging, the base class does not draw the children. This branch
        // paints them at the slide position instead.
        if (isTracking() || state == BaseSlideControl$ControlState.FLINGING) {
            // slideX is the drawn right edge of the content. offset is the horizontal movement
            // since the drag origin and is negative while dragging left.
            int slideX = slideOffset + slideWidth;
            final int offset = slideOffset - dragStartX;
            int left = offset;

            int aw = actionsView.getMeasuredWidth();
            int cw = contentView.getMeasuredWidth();

            if (actionsBitmap != null && contentBitmap != null) {
                // Calculate content destination
                final int cFactorLeft = slideX - cw;
                final int cFactorTop = 0;

                // Draw content in fixed position
                canvas.drawBitmap(contentBitmap, cFactorLeft, cFactorTop, null);

                // Example with no actions attached: cw=400, aw=120, dragStartX=300,
                // slideOffset=250, slideWidth=100 give slideX=350 and offset=-50. The source strip
                // 70..120 of the actions bitmap is drawn into 350..400, the 50 px that have opened
                // at the right edge.
                actionsRect.right = aw;
                actionsRect.left = actionsShown ? left : (actionsRect.right + left);

                contentRect.right = cw;
                contentRect.left = actionsShown ? (contentRect.right - aw + offset) : (contentRect.right + offset);

                actionsRect.top = cFactorTop;
                actionsRect.bottom = actionsRect.top + actionsBitmap.getHeight();

                contentRect.top = cFactorTop;
                contentRect.bottom = contentRect.top + actionsBitmap.getHeight();

                contentLeft = contentRect.left;

                canvas.drawBitmap(actionsBitmap, actionsRect, contentRect, null);
            }
            else {
                // Having no caches we can't do fluent workaround. Just be careful!!! (^_^)~
                canvas.save();

                // The actions view is already a child here. It is drawn clipped to the area right
                // of contentLeft, then the content is drawn shifted by the drag offset.
                if (actionsShown) {
                    contentLeft = actionsView.getLeft() + offset;

                    // Draw actions in the its position
                    canvas.save(Canvas.CLIP_SAVE_FLAG);
                    canvas.clipRect(contentLeft, 0, getMeasuredWidth(), actionsView.getMeasuredHeight(), Region.Op.REPLACE);
                    drawChild(canvas, actionsView, drawingTime);
                    canvas.restore();

                    // Draw content including slide offset
                    canvas.translate(slideOffset - dragStartX, 0);
                    drawChild(canvas, contentView, drawingTime);
                }
                else {
                    // Draw actions in fixed position
                    int xOffset = (cw - aw);
                    canvas.translate(xOffset, 0);
                    canvas.save(Canvas.CLIP_SAVE_FLAG);
                    {
                        int left2 = aw - dragStartX + slideOffset;
                        canvas.clipRect(left2, 0, aw + xOffset, actionsView.getMeasuredHeight(), Region.Op.REPLACE);
                        actionsView.draw(canvas);
                    }
                    canvas.restore();

                    // Draw content including slide offset
                    canvas.translate(-xOffset + slideX - cw, 0);
                    drawChild(canvas, contentView, drawingTime);

                    contentLeft = slideX;
                }

                canvas.restore();
            }

            // The action stored by onScrollSettled runs once, after a frame has been drawn at the
            // settled offset. It runs only in this branch, so it waits for a tracking or flinging
            // frame.
            if (pendingAction != null) {
                pendingAction.run();
                pendingAction = null;
            }
        }
        else {
            super.dispatchDraw(canvas);
        }

        // Draw shadow

        int left = contentLeft;
        // A contentLeft of zero suppresses the shadow. Otherwise a gradient shadowWidth pixels
        // wide is drawn starting at the content's edge.
        if (shadowAllowed && left != 0 && (shadowVisible || state != BaseSlideControl$ControlState.NORMAL)) {
            int top = getShadowTop();

            shadowRect.left = left;
            shadowRect.top = top;
            shadowRect.right = left + shadowWidth;
            shadowRect.bottom = getMeasuredHeight() - top;

            // A new gradient is built on every frame because its start follows contentLeft.
            shadowPaint.setShader(new LinearGradient(left, 0, left + shadowWidth, 0, 0x55000000, 0x00000000, Shader.TileMode.CLAMP));

            canvas.drawRect(shadowRect, shadowPaint);
        }
    }

    @Override
    public boolean performClick() {
        // With no click pending this returns false. A press of 500 ms or more returns true without
        // calling the base click handling, so no listener runs. Example: an up 200 ms after down
        // goes to super.performClick.
        if (clickPending) {
            final long diff = SystemClock.elapsedRealtime() - touchDownTime;
            return diff >= 500 || super.performClick();
        }

        return false;
    }

    @Override
    public boolean performLongClick() {
        // Presses shorter than 700 ms report the long click as handled without the base handling.
        // From 700 ms on, the base long-click runs.
        final long diff = SystemClock.elapsedRealtime() - touchDownTime;
        return diff < 700 || super.performLongClick();
    }

    /**
     * dispatchDraw uses the live-view path whenever either cache is null, so clearing both here is
     * enough to switch it over.
     */
    private void recycleBitmaps() {
        if (actionsBitmap != null) {
            actionsBitmap.recycle();
            actionsBitmap = null;
        }
        if (contentBitmap != null) {
            contentBitmap.recycle();
            contentBitmap = null;
        }
    }

    /**
     * Returns true when a drag was just started or is being tracked. A drag begins when the
     * horizontal travel is over 10 px, exceeds the vertical travel and the pointer is inside the
     * control's height. Example: from (100,20) to (85,24), dx=15 and dy=4, so a drag starts at
     * x=85. Leaving the height ends an active drag, and nothing happens while flinging or when
     * dragging is disabled.
     */
    private boolean handleMove(MotionEvent ev) {
        boolean moving = false;

        if (flingable && state != BaseSlideControl$ControlState.FLINGING) {
            // Get coordinates relative this view
            final int x = (int) ev.getX();
            final int y = (int) ev.getY();

            // Move distances by X and Y
            final int dx = Math.abs(dragStartX - x);
            final int dy = Math.abs(dragStartY - y);

            // Is current Y position inside the area?
            final boolean yInside = (y >= 0) && (y < getMeasuredHeight());

            if (!isTracking() && dx > 10 && dx > dy && yInside) {
                // Moving the origin to the current x makes the slide start at zero instead of
                // jumping by the distance already travelled.
                dragStartX = x;

                beginDrag();

                moving = true;
            }
            else if (isTracking() && !yInside){
                finishDrag();
            }
            else {
                moving = updateDragPosition();
            }
        }

        return moving;
    }
    
    /**
     * Inflates a fresh actions view with no parent on every call, replacing any earlier reference.
     */
    protected final void inflateActions() {
        if (actionsViewId != -1) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            actionsView = (ViewGroup) inflater.inflate(actionsViewId, null);
        }
    }
    
    /**
     * Runs only in NORMAL, where no actions view is attached. It gives subclasses the
     * onActionsReady hook, then measures the actions at the control's exact height and lays them
     * out at the origin, so they can be captured or attached before they ever join the hierarchy.
     */
    protected void prepareActions() {
        if (state == BaseSlideControl$ControlState.NORMAL) {
            inflateActions();
            
            onActionsReady(actionsView);

            actionsView.measure(MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            actionsView.layout(0, 0, actionsView.getMeasuredWidth(), actionsView.getMeasuredHeight());
        }
    }
    
    /**
     * Hook called with the newly inflated actions before they are measured. The default does
     * nothing.
     */
    public void onActionsReady(ViewGroup actions) {
    }

    /**
     * Prepares the actions first, so that their size and layout exist before capture.
     */
    private void captureBitmaps() {
        prepareActions();

        if (leftToRight) {
            actionsBitmap = ActionBarUtils.captureView(actionsView, null, Bitmap.Config.ARGB_8888);
            contentBitmap = ActionBarUtils.captureView(contentView, null, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Starts dragging item
     */
    private boolean beginDrag() {
        // From NORMAL the drag measures against the content's full width. From ACTIONS_SHOWN it
        // measures against the content's visible width, and a drag starting on or right of the
        // actions' left edge is refused without any state change.
        if (state == BaseSlideControl$ControlState.NORMAL) {
            slideWidth = contentView.getMeasuredWidth() - dragStartX;
        }
        else if (state == BaseSlideControl$ControlState.ACTIONS_SHOWN) {
            if (dragStartX >= actionsView.getLeft()) {
                return false;
            }

            contentView.getLocalVisibleRect(contentRect);
            slideWidth = contentRect.width() - dragStartX;
        }

        captureBitmaps();

        if (state == BaseSlideControl$ControlState.NORMAL) {
            setState(BaseSlideControl$ControlState.TRACKING_LEFT);

        }
        else if (state == BaseSlideControl$ControlState.ACTIONS_SHOWN) {
            setState(BaseSlideControl$ControlState.TRACKING_RIGHT);
        }

        // Starting slideOffset at the origin makes the initial drawn shift zero.
        slideOffset = dragStartX;

        return true;
    }

    /**
     * Returns true whenever tracking. It clamps the content's right edge, touchX + slideWidth,
     * between offset1 (fully open) and offset0 (closed). Example: width 400, no shadow and actions
     * 120 wide give offset0=400 and offset1=280. With slideWidth 100, a touch at 150 puts the edge
     * at 250 ≤ 280, so slideOffset becomes 180. Repeated moves past a limit return early without
     * redrawing.
     */
    private boolean updateDragPosition() {
        final boolean noScroll;

        if (isTracking()) {
            if (slideOffset != touchX) {
                int shadowX = shadowAllowed && shadowVisible ? shadowWidth : 0;
                int offset0 = getMeasuredWidth() - shadowX;
                int offset1 = offset0 - actionsView.getMeasuredWidth();

                // Scrolling left from 0 to N
                if (touchX + slideWidth <= offset1) {
                    // Stop at N.
                    if (slideOffset + slideWidth == offset1) {
                        return true;
                    }

                    slideOffset = offset1 - slideWidth;
                    invalidate();
                }
                // Scrolling right from N to 0
                else if (touchX + slideWidth >= offset0) {
                    // Stop at 0.
                    if (slideOffset + slideWidth == offset0) {
                        return true;
                    }

                    slideOffset = offset0 - slideWidth;
                    invalidate();
                }
                // Scrolling between 0 and N
                else {
                    slideOffset = touchX;
                    invalidate();
                }
            }
            noScroll = true;
        }
        else {
            noScroll = false;
        }

        return noScroll;
    }
    
    public final void animateActions(boolean show, boolean fly) {
        // Asking for the state the control is already in does nothing.
        if ((show && state == BaseSlideControl$ControlState.ACTIONS_SHOWN) || (!show && state == BaseSlideControl$ControlState.NORMAL)) {
            return;
        }

        // An animated change starts only when no drag or fling is running. In any other case the
        // change happens at once, without notifying the observer.
        if (fly && !isTracking() && state != BaseSlideControl$ControlState.FLINGING) {
            ActionBarUtils settings = ActionBarUtils.getInstance();

            // Measure the actions view and capture the bitmaps
            captureBitmaps();
            
            // Hiding starts with slideOffset at the actions width and with slideOffset +
            // slideWidth equal to the content width. Showing starts with slideOffset at 0, the
            // origin at the actions width and slideWidth at 0.
            slideWidth = 0;

            if (state == BaseSlideControl$ControlState.ACTIONS_SHOWN) {
                slideOffset = actionsView.getMeasuredWidth();
                dragStartX = 0;

                slideWidth = contentView.getMeasuredWidth() - actionsView.getMeasuredWidth();
            }
            else {
                slideOffset = 0;
                dragStartX = actionsView.getMeasuredWidth();
            }

            // The fling speed comes from the shared settings and is negated when showing.
            setState(BaseSlideControl$ControlState.FLINGING);

            //noinspection UnaryPlusInspection
            scroller.start(dragStartX, dragStartX, slideOffset, show ? -settings.getFlingSpeed() : +settings.getFlingSpeed(), false);
        }
        else {
            prepareActions();

            setActionsVisible(show, false);
        }
    }
    
    public int getContentHeight() {
        return contentView.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If not in the editor, measure as expected
        if (!isInEditMode()) {
            // All sizing below writes directly into this control's and the content's layout params
            // before the base measure runs.
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

            ViewGroup.LayoutParams params = getLayoutParams();

            final int shadowX = shadowAllowed && shadowVisible ? shadowWidth : 0;
            final int desiredWidth = boundsWidth + shadowX;

            AbsoluteLayout$LayoutParams contentParams = (AbsoluteLayout$LayoutParams) contentView.getLayoutParams();

            if (boundsWidth > 0 && parentWidth > 0) {
                // The fit test always adds shadowWidth, even when the shadow is hidden. Example:
                // bounds 300 and shadowWidth 20 in a 1080 px parent fit, giving an exact width of
                // 300, or 320 with the shadow shown. Bounds of 1070 do not fit, so the control
                // fills the parent and the content gets the parent width minus any shown shadow.
                if (boundsWidth + shadowWidth > parentWidth) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;

                    contentLeft = parentWidth - shadowX;

                    contentParams.width = contentLeft;
                }
                else {
                    params.width = desiredWidth;

                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);

                    contentLeft = boundsWidth;

                    contentParams.width = boundsWidth;
                }
            }

            if (boundsHeight > 0 && parentHeight > 0) {
                int desiredHeight = boundsHeight;

                // The ratio uses the content's layout-param width set just above, not a measured
                // width.
                if (hasAspectRatio()) {
                    // Note: here used view's layout width
                    desiredHeight = (int) Math.max(contentParams.width * aspectRatio, getContentHeight());
                }

                desiredHeight = Math.max(boundsMinHeight, desiredHeight);

                // A height taller than the parent makes the control fill the parent, and the
                // content is capped at the parent height.
                if (desiredHeight > parentHeight) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    contentParams.height = parentHeight;
                }
                else {
                    params.height = desiredHeight;
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
                }
            }

            // With the actions shown, they sit against the right of the bounds or the parent, the
            // content slides left by their width, and the shadow starts at their left edge.
            if (state == BaseSlideControl$ControlState.ACTIONS_SHOWN && parentWidth > 0) {
                AbsoluteLayout$LayoutParams actionParams = (AbsoluteLayout$LayoutParams) actionsView.getLayoutParams();

                if (boundsWidth > 0 && boundsWidth < parentWidth) {
                    actionParams.left = boundsWidth - actionsView.getMeasuredWidth();
                }
                else {
                    actionParams.left = parentWidth - actionsView.getMeasuredWidth() - shadowX;
                }

                // Move the content left by the actions width, the actions view is drawn instead
                contentParams.left = -actionsView.getMeasuredWidth();

                contentLeft = actionParams.left;
            }
            else if (state == BaseSlideControl$ControlState.NORMAL){
                // Reset content position within the layout back to zero
                contentParams.left = 0;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final BaseSlideControl$ControlState getState() {
        return state;
    }

    /**
     * Returns true only when the alpha changed; it then applies the value to this view and its
     * whole subtree.
     */
    public final boolean applyAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;

            applyAlphaTo(alpha, this);

            return true;
        }

        return false;
    }

    /**
     * Fades every background, image views through their image alpha (setImageAlpha from API 16,
     * the older setAlpha(int) before) and their drawable, and text views through their text
     * colours. Other views only get their background faded.
     */
    private static void applyAlphaTo(int alpha, View view) {
        if (view.getBackground() != null) {
            view.getBackground().setAlpha(alpha);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                applyAlphaTo(alpha, vg.getChildAt(i));
            }
        }
        else if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;

            if (Build.VERSION.SDK_INT >= 16) {
                iv.setImageAlpha(alpha);
            }
            else {
                iv.setAlpha(alpha);
            }

            if (iv.getDrawable() != null) {
                iv.getDrawable().setAlpha(alpha);
            }
        }
        else if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextColor(text.getTextColors().withAlpha(alpha));
        }
    }

    private void setActionsVisible(boolean visible, boolean notify) {
        // The actions view must already be measured, which prepareActions ensures, because its
        // measured size and the control's width place it against the right edge.
        if (visible && !actionsShown) {
            // Append the actions view
            AbsoluteLayout$LayoutParams lparams = new AbsoluteLayout$LayoutParams(actionsView.getMeasuredWidth(), actionsView.getMeasuredHeight(),
                                                    getMeasuredWidth() - actionsView.getMeasuredWidth(), 0);

            actionsView.setId(100);
            addView(actionsView, lparams);
            requestLayout();

            setState(BaseSlideControl$ControlState.ACTIONS_SHOWN);

            actionsShown = true;

            if (notify && actionStateObserver != null) {
                actionStateObserver.onActionsChanged(this, true);
            }
        }
        else if (!visible && actionsShown) {
            // Dropping the reference means the next prepareActions inflates a new actions view.
            removeView(actionsView);
            actionsView = null; // Release unused view

            setState(BaseSlideControl$ControlState.NORMAL);
            requestLayout();

            actionsShown = false;

            if (notify && actionStateObserver != null) {
                actionStateObserver.onActionsChanged(this, false);
            }
        }
    }

    /**
     * Returns false when no drag is active. A fling is judged from the dragged distance and the
     * velocity. The target lies one actions width beyond the origin: to the right when closing
     * shown actions, to the left when opening. Example: origin 300 and actions 120 give a target
     * of 180 when opening. Without a fling the state returns to what it was before the drag and
     * the caches are freed.
     */
    private boolean finishDrag() {
        if (!isTracking()) {
            return false;
        }

        final ActionBarUtils settings = ActionBarUtils.getInstance();

        velocityTracker.computeCurrentVelocity(settings.getVelocityUnits());
        
        float velocity = settings.computeVelocity(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());

        final boolean fling = settings.isFling(Math.abs(slideOffset - dragStartX), velocity);

        final int targetX = actionsShown ? dragStartX + actionsView.getMeasuredWidth() : dragStartX - actionsView.getMeasuredWidth();

        if (fling) {
            setState(BaseSlideControl$ControlState.FLINGING);

            scroller.start(slideOffset, dragStartX, targetX, velocity, true);
        }
        else {
            setState(actionsShown ? BaseSlideControl$ControlState.ACTIONS_SHOWN : BaseSlideControl$ControlState.NORMAL);

            recycleBitmaps();
            
            invalidate();
        }

        return true;
    }

    @Override
    public final void onScrollTo(int x) {
        // Each call moves the slide, requests a redraw and stops the scroller.
        slideOffset = x;

        invalidate();

        scroller.stop();
    }

    @Override
    public final void onScrollSettled(int x, boolean showActions) {
        // The show or hide runs later, inside dispatchDraw, after a frame at the settled offset
        // has been drawn.
        if (showActions) {
            pendingAction = new ShowActionsAction(this);
        }
        else {
            pendingAction = new HideActionsAction(this);
        }

        slideOffset = x;

        invalidate();
    }

    private void setState(BaseSlideControl$ControlState state) {
        // The control is focusable only in ACTIONS_SHOWN.
        if (this.state == BaseSlideControl$ControlState.ACTIONS_SHOWN && state != BaseSlideControl$ControlState.ACTIONS_SHOWN) {
            setFocusable(false);
        }

        final boolean tracking = isTracking();
        this.state = state;
        final boolean newTracking = isTracking();

        if (this.state == BaseSlideControl$ControlState.ACTIONS_SHOWN) {
            setFocusable(true);
        }

        // The observer hears only when tracking starts or stops. Example: TRACKING_LEFT to
        // FLINGING reports false, while FLINGING to ACTIONS_SHOWN reports nothing.
        if (tracking != newTracking && trackObserver != null) {
            trackObserver.onTrackingChanged(newTracking);
        }
    }

    @Override
    public final boolean isClickPending() {
        return clickPending;
    }
}
