/*
 * Adds a clear-text icon to an EditText as its end compound drawable. updateDelIcon shows or hides
 * the icon from focus, enabled state and text length, and it runs on every text change, on every
 * focus change and once in the constructor. onTouchEvent checks that this same drawable is in
 * place before treating a tap as a clear, so a hidden icon never clears the field.
 */
package com.dalritec.jkb.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dalritec.jkb.R;

/**
 * EditText with a delete icon at its end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
public class DelEditText extends AppCompatEditText {

    private final Drawable delDrawable;

    public DelEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style attribute keeps the usual EditText styling
        // when the view is inflated from XML.
        super(context, attrs, android.R.attr.editTextStyle);
        delDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with the bounds the
        // drawable already has, so they must be set here or the icon would have zero size.
        delDrawable.setBounds(0, 0, delDrawable.getIntrinsicWidth(), delDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDelIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the initial state; a view under construction has no focus yet, so the icon starts
        // hidden.
        updateDelIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift counts, only while the icon is showing, and only when x falls within
        // the icon's width measured in from the right padding. Example: width 300, paddingRight 12
        // and an icon 24 wide mean taps at x >= 264 clear the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == delDrawable
                && event.getX() >= getWidth() - getPaddingRight() - delDrawable.getIntrinsicWidth()) {
            // Emptying the text fires onTextChanged, which hides the icon again through
            // updateDelIcon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateDelIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && isEnabled() && getText() != null && getText().length() > 0;
        // Only the end slot changes; the start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? delDrawable : null, drawables[3]);
    }
}
