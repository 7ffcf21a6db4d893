/*
 * Builds a compound input row from the custom_edittext layout: an EditText plus a clear icon, a
 * show/hide icon and a code label. Two styled attributes choose the row background and an input
 * mode. setType hides or shows the extras, sets the input type and attaches the matching
 * listeners. The remaining public methods forward to the inner EditText or expose its parts, so
 * callers never touch the EditText directly.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ColorUtils;

public class CustomEditText extends LinearLayout {
    EditText editText;
    ImageView clear_edittext;
    ImageView check_character;
    TextView cap_password;
    LinearLayout ll_edittext;

    /**
     * Mode codes for setType, matching the integer read from the second styleable attribute.
     */
    private static final int CAP_PASSWORD = 3;
    private static final int CHECK_CHARACTERS = 2;
    private static final int CLEAR_EDITTEXT = 1;
    private static final int NORMAL = 0;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first, because setCustomBackground and setType use the views it finds.
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        // Reads styleable index 0 as an int. Only 0 and 1 choose a background; any other value
        // leaves the layout's own background.
        int bgType = typedArray.getColor(0, 0);
        // 设置自定义背景
        setCustomBackground(bgType);
        // The mode defaults to 0, which is NORMAL, when the attribute is absent.
        int type = typedArray.getInt(1, 0);
        typedArray.recycle();
        setType(type);
    }

    /**
     * Uses the background picked from the first styleable attribute and applies it to the inner
     * container, not to this view.
     */
    private void setCustomBackground(int bgType) {
        // 根据bgType的不同值设置不同的背景
        switch (bgType) {
            case 0:
                ll_edittext.setBackgroundResource(R.drawable.shape_edit_bg);
                break;
            case 1:
                ll_edittext.setBackgroundResource(R.drawable.shape_edit_bg2);
                break;
        }
    }

    /**
     * The code-only constructor reads no attributes, so no background is set and setType is not
     * called. The icons keep the layout's visibility until the caller calls setType.
     */
    public CustomEditText(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_edittext, this);
        editText = (EditText) findViewById(R.id.custom_edit);
        clear_edittext = (ImageView) findViewById(R.id.custom_clear);
        check_character = (ImageView) findViewById(R.id.custom_check);
        cap_password = (TextView) findViewById(R.id.custom_code);
        ll_edittext = (LinearLayout) findViewById(R.id.custom_layout);
    }

    /**
     * Each call attaches new listeners, so calling it again with CHECK_CHARACTERS adds another
     * text watcher alongside the earlier one.
     */
    public void setType(int type) {
        switch (type) {
            case NORMAL:
                clear_edittext.setVisibility(GONE);
                check_character.setVisibility(GONE);
                cap_password.setVisibility(GONE);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            // This mode leaves the clear icon's visibility as it already is; setClose controls it.
            // A tap empties the field and hides the icon again.
            case CLEAR_EDITTEXT:
                check_character.setVisibility(GONE);
                cap_password.setVisibility(GONE);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                clear_edittext.setOnClickListener(view -> {
                    editText.setText("");
                    clear_edittext.setVisibility(View.GONE);
                });
                break;

            case CHECK_CHARACTERS:
                clear_edittext.setVisibility(GONE);
                cap_password.setVisibility(GONE);
                check_character.setVisibility(GONE);
                // A text class with the password variation, so the keyboard is a text keyboard and
                // the characters show masked.
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                check_character.setOnClickListener(view -> {
                    TransformationMethod methodHas = editText.getTransformationMethod();
                    // Toggles masking: when the text is masked, the transformation is removed and
                    // the visible-eye icon is shown; otherwise masking and the crossed-eye icon
                    // are restored.
                    if (methodHas instanceof PasswordTransformationMethod) {
                        editText.setTransformationMethod(null);
                        check_character.setBackground(getResources().getDrawable(R.mipmap.icon_can_see));
                    } else {
                        editText.setTransformationMethod(new PasswordTransformationMethod());
                        check_character.setBackground(getResources().getDrawable(R.mipmap.icon_cant_see));
                    }
                    // Posted so that the cursor is moved to the end of the text and focus is
                    // restored after the toggle has taken effect.
                    editText.post(() -> {
                        CharSequence text = editText.getText();
                        // The cast holds because EditText.getText returns an Editable.
                        Editable editable = (Editable) text;
                        editText.setSelection(editable.length());
                        editText.requestFocus();
                    });
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The show/hide icon appears only while the field has at least one
                        // character, and hides once it is emptied.
                        if (editable.length() > 0) {
                            check_character.setVisibility(View.VISIBLE);
                        } else if (editable.length() == 0) {
                            check_character.setVisibility(View.GONE);
                        }
                    }
                });
                break;

            case CAP_PASSWORD:
                clear_edittext.setVisibility(GONE);
                check_character.setVisibility(GONE);
                cap_password.setVisibility(VISIBLE);
                // ColorUtils.getWordColor gives a color resource id, which is resolved here.
                cap_password.setTextColor(this.getResources().getColor(ColorUtils.getWordColor()));
                // Replaces any existing filters with a single six-character length limit.
                editText.setFilters(getInputFilters());
            // CAP_PASSWORD has no break and falls into default, which does nothing more.
            default:
                break;
        }
    }

    private InputFilter[] getInputFilters() {
        InputFilter[] filters = new InputFilter[1];

        // Input beyond six characters is cut off, so pasting "1234567" leaves "123456".
        filters[0] = new InputFilter.LengthFilter(6);

        return filters;
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Adapts this class's own listener interface to the View callback that the EditText expects.
     */
    public void onFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener((view, b) -> {
            onFocusChangeListener.onFocusChange(view, b);
        });
    }

    /**
     * Returns the EditText's Editable typed as Object, so callers must cast it or call toString.
     */
    public Object getText() {
        return editText.getText();
    }


    /**
     * Looks the clear icon up again before changing it. A value of 0 hides it, and any other value
     * shows it.
     */
    public void setClose(int close) {
        clear_edittext = findViewById(R.id.custom_clear);
        if (close == 0) {
            clear_edittext.setVisibility(View.GONE);
        } else {

            clear_edittext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setHint(int str) {
        editText.setHint(str);
    }

    /**
     * Gives callers the code label so they can set its text or attach a click handler.
     */
    public TextView getTextviewVCode() {
        return cap_password;
    }

    public void setText(String cap) {
        editText.setText(cap);
    }

    public interface OnFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }


}
