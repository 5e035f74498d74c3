/*
 * Builds in code a vertical, centred layout of an error text and a retry button. The text starts
 * as the general error string. Callers either set the text directly or pass an exception to
 * handle, which words it through the optional ErrorMessageFormatter if one is set. Retry clicks go
 * to whichever listener was set last.
 */
package velbeno.words.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import velbeno.words.core.R;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

/**
 * Shows why loading failed and a button to try again.
 */
public class ErrorLoadingView extends LinearLayout {

    private final TextView errorTextView;
    private final Button retryButton;
    @Nullable
    private ErrorMessageFormatter errorMessageFormatter;

    public ErrorLoadingView(Context context) {
        this(context, null);
    }

    public ErrorLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Both children are made in code, so the view needs no layout resource. The text view gets
        // its own centre gravity so that lines of a multi-line message are centred too.
        errorTextView = new TextView(context);
        errorTextView.setGravity(Gravity.CENTER);
        errorTextView.setText(R.string.error_occured);
        addView(errorTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        retryButton = new Button(context);
        retryButton.setText(R.string.retry);
        addView(retryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getErrorText() {
        return errorTextView.getText();
    }

    public void setErrorText(CharSequence text) {
        errorTextView.setText(text);
    }

    /**
     * Passing null removes the listener set before.
     */
    public void setOnRetryClickListener(@Nullable OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    @Nullable
    public ErrorMessageFormatter getErrorMessageFormatter() {
        return errorMessageFormatter;
    }

    public void setErrorMessageFormatter(@Nullable ErrorMessageFormatter errorMessageFormatter) {
        this.errorMessageFormatter = errorMessageFormatter;
    }

    /**
     * Shows the error as the formatter words it, else its message, else the general one.
     */
    public void handle(Exception exception) {
        // A set formatter takes over fully: its text is shown even when the exception carries its
        // own message.
        if (errorMessageFormatter != null) {
            errorTextView.setText(errorMessageFormatter.errorToText(exception));
            return;
        }
        // When the localized message is null or empty, the text goes back to the general error
        // string, the same one the view starts with. That string also replaces any text set
        // earlier through setErrorText.
        String message = exception.getLocalizedMessage();
        if (message == null || message.isEmpty()) {
            errorTextView.setText(R.string.error_occured);
        } else {
            errorTextView.setText(message);
        }
    }
}
