/*
 * Collects an alert's content through setter calls and turns it into a shown AppCompat AlertDialog
 * in show. Title and message each have a resource id form and a text form. Setting one form clears
 * the other, and show prefers a non-zero id over the text. Each button config's text id and
 * optional tap action are wrapped in the dialog's button listeners. The dismiss listener goes onto
 * the builder and the show listener onto the created dialog, so every setting has to be made
 * before show is called.
 */
package velbeno.uikit.widget.alert;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What an alert shows: title, message or a custom view or a list, and up to two buttons.
 */
public class AlertConfig {

    /**
     * Each text field pairs with the id field after it, and the setters keep at most one of the
     * pair in use.
     */
    @Nullable
    private CharSequence title;
    @StringRes
    private int titleId;
    @Nullable
    private CharSequence message;
    @StringRes
    private int messageId;
    @Nullable
    private AlertButtonConfig positive;
    @Nullable
    private AlertButtonConfig negative;
    @Nullable
    private AlertAdapterConfig adapter;
    @Nullable
    private View customView;
    @StyleRes
    private int customTheme;
    @Nullable
    private Function0<Unit> dismissListener;
    @Nullable
    private Function0<Unit> showListener;

    /**
     * Passing 0 leaves the alert without a title, because the text form is cleared as well.
     */
    public void title(@StringRes int titleId) {
        this.titleId = titleId;
        this.title = null;
    }

    public void title(CharSequence title) {
        this.title = title;
        this.titleId = 0;
    }

    public void message(@StringRes int messageId) {
        this.messageId = messageId;
        this.message = null;
    }

    public void message(CharSequence message) {
        this.message = message;
        this.messageId = 0;
    }

    public void positive(AlertButtonConfig button) {
        this.positive = button;
    }

    public void negative(AlertButtonConfig button) {
        this.negative = button;
    }

    public void withAdapter(AlertAdapterConfig adapter) {
        this.adapter = adapter;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setCustomTheme(@StyleRes int customTheme) {
        this.customTheme = customTheme;
    }

    public void setDismissListener(@Nullable Function0<Unit> dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShowListener(@Nullable Function0<Unit> showListener) {
        this.showListener = showListener;
    }

    /**
     * Builds the dialog and shows it.
     */
    public AlertDialog show(Context context) {
        // A value of 0 keeps the builder's default theme, and any other value is passed on as the
        // dialog's theme.
        AlertDialog.Builder builder = customTheme == 0
                ? new AlertDialog.Builder(context)
                : new AlertDialog.Builder(context, customTheme);
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (title != null) {
            builder.setTitle(title);
        }
        if (messageId != 0) {
            builder.setMessage(messageId);
        } else if (message != null) {
            builder.setMessage(message);
        }
        if (customView != null) {
            builder.setView(customView);
        }
        if (adapter != null) {
            builder.setAdapter(adapter.getAdapter(), adapter.getListener());
        }
        if (positive != null) {
            // The tap action is read here, so changing the button config after show does not
            // affect this dialog.
            Function0<Unit> listener = positive.getClickListener();
            builder.setPositiveButton(positive.getTextId(), (dialog, which) -> {
                if (listener != null) {
                    listener.invoke();
                }
            });
        }
        if (negative != null) {
            Function0<Unit> listener = negative.getClickListener();
            builder.setNegativeButton(negative.getTextId(), (dialog, which) -> {
                if (listener != null) {
                    listener.invoke();
                }
            });
        }
        if (dismissListener != null) {
            builder.setOnDismissListener(dialog -> dismissListener.invoke());
        }
        // create has to come before the show listener is set, because that listener belongs to the
        // dialog, not to the builder.
        AlertDialog dialog = builder.create();
        if (showListener != null) {
            dialog.setOnShowListener(d -> showListener.invoke());
        }
        dialog.show();
        return dialog;
    }
}
