/*
 * Declares what a settings screen must show for its lock-screen options: enabled and all-day
 * state, detail and schedule visibility, start and end time text, hour-and-minute time dialogs,
 * and overlay permission, plus the progress indicator inherited from ProgressIndicatorHolder.
 */
package velbeno.words.ui.profile.view;

import velbeno.words.core.ui.progress.ProgressIndicatorHolder;

@Deprecated
public interface BaseSettingsView extends ProgressIndicatorHolder {

    void updateLockStatus();
    void showLockScreenAllDayEnabled(boolean isAllDay);
    void showLockScreenEnabled(boolean enabled);
    void showLockScreenDetails(boolean show);
    void showLockScheduleDetails(boolean show);
    void displayStartTime(String value);
    void displayEndTime(String value);
    void showLockStartTimeDialog(int hour, int min);
    void showLockEndTimeDialog(int hour, int min);
    void ensureOverlayPermission(boolean show, boolean needLockScreen);
}
