package velbeno.words.ui.lockscreen.presenter

import android.os.Handler
import android.os.Looper

import javax.inject.Inject

import velbeno.words.data.model.lockscreen.LockExercise
import velbeno.words.di.ServiceScope
import velbeno.words.ui.lockscreen.view.LockScreenView

/**
 * Drives the lock-screen quiz overlay: shows the exercise it is given and closes the overlay a
 * moment after the user answers, so the right answer can be seen. One per LockScreenService, shared
 * with its overlay.
 */
@Deprecated("The lock-screen quiz is deprecated")
@ServiceScope
class LockScreenPresenter @Inject constructor() {

    private var view: LockScreenView? = null
    private val handler = Handler(Looper.getMainLooper())

    fun attachView(view: LockScreenView) {
        this.view = view
    }

    fun detachView() {
        handler.removeCallbacksAndMessages(null)
        view = null
    }

    fun showExercise(exercise: LockExercise) {
        view?.showExercise(exercise)
    }

    fun onAnswerClicked(isCorrect: Boolean) {
        handler.postDelayed({ view?.close() }, if (isCorrect) CLOSE_DELAY_MS else CLOSE_DELAY_MS * 2)
    }

    fun onContinueClicked() {
        view?.close()
    }

    companion object {
        private const val CLOSE_DELAY_MS = 700L
    }
}
