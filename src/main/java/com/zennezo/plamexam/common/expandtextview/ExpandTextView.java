/*
 * Shows text cut to a line limit, ending in "..." and a clickable " 展开" label, and toggles between
 * that and the full text followed by a clickable "  收起" label. setCloseText stores the full text
 * in originText and builds the collapsed form; the label click listeners call setExpandText or
 * setCloseText with that stored text, so the two states flip back and forth. Fits are measured
 * with off-screen StaticLayouts at the width given to initWidth, which must be called before text
 * is set.
 */
package com.zennezo.plamexam.common.expandtextview;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ExpandTextView extends AppCompatTextView {
    /**
     * Width in pixels used for every measuring layout; it stays 0 until initWidth is called.
     */
    private int initWidth = 0;

    /**
     * Collapsed line limit, restored when the collapse label is clicked.
     */
    private int HmaxLines = 2;

    private String originText;

    /**
     * SPAN_CLOSE carries the expand label shown on collapsed text; SPAN_EXPAND carries the
     * collapse label and is built on the first expand.
     */
    private SpannableString SPAN_CLOSE = null;
    private SpannableString SPAN_EXPAND = null;

    private String TEXT_EXPAND = " 展开";
    private String TEXT_CLOSE = "  收起";

    public ExpandTextView(Context context) {
        super(context);
        initCloseEnd();
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initCloseEnd();
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCloseEnd();
    }

    @Override
    public void setMaxLines(int maxlines) {
        // Recorded so a later collapse can restore it; the click handlers call super.setMaxLines
        // directly so expanding leaves this value alone.
        HmaxLines = maxlines;
        super.setMaxLines(maxlines);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    private void initCloseEnd() {
        SPAN_CLOSE = new SpannableString(TEXT_EXPAND);
        ButtonSpan clickable = new ButtonSpan(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(originText);
            }
        }, getContext());
        SPAN_CLOSE.setSpan(clickable, 0, TEXT_EXPAND.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initExpandEnd() {
        SPAN_EXPAND = new SpannableString(TEXT_CLOSE);
        ButtonSpan clickable = new ButtonSpan(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                ExpandTextView.super.setMaxLines(HmaxLines);
                setCloseText(originText);
            }
        }, getContext());

        SPAN_EXPAND.setSpan(clickable, 0, TEXT_CLOSE.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void setExpandText(String text) {
        if (null == SPAN_EXPAND) {
            initExpandEnd();
        }
        Layout originTextLayout = createWorkingLayout(text);
        // If adding the collapse label would add a line, the text ends with a newline so the label
        // starts on its own line instead of wrapping.
        Layout addLayout = createWorkingLayout(text + TEXT_CLOSE);

        int originLineCount = originTextLayout.getLineCount();
        int addLineCount = addLayout.getLineCount();
        if (addLineCount > originLineCount) {
            setText(originText + "\n");
        } else {
            setText(originText);
        }
        append(SPAN_EXPAND);

        // LinkMovementMethod is what delivers taps to the ClickableSpan labels.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCloseText(CharSequence text) {
        if (null == SPAN_CLOSE) {
            initCloseEnd();
        }

        originText = text.toString();
        // getMaxLines exists only from API 16, so older devices use the stored limit.
        int showMaxLines = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? getMaxLines() : HmaxLines;
        StringBuffer showTexts = new StringBuffer(originText);
        Layout tempLayout;

        boolean isNeedExpand = false;
        if (-1 != showMaxLines && (tempLayout = createWorkingLayout(showTexts.toString())).getLineCount() > showMaxLines) {
            // 标记需要展开
            isNeedExpand = true;

            // Keeps the text up to the end of the last allowed line, e.g. a limit of 2 cuts at
            // getLineEnd(1).
            String resultStr = originText.substring(0, tempLayout.getLineEnd(showMaxLines - 1)).trim();
            Layout recountLayout;
            // Drop trailing characters until the text plus "..." and the expand label fits
            do {
                recountLayout = createWorkingLayout(resultStr + ("..." + SPAN_CLOSE));
                if (recountLayout.getLineCount() > showMaxLines) {
                    int end = resultStr.length() - 1;
                    // Stops once the string is empty, since substring(0, -1) would throw.
                    if (end == -1) {
                        break;
                    }
                    resultStr = resultStr.substring(0, end);
                }
            } while (recountLayout.getLineCount() > showMaxLines);
            showTexts.setLength(0);
            showTexts.append(resultStr).append("...");
        }

        setText(showTexts);
        if (isNeedExpand) {
            append(SPAN_CLOSE);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Mirrors the view's paint, padding and, from API 16, its line spacing so line counts match
     * what is drawn.
     */
    private Layout createWorkingLayout(String workingText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new StaticLayout(
                    workingText, getPaint(), initWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        }

        return new StaticLayout(
                workingText, getPaint(), initWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
    }
}
