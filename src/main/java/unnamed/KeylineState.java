/*
 * Describes how carousel items are arranged as the list scrolls. A default arrangement covers the
 * middle range, and start and end lists of shifted arrangements are used near each edge. The
 * constructor derives how far the edge arrangements move away from the default one and turns each
 * list into cumulative step fractions from 0 to 1. getKeylineAround maps a scroll position onto
 * those steps and returns the default arrangement, the nearest edge arrangement, or an
 * item-by-item blend of two neighbouring ones. The static helpers build new arrangements by moving
 * or resizing items through KeylineBuilder.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.carousel.CarouselStrategy;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeylineState {
    public final float[] endSteps;
    public final float endOffset;
    public final List endKeylines;
    public final ItemWindow defaultKeyline;
    public final List startKeylines;
    public final float[] startSteps;
    public final float startOffset;

    public KeylineState(ItemWindow defaultKeyline, ArrayList startKeylines, ArrayList endKeylines) {
        this.defaultKeyline = defaultKeyline;
        this.startKeylines = Collections.unmodifiableList(startKeylines);
        this.endKeylines = Collections.unmodifiableList(endKeylines);
        // startOffset is how far the first item of the edge start arrangement sits from the first
        // item of the default one. endOffset mirrors this using last items. Both are the distances
        // that the steps are normalised by.
        this.startOffset = ((ItemWindow) PathBuilderUtils.getFromEnd(1, startKeylines)).getFirstItem().position - defaultKeyline.getFirstItem().position;
        this.endOffset = defaultKeyline.getLast().position - ((ItemWindow) PathBuilderUtils.getFromEnd(1, endKeylines)).getLast().position;
        this.startSteps = computeSteps(this.startOffset, startKeylines, true);
        this.endSteps = computeSteps(this.endOffset, endKeylines, false);
    }

    /**
     * Entry 0 stays 0, and each later entry adds the move between neighbouring arrangements
     * divided by distance. The move is measured on first items from the start and on last items
     * from the end, and the final entry is forced to 1.0. Example: distance 100 and first-item
     * positions 0, 30, 100 give steps 0, 0.3, 1.0. A list of one gives a single 0, and a zero
     * distance leaves non-finite middle entries.
     */
    public static float[] computeSteps(float distance, ArrayList keylines, boolean fromStart) {
        int size = keylines.size();
        float[] steps = new float[size];
        for (int i = 1; i < size; i++) {
            int previousIndex = i - 1;
            ItemWindow previous = (ItemWindow) keylines.get(previousIndex);
            ItemWindow current = (ItemWindow) keylines.get(i);
            float step = (fromStart ? (current.getFirstItem().position - previous.getFirstItem().position) : (previous.getLast().position - current.getLast().position)) / distance;
            steps[i] = i == size + (-1) ? 1.0f : steps[previousIndex] + step;
        }
        return steps;
    }

    /**
     * Finds the first step at or above t and returns t's fraction between that step and the
     * previous one, together with the two list indices. Example: steps 0, 0.3, 1.0 and t 0.5 give
     * about 0.286, 1, 2. If t exceeds every step, or there are fewer than two entries, the result
     * is 0, 0, 0, so index 0 is used for both ends.
     */
    public static float[] findSurroundingKeylines(List keylines, float t, float[] steps) {
        int size = keylines.size();
        float previousStep = steps[0];
        int index = 1;
        while (index < size) {
            float step = steps[index];
            if (t <= step) {
                return new float[]{AnimationUtils.lerp(0.0f, 1.0f, previousStep, step, t), index - 1, index};
            }
            index++;
            previousStep = step;
        }
        return new float[]{0.0f, 0.0f, 0.0f};
    }

    /**
     * Moves the item at index to newIndex, then lays the items out end to end starting from
     * position, each centred at its running offset plus half its size. Example: sizes 40 and 60
     * from position 10 give centres 30 and 80. Items whose indices run from startIndex to endIndex
     * inclusive get true for the fourth addKeyline flag.
     */
    public static ItemWindow shiftKeylineItem(ItemWindow itemWindow, int index, int newIndex, float position, int startIndex, int endIndex, float childMaskPercentage) {
        ArrayList arrayList = new ArrayList(itemWindow.keylines);
        arrayList.add(newIndex, (KeylineItem) arrayList.remove(index));
        KeylineBuilder keylineBuilder = new KeylineBuilder(itemWindow.weight, childMaskPercentage);
        float offset = position;
        for (int i = 0; i < arrayList.size(); i = i + 1) {
            KeylineItem keylineItem = (KeylineItem) arrayList.get(i);
            float size = keylineItem.size;
            keylineBuilder.addKeyline(offset + (size / 2.0f), keylineItem.maskPercentage, size, i >= startIndex && i <= endIndex, keylineItem.locked, keylineItem.maskInset, 0.0f, 0.0f);
            offset += keylineItem.size;
        }
        return keylineBuilder.build();
    }

    public static ItemWindow adjustForChildMasks(ItemWindow itemWindow, float availableWidth, float position, boolean isStart, float childMaskPercentage) {
        boolean focus;
        List list = itemWindow.keylines;
        ArrayList arrayList = new ArrayList(list);
        KeylineBuilder keylineBuilder = new KeylineBuilder(itemWindow.weight, position);
        Iterator it = list.iterator();
        int lockedKeylines = 0;
        while (it.hasNext()) {
            if (((KeylineItem)it.next()).locked) {
                lockedKeylines++;
            }
        }
        // availableWidth is taken evenly out of the unlocked items only. Example: width 30 over
        // four items with one locked removes 10 from each of the other three. Locked items are
        // rebuilt unchanged.
        float itemWidth = availableWidth / (list.size() - lockedKeylines);
        float scaledWidth = isStart ? availableWidth : 0.0f;
        for (int i = 0; i < arrayList.size(); i++) {
            KeylineItem keylineItem = (KeylineItem) arrayList.get(i);
            if (keylineItem.locked) {
                keylineBuilder.addKeyline(keylineItem.center, keylineItem.maskPercentage, keylineItem.size, false, true, keylineItem.maskInset, 0.0f, 0.0f);
            } else {
                if (i < itemWindow.startIndex || i > itemWindow.endIndex) {
                    focus = false;
                } else {
                    focus = true;
                }
                float newSize = keylineItem.size - itemWidth;
                float newChildMaskPercentage = CarouselStrategy.getChildMaskPercentage(newSize, itemWindow.weight, childMaskPercentage);
                float newCenter = (newSize / 2.0f) + scaledWidth;
                float maskStart = newCenter - keylineItem.center;
                float maskInset = keylineItem.maskInset;
                float maskEnd = maskStart;
                if (!isStart) {
                    maskStart = 0.0f;
                }
                if (isStart) {
                    maskEnd = 0.0f;
                }
                keylineBuilder.addKeyline(newCenter, newChildMaskPercentage, newSize, focus, false, maskInset, maskStart, maskEnd);
                scaledWidth += newSize;
            }
        }
        return keylineBuilder.build();
    }

    public final ItemWindow getEndKeyline() {
        return (ItemWindow) PathBuilderHelpers2.elementFromEnd(1, this.endKeylines);
    }

    public final ItemWindow getKeylineAround(float position, float width, float itemSize, boolean noEffect) {
        float fraction;
        float decorationStart = this.startOffset + width;
        float decorationEnd = itemSize - this.endOffset;
        float startInset = getStartKeyline().getCurrent().startInset;
        float endInset = getEndKeyline().getLastItem().endInset;
        // An inset equal to the whole offset widens the range that uses the start or end lists:
        // startInset moves decorationStart later, and endInset moves decorationEnd earlier.
        if (this.startOffset == startInset) {
            decorationStart += startInset;
        }
        if (this.endOffset == endInset) {
            decorationEnd -= endInset;
        }
        List keylines;
        float[] steps;
        if (position < decorationStart) {
            // fraction runs from 1 at width down to 0 at decorationStart; for example, width 0,
            // decorationStart 100 and position 25 give 0.75. Near the end, fraction runs from 0 at
            // decorationEnd up to 1 at itemSize.
            fraction = AnimationUtils.lerp(1.0f, 0.0f, width, decorationStart, position);
            keylines = this.startKeylines;
            steps = this.startSteps;
        }
        else if (position > decorationEnd) {
            fraction = AnimationUtils.lerp(0.0f, 1.0f, decorationEnd, itemSize, position);
            keylines = this.endKeylines;
            steps = this.endSteps;
        }
        else {
            return this.defaultKeyline;
        }
        // With noEffect nothing is blended: a local fraction of 0.5 or more picks the later
        // arrangement, and anything lower picks the earlier one.
        if (noEffect) {
            float[] surroundingKeylines = findSurroundingKeylines(keylines, fraction, steps);
            if (surroundingKeylines[0] >= 0.5f) {
                return (ItemWindow)keylines.get((int)surroundingKeylines[2]);
            }
            return (ItemWindow)keylines.get((int)surroundingKeylines[1]);
        }
        float[] resolveKeylines = findSurroundingKeylines(keylines, fraction, steps);
        ItemWindow from = (ItemWindow) keylines.get((int) resolveKeylines[1]);
        ItemWindow to = (ItemWindow) keylines.get((int) resolveKeylines[2]);
        float alpha = resolveKeylines[0];
        float fromWeight = from.weight;
        float toWeight = to.weight;
        List fromItems = from.keylines;
        if (fromWeight != toWeight) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        }
        List toItems = to.keylines;
        if (fromItems.size() != toItems.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        }
        // Blended items get interpolated position, centre, mask and size, but they are never
        // locked and have zero insets and mask offsets; the index bounds are interpolated as well.
        ArrayList items = new ArrayList();
        for (int i = 0; i < fromItems.size(); i++) {
            KeylineItem keylineItem = (KeylineItem) fromItems.get(i);
            KeylineItem toItem = (KeylineItem) toItems.get(i);
            items.add(new KeylineItem(AnimationUtils.lerp(keylineItem.position, toItem.position, alpha), AnimationUtils.lerp(keylineItem.center, toItem.center, alpha), AnimationUtils.lerp(keylineItem.maskPercentage, toItem.maskPercentage, alpha), AnimationUtils.lerp(keylineItem.size, toItem.size, alpha), false, 0.0f, 0.0f, 0.0f));
        }
        return new ItemWindow(fromWeight, items, AnimationUtils.lerp(from.startIndex, to.startIndex, alpha), AnimationUtils.lerp(from.endIndex, to.endIndex, alpha));
    }

    public final ItemWindow getStartKeyline() {
        return (ItemWindow) PathBuilderHelpers2.elementFromEnd(1, this.startKeylines);
    }
}
