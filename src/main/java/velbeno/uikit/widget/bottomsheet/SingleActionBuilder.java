/*
 * Holds the settings that a SingleActionDialog reads when its view is created, as plain fields
 * with getters and setters. A null id means the value is not set: the dialog then hides the
 * picture, title or subtitle, or labels the button with the platform's OK text. By default the
 * action does nothing, the cancel button is shown, a tap outside closes the dialog, hiding the
 * screen leaves the dialog open, and the picture keeps its layout size.
 */
package velbeno.uikit.widget.bottomsheet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a single action dialog shows: a picture, a title, a text, the action button and maybe a
 * cancel button, and what the action and the closing do.
 */
public class SingleActionBuilder {

    @Nullable
    @DrawableRes
    private Integer imageInt;
    @Nullable
    @StringRes
    private Integer dialogTitleId;
    /**
     * Takes precedence over dialogTitleId when both are set.
     */
    @Nullable
    private String dialogTitle;
    @Nullable
    @StringRes
    private Integer dialogSubtitleId;
    /**
     * If this is null, the action button shows the platform's OK string.
     */
    @Nullable
    @StringRes
    private Integer buttonTitleId;
    /**
     * Starts as a no-op, so until a listener is set the action button only closes the dialog. The
     * dialog calls it after requesting the dismiss.
     */
    private Function0<Unit> actionListener = () -> Unit.INSTANCE;
    /**
     * Called from the dialog's onDismiss, so it runs on every close: action, cancel, outside tap
     * or dismissOnHide.
     */
    @Nullable
    private Function0<Unit> dismissListener;
    private boolean cancelButtonVisible = true;
    private boolean dismissOnHide;
    /**
     * Passed to the dialog's isCancelable, which also decides whether the back key closes it.
     */
    private boolean cancelableOutside = true;
    /**
     * When true, the picture's width and height become wrap content instead of the sizes set in
     * the layout.
     */
    private boolean wrapContentForImage;

    @Nullable
    public Integer getImageInt() {
        return imageInt;
    }

    public void setImageInt(@Nullable Integer imageInt) {
        this.imageInt = imageInt;
    }

    @Nullable
    public Integer getDialogTitleId() {
        return dialogTitleId;
    }

    public void setDialogTitleId(@Nullable Integer dialogTitleId) {
        this.dialogTitleId = dialogTitleId;
    }

    @Nullable
    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(@Nullable String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    @Nullable
    public Integer getDialogSubtitleId() {
        return dialogSubtitleId;
    }

    public void setDialogSubtitleId(@Nullable Integer dialogSubtitleId) {
        this.dialogSubtitleId = dialogSubtitleId;
    }

    @Nullable
    public Integer getButtonTitleId() {
        return buttonTitleId;
    }

    public void setButtonTitleId(@Nullable Integer buttonTitleId) {
        this.buttonTitleId = buttonTitleId;
    }

    public Function0<Unit> getActionListener() {
        return actionListener;
    }

    public void setActionListener(Function0<Unit> actionListener) {
        this.actionListener = actionListener;
    }

    @Nullable
    public Function0<Unit> getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(@Nullable Function0<Unit> dismissListener) {
        this.dismissListener = dismissListener;
    }

    public boolean getCancelButtonVisible() {
        return cancelButtonVisible;
    }

    public void setCancelButtonVisible(boolean cancelButtonVisible) {
        this.cancelButtonVisible = cancelButtonVisible;
    }

    /**
     * Whether the dialog closes when the screen under it goes to the background.
     */
    public boolean getDismissOnHide() {
        return dismissOnHide;
    }

    public void setDismissOnHide(boolean dismissOnHide) {
        this.dismissOnHide = dismissOnHide;
    }

    public boolean getCancelableOutside() {
        return cancelableOutside;
    }

    public void setCancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
    }

    public boolean getWrapContentForImage() {
        return wrapContentForImage;
    }

    public void setWrapContentForImage(boolean wrapContentForImage) {
        this.wrapContentForImage = wrapContentForImage;
    }
}
