/*
 * Wraps an inflated input field and a message line. Callers set the text, its colour for
 * correctness and a comment, and they get the typed text back through an enter listener when the
 * keyboard's done action fires. Setting new text hides any message shown and puts the cursor at
 * the end.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.input.external;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velbeno.vimbox_hw.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The input field of an inline gap, shown at the bottom of the step above the keyboard: the text
 * typed, its correctness and the teacher's comment on a wrong answer.
 */
public class ExternalInputView extends FrameLayout {

    private final EditText editText;
    private final TextView validationMessage;
    @Nullable
    private Function1<String, Unit> enterListener;

    public ExternalInputView(Context context) {
        super(context);
        // Inflates into this frame, so the layout must contain both ids looked up below.
        inflate(context, R.layout.vb__view_external_input, this);
        editText = findViewById(R.id.external_input_field);
        validationMessage = findViewById(R.id.external_input_message);
        editText.setOnEditorActionListener((TextView view, int actionId, KeyEvent event) -> {
            // Returning false for other actions, or when no listener is set, leaves the action to
            // the editor's default handling.
            if (actionId != EditorInfo.IME_ACTION_DONE || enterListener == null) return false;
            enterListener.invoke(getText());
            return true;
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(@Nullable String text) {
        editText.setText(text);
        // Moves the cursor to the end of the new text; a null text gives an empty field with the
        // cursor at 0.
        editText.setSelection(editText.length());
        validationMessage.setVisibility(View.GONE);
    }

    public EditText getEditText() {
        return editText;
    }

    /** Green when right, red when wrong, plain while not checked (null). */
    public void setCorrectness(@Nullable Boolean correct) {
        int color = correct == null ? R.color.vb__text_color : correct ? R.color.vb__widget_correct : R.color.vb__widget_error;
        editText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setValidationMessage(String message) {
        validationMessage.setText(message);
        // An empty message hides the line instead of leaving a blank gap.
        validationMessage.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setEnterListener(Function1<String, Unit> listener) {
        enterListener = listener;
    }
}
