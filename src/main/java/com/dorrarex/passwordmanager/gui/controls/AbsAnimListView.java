/*
 * Animates a list section opening or closing by drawing bitmap snapshots of rows instead of live
 * children while a ScrollHelper drives a reveal height. A scroll query runs updateCache, where the
 * subclass fills a VisibleRange and one snapshot is taken. The next layout runs prepareCache,
 * which takes the other snapshot, marks the cache ready, blocks relayouts and starts the helper.
 * Helper callbacks store the reveal height in bitmapHeight, and dispatchDraw composes each frame
 * through drawCached. clearCache drops the snapshots and reenables layout.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import o.DeferredDraw;
import o.ScrollHelper;
import o.ScrollState;
import o.ActionBarHelper;

public abstract class AbsAnimListView extends ListView implements ScrollHelper.Callback, ScrollState
{
    /**
     * Filled by the subclass in applyRange with the adapter positions of the rows to snapshot. A
     * firstPosition of -1, or a lastPosition below firstPosition, means there is nothing to cache.
     * reverse picks which snapshot each phase takes.
     */
    public static class VisibleRange
    {
        public int firstPosition;
        public int lastPosition;
        public boolean reverse;
    }
    
    /**
     * Set by detachViews so that the next removeAllViewsInLayout call is skipped once; that call
     * then clears it.
     */
    private boolean reclaimingViews;
    private boolean suppressLayout;
    
    private final ScrollHelper helper = new ScrollHelper(this);
    /**
     * Cached area in list coordinates. A top of -1 means it is not yet anchored, which
     * computeHeaderOffset checks so that it anchors only once.
     */
    private final Rect cacheRect = new Rect();
    private final VisibleRange range = new VisibleRange();
    private final Rect tmpRect = new Rect();
    private Bitmap topBitmap;
    private Bitmap bottomBitmap;
    private int headerOffset;
    /**
     * Reveal height from the helper. drawCached shows this many pixels of topBitmap and places
     * bottomBitmap directly below them.
     */
    private int bitmapHeight;
    private Runnable pendingDraw;
    private boolean cacheReady;
    
    // Accessors for helper classes working with this view
    public static Bitmap getBottomBitmap(AbsAnimListView view)
    {
        return view.bottomBitmap;
    }
    
    /**
     * Each setter stores the value and returns it; none of them recycles the bitmap it replaces.
     */
    public static Bitmap setBottomBitmap(AbsAnimListView view, Bitmap bitmap)
    {
        view.bottomBitmap = bitmap;
        return bitmap;
    }
    
    public static boolean setSuppressLayout(AbsAnimListView view, boolean suppress)
    {
        view.suppressLayout = suppress;
        return suppress;
    }
    
    public static Bitmap getTopBitmap(AbsAnimListView view)
    {
        return view.topBitmap;
    }
    
    public static Bitmap setTopBitmap(AbsAnimListView view, Bitmap bitmap)
    {
        view.topBitmap = bitmap;
        return bitmap;
    }
    
    public static boolean setCacheReady(AbsAnimListView view, boolean ready)
    {
        view.cacheReady = ready;
        return ready;
    }
    
    public AbsAnimListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void detachViews(List<View> scrap, boolean reclaim)
    {
        reclaimingViews = reclaim;
        super.reclaimViews(scrap);
    }
    
    public void removeAllViewsInLayout()
    {
        if (reclaimingViews)
        {
            reclaimingViews = false;
        }
        else
        {
            super.removeAllViewsInLayout();
        }
    }
    
    public void requestLayout()
    {
        if (!suppressLayout)
        {
            super.requestLayout();
        }
    }

    /**
     * Each layout gives prepareCache a chance to run; in the layout editor nothing is cached.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        
        if (!isInEditMode())
        {
            prepareCache();
        }
    }
    
    protected abstract void onStateChanged(int state);

    protected abstract void applyRange(VisibleRange range);
    protected abstract boolean checkState(int state);
    
    public boolean isCacheReady()
    {
        return cacheReady;
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // This branch is taken only after prepareCache has succeeded and a top bitmap exists.
        // Children are not dispatched, onDraw paints over the composed frame, and the DeferredDraw
        // queued by onSlideStarted runs once, after the next such frame.
        if (cacheReady && topBitmap != null)
        {
            // Got cached values
            drawCached(canvas, getDrawingTime(), -1);
            
            onDraw(canvas);
            if (pendingDraw != null)
            {
                pendingDraw.run();
                pendingDraw = null;
            }
        }
        else
        {
            super.dispatchDraw(canvas);
        }
    }
    
    /**
     * While cacheRect.top is -1 and v exists, anchors the cache at v's top edge, or at its bottom
     * edge when assumeVisible is set, and returns the room left below that edge in the list. For
     * example, a list visible from y 100 to 900 with v's top at 250 gives cacheRect.top 150 and a
     * return of 650. In any other case it returns 0 and changes nothing.
     */
    private int computeHeaderOffset(View v, boolean assumeVisible)
    {
        if (cacheRect.top == -1 && v != null)
        {
            v.getGlobalVisibleRect(tmpRect);
            int top = assumeVisible ? tmpRect.bottom : tmpRect.top;
            
            getGlobalVisibleRect(tmpRect);
            cacheRect.top = top - tmpRect.top;
            cacheRect.left = 0;
            cacheRect.right = v.getMeasuredWidth();
            return tmpRect.bottom - top;
        }
        
        return 0;
    }
    
    /**
     * With capturePartialTail, the row above the range is tried first, anchored at its bottom
     * edge; a non-zero result returns before the bottom is set. In the loop, the first existing
     * range row anchors the top if it is still unset, and with capturePartialTail the method
     * returns right there.
     */
    private boolean computeCacheRect(boolean capturePartialTail)
    {
        // Compute cacheRect - bounds of the bitmap to cache, based on calculated range
        
        cacheRect.set(-1, -1, -1, -1);
        
        int position = range.firstPosition;
        int lastPosition = range.lastPosition;
        int totalHeight = 0;
        int minBottom = 0;

        // If reverse, try this single-pass special case
        if (capturePartialTail)
        {
            int offset = computeHeaderOffset(getChildAt(position - getFirstVisiblePosition() - 1), true);
            if (offset != 0)
            {
                // Got our cache
                return cacheRect.width() > 0 && cacheRect.height() > 0;
            }
        }
        
        for (; position <= lastPosition; ++position)
        {
            View v = getChildAt(position - getFirstVisiblePosition());
            if (v == null)
            {
                continue;
            }
            
            if (cacheRect.top == -1)
            {
                minBottom = computeHeaderOffset(v, false);
                if (capturePartialTail)
                {
                    // No need to process rest items
                    return cacheRect.width() > 0 && cacheRect.height() > 0;
                }
            }
            
            totalHeight += v.getMeasuredHeight();
        }
        
        // The bottom is clamped to the room left in the list. Top 150, 650 px left and rows of
        // 200, 200 and 200 give a bottom of 750; rows summing to 800 give 800.
        cacheRect.bottom = cacheRect.top + Math.min(minBottom, totalHeight);
        
        return cacheRect.width() > 0 && cacheRect.height() > 0;
    }
    
    private void updateHeaderOffset()
    {
        // Compute header's offset
        int firstVisiblePos = getFirstVisiblePosition();
        int headerTailPos = range.firstPosition - 1 - firstVisiblePos;
        if (headerTailPos < 0) return;
        
        View headerTail = getChildAt(headerTailPos);
        if (headerTail == null) return;
        
        getGlobalVisibleRect(tmpRect);
        int listTop = tmpRect.top;
        headerTail.getGlobalVisibleRect(tmpRect);
        int headerBottomPos = tmpRect.bottom;
        
        // Converts the header's screen-space bottom to list space. List top 100, header bottom 300
        // and cacheRect.top 150 give 50.
        headerOffset = headerBottomPos - listTop - cacheRect.top;
    }

    /**
     * Normal mode snapshots exactly cacheRect over the range. fullScreenMode takes the full width
     * from cacheRect.top down to the list's bottom, so a 900 px list with top 150 gives a 750 px
     * bitmap. Returns null on an empty size or when no bitmap is obtained.
     */
    private Bitmap captureBitmap(boolean fullScreenMode)
    {
        int width = fullScreenMode ? getMeasuredWidth() : cacheRect.width();
        int height = fullScreenMode ? getMeasuredHeight() - cacheRect.top : cacheRect.height();
        int lastPosition = fullScreenMode ? getLastVisiblePosition() : range.lastPosition;
        
        if (height <= 0 || width <= 0)
        {
            return null;
        }
        
        final Bitmap bitmap = ActionBarHelper.obtainBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null)
        {
            return null;
        }
        
        // Shifting by -cacheRect.top puts the cache's top edge on the bitmap's first row.
        Canvas canvas = new Canvas(bitmap);

        // Draw to bitmap
        canvas.translate(0, -cacheRect.top);
        for (int position = range.firstPosition; position <= lastPosition; ++position)
        {
            View v = getChildAt(position - getFirstVisiblePosition());
            if (v == null)
            {
                continue;
            }
            
            drawChild(canvas, v, getDrawingTime());
        }
        
        return bitmap;
    }
    
    private void clearCache()
    {
        cacheReady = false;
        if (topBitmap != null)
        {
            topBitmap.recycle();
            topBitmap = null;
        }
        if (bottomBitmap != null)
        {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }
        
        suppressLayout = false;
    }
    
    /**
     * Runs only when checkState(2) passes. The reverse branch recomputes the rect, snapshots it as
     * topBitmap and sets bitmapHeight to 0 before starting the helper with the rect height. The
     * forward branch reuses the rect from updateCache, snapshots everything below it as
     * bottomBitmap and sets bitmapHeight to the full rect height first. Any failed step calls
     * clearCache.
     */
    private void prepareCache()
    {
        if (!checkState(2))
        {
            return;
        }
        
        onStateChanged(2);
        suppressLayout = true;
        ActionBarHelper actionBarHelper = ActionBarHelper.getInstance();
        
        // Prepare bitmaps
        cacheReady = true;
        headerOffset = 0;
        if (range.reverse)
        {
            cacheRect.top = -1;
            if (!computeCacheRect(false))
            {
                clearCache();
                return;
            }
            
            topBitmap = captureBitmap(false);
            if (topBitmap == null)
            {
                clearCache();
                return;
            }
            bitmapHeight = 0;
            helper.startScroll(bitmapHeight, bitmapHeight, cacheRect.height(), actionBarHelper.getOffset(), false);
        }
        else
        {
            if (cacheRect.height() > 0)
            {
                updateHeaderOffset();
                
                if (bottomBitmap != null)
                {
                    bottomBitmap.recycle();
                }
                bottomBitmap = captureBitmap(true);
                
                bitmapHeight = cacheRect.height();
                helper.startScroll(bitmapHeight, bitmapHeight, 0, -actionBarHelper.getOffset(), false);
            }
            else
            {
                clearCache();
            }
        }
    }
    
    /**
     * Runs only when checkState(1) passes and nothing is cached yet. Reverse snapshots everything
     * from the anchored top down into bottomBitmap. Forward snapshots just the range into
     * topBitmap and leaves cacheRect for prepareCache.
     */
    private void updateCache()
    {
        if (!checkState(1) || cacheReady)
        {
            // Cache already prepared
            return;
        }
        
        applyRange(range);
        
        if (range.firstPosition == -1 || range.lastPosition - range.firstPosition < 0)
        {
            // Nothing to cache
            return;
        }
        
        // Capture bitmaps
        if (range.reverse)
        {
            computeCacheRect(true);
            
            if (bottomBitmap != null)
            {
                bottomBitmap.recycle();
            }
            bottomBitmap = captureBitmap(true);
        }
        else
        {
            if (!computeCacheRect(false))
            {
                clearCache();
                return;
            }
            
            // Capturing into a local keeps the old topBitmap until a new one exists.
            Bitmap returnedBitmap = captureBitmap(false);
            if (returnedBitmap == null)
            {
                clearCache();
                return;
            }
            if (topBitmap != null)
            {
                topBitmap.recycle();
            }
            topBitmap = returnedBitmap;
        }
    }
    
    /**
     * Draws a bitmapHeight-tall slice of topBitmap, then the live rows above the range, then
     * bottomBitmap under the slice. Everything is clipped to the padded content area, and the
     * canvas is restored on both exits.
     */
    private void drawCached(Canvas canvas, long drawingTime, int maxOffset)
    {
        int lastPosition = range.firstPosition;
        final int requiredLayer = Canvas.CLIP_SAVE_FLAG;
        int save = canvas.save(requiredLayer);
        canvas.clipRect(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom(),
                Region.Op.REPLACE);

        int bottom = bitmapHeight;
        int top = 0;
        if (headerOffset != 0)
        {
            // top goes negative once headerOffset plus bitmapHeight exceeds the rect height. For
            // example, headerOffset 50, rect height 300 and bitmapHeight 300 give -50, while
            // bitmapHeight 200 gives 50, which is clamped to 0.
            top = -(headerOffset - cacheRect.height() + bitmapHeight);
            top = top >= 0 ? 0 : top;
        }
        
        // With top 0, the slice spans bitmap rows headerOffset to headerOffset plus bitmapHeight,
        // for example rows 0 to 120 when there is no header. With a negative top, the clip keeps
        // the rect's last bitmapHeight rows.
        int topClip = top == 0 ? (headerOffset + bottom) : 0;
        canvas.save(Canvas.CLIP_SAVE_FLAG);

        // Draw header if any
        if (headerOffset != 0 && topClip == 0)
        {
            canvas.clipRect(cacheRect.left, cacheRect.top + cacheRect.height() - bottom,
                    cacheRect.right, cacheRect.bottom,
                    Region.Op.INTERSECT);
        }
        else
        {
            canvas.clipRect(cacheRect.left, cacheRect.top + headerOffset, 
                    cacheRect.right, cacheRect.top + topClip,
                    Region.Op.INTERSECT);
        }
        
        canvas.drawBitmap(topBitmap, 0, cacheRect.top, null);
        
        canvas.restore();
        
        canvas.translate(0, top);
        int first = getFirstVisiblePosition();
        // Only rows above range.firstPosition are drawn live, shifted by top.
        for (int position = first; position < lastPosition; ++position)
        {
            View v = getChildAt(position - first);
            if (v == null)
            {
                continue;
            }
            
            drawChild(canvas, v, drawingTime);
        }
        
        canvas.translate(0, -top);
        int rest = cacheRect.top + bottom;
        // Skipped when there is no bottom snapshot or when its top edge falls below the list.
        if (bottomBitmap == null || rest > getMeasuredHeight())
        {
            canvas.restoreToCount(save);
            return;
        }
        
        canvas.drawBitmap(bottomBitmap, 0, rest, null);
        
        canvas.restoreToCount(save);
    }

    @Override
    public void onOffsetChanged(int offset)
    {
        bitmapHeight = offset;
        invalidate();
        helper.reset();
    }

    @Override
    public void onSlideStarted(int offset, boolean forward)
    {
        bitmapHeight = offset;
        pendingDraw = new DeferredDraw(this);
        invalidate();
    }

    @Override
    public boolean canScrollForward()
    {
        updateCache();
        return true;
    }

    @Override
    public boolean canScrollBackward()
    {
        updateCache();
        return true;
    }
}
