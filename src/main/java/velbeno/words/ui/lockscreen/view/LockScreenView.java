/*
 * Operations a lock-screen presenter uses to drive its screen: close it or show an exercise.
 */
package velbeno.words.ui.lockscreen.view;

import velbeno.words.data.model.lockscreen.LockExercise;

public interface LockScreenView {

    void close();

    void showExercise(LockExercise exercise);

}
