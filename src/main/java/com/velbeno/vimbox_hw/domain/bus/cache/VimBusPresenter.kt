/*
 * Base for presenters whose views also report answers. It posts work to the view's parent once the
 * view is attached, and holds the dispatcher that receives an element id with its answer.
 */
package com.velbeno.vimbox_hw.domain.bus.cache

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.velbeno.vimbox_hw.domain.bus.domain.AnswerData
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.processors.AnswerProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem

abstract class VimBusPresenter<T : View, VM : VItem> : VimPresenter<T, VM>(),
		AnswerProcessor<AnswerData> {

	// Runs the action on the parent's message queue once the view is attached to a window
	fun doSafeOnAttach(view: T, stuffToDo: () -> Unit) {
		if (ViewCompat.isAttachedToWindow(view)) {
			(view.parent as? ViewGroup)?.post { stuffToDo() }
		} else {
			view.addOnAttachStateChangeListener(
					object : View.OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(attachedView: View) {
					// Unregistering first means the action runs on the first attach only, not on
					// later re-attaches.
					view.removeOnAttachStateChangeListener(this)
					(view.parent as? ViewGroup)?.post { stuffToDo() }
				}

				override fun onViewDetachedFromWindow(attachedView: View) = Unit

			})
		}
	}
	/**
	 * Must be assigned before the first dispatch, since reading an unset lateinit property throws.
	 */
	override lateinit var answerDispatcher: (elementId: String, answer: AnswerData?) -> Unit
}
