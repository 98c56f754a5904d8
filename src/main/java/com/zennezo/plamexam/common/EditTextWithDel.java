/*
 * Shows and hides the clear icon on two events, text changes and focus changes. Both go through
 * setDelVisible, which sets the right compound drawable to the icon or to null. onTouchEvent then
 * treats a release inside the right compound padding as a tap on the icon whenever the icon is
 * present.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear button: while it has focus and holds text, a delete icon shows at its right
 * end, and a tap on the icon empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable delDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        delDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is sized from the text, so 40 px text gives a 48 px square;
        // setCompoundDrawables draws with the bounds already set on the drawable.
        int size = (int) (getTextSize() * 1.2f);
        delDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDelVisible(hasFocus() && s.length() > 0);
            }
        });
    }

    private void setDelVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = visible ? delDrawable : null;
        // The drawables are only replaced when the right one actually changes, not on every
        // keystroke.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even when text remains; regaining focus shows it again if
        // the field is not empty.
        setDelVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release over the icon, which takes the width of the right padding area, clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon's area starts where the right compound padding begins, and that padding
            // includes the icon width.
            int iconLeft = getWidth() - getCompoundPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= getWidth()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
