package com.velbeno.vimbox_hw.ui.renderer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** The screen that holds a step's views: it scrolls to an exercise that takes the focus. */
public interface ExerciseContentHolder {
    @NonNull
    ViewGroup getRootView();

    void onFocusGained(@NonNull FocusableExercise element);
}
