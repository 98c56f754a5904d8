/*
 * Justifies text by drawing every line from the TextView's own Layout. Lines that end a paragraph,
 * or that hold fewer than two visible characters, are drawn whole at the Layout's left edge. Each
 * other line is drawn one character at a time, with the leftover width split evenly between the
 * characters.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * 两端对齐的TextView: every line that the text wraps is stretched to the full content width by
 * spreading the spare room between its characters. The last line of each paragraph keeps its
 * natural spacing.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // There is no Layout yet, as before the first measure, so the stock drawing handles that
        // frame.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The paint's colour and state are set by hand because super.onDraw, which would set them,
        // is not called.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        int contentWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        canvas.save();
        // Moves the origin to the text area's top-left corner, so Layout coordinates and x = 0
        // below are relative to the content.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float baseline = layout.getLineBaseline(i);
            boolean paragraphEnd = line.endsWith("\n") || i == layout.getLineCount() - 1;
            // Trailing line breaks and spaces take no part in the stretching.
            String visible = line.replaceAll("[\\s]+$", "");
            if (paragraphEnd || visible.length() < 2) {
                canvas.drawText(visible, layout.getLineLeft(i), baseline, paint);
                continue;
            }
            float lineWidth = paint.measureText(visible);
            // The spare width is shared over the gaps between characters: content 300 px, text 270
            // px and 11 characters give (300 - 270) / 10 = 3 px per gap.
            float gap = (contentWidth - lineWidth) / (visible.length() - 1);
            float x = 0;
            for (int c = 0; c < visible.length(); c++) {
                String ch = String.valueOf(visible.charAt(c));
                canvas.drawText(ch, x, baseline, paint);
                x += paint.measureText(ch) + gap;
            }
        }
        canvas.restore();
    }
}
