/*
 * Decodes per-pair boundary values for one side of an RSS expanded row. Each non-null PairEntry is
 * normalized, its groupSize is reduced mod 30, and its index mod 3 decides which of four
 * collectors receives a derived value. The first value in each collector forms the BoundaryValues.
 * Entries that disagree with those values are then nulled out in place.
 */
package unnamed;

public final class RssExpandedPairDecoder extends ShowAllBinding {

    public final boolean isLeft;

    public RssExpandedPairDecoder(BoundingBox boundingBox, boolean isLeft) {
        super(boundingBox);
        this.isLeft = isLeft;
    }

    @Override
    public final String toString() {
        return "IsLeft: " + this.isLeft + "\n" + super.toString();
    }

    public final BoundaryValues decode() {

        // The array comes from the inherited value field; null slots are skipped both here and in
        // removeInvalid.
        PairEntry[] pairs = (PairEntry[]) value;
        ValueCollector tailCollector = new ValueCollector();
        ValueCollector tripleCollector = new ValueCollector();
        ValueCollector fullWorldCollector = new ValueCollector();
        ValueCollector checksumPortion = new ValueCollector();

        for (PairEntry pair : pairs) {
            if (pair == null) {
                continue;
            }
            pair.normalize();
            int groupSum = pair.groupSize % 30;
            int indexLeft = pair.index;
            // The right side shifts the index by 2. On the right, index 1 becomes 3 and takes case
            // 0: groupSize 47 gives groupSum 17 and adds 52. On the left, index 1 takes case 1 and
            // adds quotient 5 and remainder 2.
            if (!isLeft) {
                indexLeft += 2;
            }
            switch (indexLeft % 3) {
                case 0:
                    tripleCollector.add(3 * groupSum + 1);
                    break;
                case 1:
                    checksumPortion.add(groupSum / 3);
                    fullWorldCollector.add(groupSum % 3);
                    break;
                case 2:
                    groupSum += 1;
                    tailCollector.add(groupSum);
                    break;
            }
        }
        // Decoding fails with null when any collector is empty or the first tail value is not
        // positive. It also fails when the first triple plus the first remainder falls outside 3
        // to 90.
        if (tailCollector.toArray().length == 0 || tripleCollector.toArray().length == 0 || fullWorldCollector.toArray().length == 0 || checksumPortion.toArray().length == 0) {
            return null;
        } else if (tailCollector.toArray()[0] <= 0) {
            return null;
        } else if (tripleCollector.toArray()[0] + fullWorldCollector.toArray()[0] < 3) {
            return null;
        } else if (tripleCollector.toArray()[0] + fullWorldCollector.toArray()[0] > 90) {
            return null;
        }
        BoundaryValues boundaryValues = new BoundaryValues(tailCollector.toArray()[0], tripleCollector.toArray()[0], fullWorldCollector.toArray()[0], checksumPortion.toArray()[0]);
        // Must run after the loop above, because removeInvalid does not normalize entries and only
        // agrees with decode on entries already normalized here.
        removeInvalid(pairs, boundaryValues);
        return boundaryValues;
    }

    // Drops entries that do not agree with the decoded boundary values
    public final void removeInvalid(PairEntry[] pairs, BoundaryValues boundaryValues) {
        for (int i = 0; i < pairs.length; i++) {
            PairEntry pair = pairs[i];
            if (pair == null) {
                continue;
            }
            int groupSum = pair.groupSize % 30;
            int index = pair.index;
            // Entries whose index exceeds maxIndex are dropped before the mod-3 check, using the
            // index before the right-side shift.
            if (index > boundaryValues.maxIndex) {
                pairs[i] = null;
                continue;
            }
            if (!isLeft) {
                index += 2;
            }
            switch (index % 3) {
                case 0:
                    if (3 * groupSum + 1 != boundaryValues.triple) pairs[i] = null;
                    break;
                case 1:
                    if (groupSum / 3 != boundaryValues.quotient || groupSum % 3 != boundaryValues.remainder) pairs[i] = null;
                    break;
                case 2:
                    if (++groupSum != boundaryValues.tail) pairs[i] = null;
                    break;
            }
        }
    }

}
