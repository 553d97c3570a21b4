/*
 * Produces the text document value for a text keyframe and reuses two objects on every call. It
 * copies the keyframe's frames and progress values into the target keyframe, with the start and
 * end values replaced by their text strings. It then fills the result document with the source
 * node's current text and the styling of one keyframe document. The same target and result are
 * overwritten and returned each time, so a caller that keeps the returned object sees it change on
 * the next call.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;

public final class TextKeyframeCopier extends LayoutNode2 {
    public final Keyframe target;
    public final LayoutNode2 source;
    public final TextDocumentData result;

    public TextKeyframeCopier(Keyframe keyframe, LayoutNode2 layoutNode2, TextDocumentData textDocumentData) {
        super();
        this.target = keyframe;
        this.source = layoutNode2;
        this.result = textDocumentData;
    }

    @Override
    public final Object copyValue(Keyframe keyframe) {
        float startFrame = keyframe.startFrame;
        float endFrame = keyframe.endFrame;
        // Both keyframe values must be TextDocumentData or the cast fails; only their text strings
        // are copied into the target.
        String startText = ((TextDocumentData) keyframe.startValue).text;
        String endText = ((TextDocumentData) keyframe.endValue).text;
        float startProgress = keyframe.startProgress;
        float linearProgress = keyframe.linearProgress;
        float endProgress = keyframe.endProgress;

        Keyframe tmp = this.target;
        tmp.startFrame = startFrame;
        tmp.endFrame = endFrame;
        tmp.startValue = startText;
        tmp.endValue = endText;
        tmp.startProgress = startProgress;
        tmp.linearProgress = linearProgress;
        tmp.endProgress = endProgress;

        // The result's text comes from source.value, which must be a String, and not from either
        // keyframe document.
        String tmpStr = (String) (Object) this.source.value;
        // Styling is taken from the end value once the keyframe is complete, otherwise from the start value
        TextDocumentData data = (TextDocumentData) (keyframe.linearProgress == 1.0F ? keyframe.endValue : keyframe.startValue);
        String fontName = data.fontName;
        float size = data.size;

        DocumentData$Justification justification = data.justification;
        int tracking = data.tracking;
        float lineHeight = data.lineHeight;
        float baselineShift = data.baselineShift;
        int fillColor = data.fillColor;
        int strokeColor = data.strokeColor;
        float strokeWidth = data.strokeWidth;
        boolean strokeOverFill = data.strokeOverFill;
        PointF boxPosition = data.boxPosition;
        PointF anchorPoint = data.anchorPoint;

        // Every styling field is copied from the same chosen document, so the font, colours and
        // positions never mix start and end values.
        TextDocumentData textDocumentData = this.result;
        textDocumentData.text = tmpStr;
        textDocumentData.fontName = fontName;
        textDocumentData.size = size;
        textDocumentData.justification = justification;
        textDocumentData.tracking = tracking;
        textDocumentData.lineHeight = lineHeight;
        textDocumentData.baselineShift = baselineShift;
        textDocumentData.fillColor = fillColor;
        textDocumentData.strokeColor = strokeColor;
        textDocumentData.strokeWidth = strokeWidth;
        textDocumentData.strokeOverFill = strokeOverFill;
        textDocumentData.boxPosition = boxPosition;
        textDocumentData.anchorPoint = anchorPoint;

        return textDocumentData;
    }
}
