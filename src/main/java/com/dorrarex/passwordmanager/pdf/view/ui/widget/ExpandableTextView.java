package com.dorrarex.passwordmanager.pdf.view.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrarex.passwordmanager.R;

import unnamed.ViewClickListener;
import unnamed.LinkClickSpan;

/**
 * ExpandableTextView truncates long text to a given number of lines and appends a clickable label.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Set once the truncated text with the label has been applied.
     */
    public boolean expanded;

    /**
     * The maximum number of lines to show in the truncated view.
     */
    public int maxLines;

    public String fullText;

    public boolean collapsible;

    /**
     * Label appended to the truncated text.
     */
    public String moreLabel = "More";

    public static final int DEFAULT_MODE = 0;

    /**
     * Create ExpandableTextView from an inflated xml layout.
     */
    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Create ExpandableTextView from an inflated xml layout.
     */
    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Create ExpandableTextView programmatically.
     */
    public ExpandableTextView(Context context) {
        // Skips initAttributes, so maxLines stays 0 and no click listener is set unless assigned
        // later.
        super(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // In the layout editor, attributes and the click listener are skipped entirely.
        if (!isInEditMode()) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            final String moreLabel = typedArray.getString(1);

            // Defaults to 2 lines; an empty or missing label keeps "More".
            maxLines = typedArray.getInt(0, 2);

            if (!TextUtils.isEmpty(moreLabel)) {
                this.moreLabel = moreLabel;
            }

            // Both values are read before recycling; the array must not be touched after this.
            typedArray.recycle();

            setOnClickListener(new ViewClickListener(this, 22));
        }
    }

    /**
     * Based on the current layout, truncates the full text to the maximum number of lines
     * and appends the clickable label.
     */
    public final void applyCollapsedText() {
        final int collapsedMoreLabelLength = moreLabel.length();

        // Requires a laid-out view (getLayout() non-null), fullText set, and at least maxLines
        // lines in the layout.
        int lineStartOffset = getLayout().getLineStart(maxLines - 1);
        int lineEndOffset = getLayout().getLineEnd(maxLines - 1);
        int lineLength = lineEndOffset - 1 - lineStartOffset;

        String finalText;
        // 4 is the length of "... ". Example: line ends at 62 with label "More", so cut at 54; 54
        // plus 8 appended chars ends at 62 again.
        int offset = lineEndOffset - 4 - collapsedMoreLabelLength;
        // Too short to make room: keep text up to the line end minus one, with the ellipsis only
        // when lineLength is positive.
        if (offset < 0) {
            finalText = fullText.substring(0, lineEndOffset - 1);
            finalText += (lineLength > 0 ? "... " : "") + moreLabel;
        } else {
            finalText = fullText.substring(0, offset);
            finalText += "... " + moreLabel;
        }

        final SpannableStringBuilder spannable = new SpannableStringBuilder(finalText);

        // The span covers the appended label.
        int start = finalText.length() - collapsedMoreLabelLength;
        spannable.setSpan(
                new LinkClickSpan(this, 2),
                start,
                start + collapsedMoreLabelLength,
                0);

        setText(spannable, TextView.BufferType.SPANNABLE);
        setMovementMethod(null);
        expanded = true;
    }

}
