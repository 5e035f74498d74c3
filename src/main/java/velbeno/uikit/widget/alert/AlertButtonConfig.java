package velbeno.uikit.widget.alert;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button of an alert: its text and what a tap on it does before the alert closes.
 */
public class AlertButtonConfig {

    @StringRes
    private final int textId;
    @Nullable
    private Function0<Unit> clickListener;

    public AlertButtonConfig(@StringRes int textId) {
        this.textId = textId;
    }

    public int getTextId() {
        return textId;
    }

    @Nullable
    public Function0<Unit> getClickListener() {
        return clickListener;
    }

    public void setClickListener(@Nullable Function0<Unit> clickListener) {
        this.clickListener = clickListener;
    }
}
