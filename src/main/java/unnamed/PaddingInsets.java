/*
 * Holds six final float padding values, set once in the constructor.
 */
package unnamed;

public final class PaddingInsets {

    public final float paddingTop;
    public final float paddingRight;
    public final float paddingBottom;
    public final float paddingLeft;
    public final float paddingStart;
    public final float paddingEnd;

    /**
     * Arguments are positional (top, right, bottom, left, start, end), so swapping any two
     * compiles but misassigns them.
     */
    public PaddingInsets(float f, float f2, float f3, float f4, float f5, float f6){
        this.paddingTop = f;
        this.paddingRight = f2;
        this.paddingBottom = f3;
        this.paddingLeft = f4;
        this.paddingStart = f5;
        this.paddingEnd = f6;
    }
}
