/*
 * Drives a single-answer choice. Each child of the view is an option, bound by position. A tap
 * sends the option's index through the answer dispatcher, and the answer status that comes back is
 * stored as the correct index or added to the wrong indexes. showState redraws every option from
 * those two fields, both on attach and on each status. For image choices, the presenter also loads
 * each option's picture from the media repository and shows it with Glide.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.ChoiceAnswerData
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoice
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoiceImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Pick one of the options ([VChoice], or the pictures of [VChoiceImage], which it loads): the
 * view's children are the options in order; a tap sends the option's index, and the answer status
 * marks it selected (right) or shakes it off (wrong). Once the right option is found the options
 * are locked.
 */
class ChoicePresenter @Inject internal constructor(
    private val mediaRepository: VimboxHwMediaRepository
) : VimBusPresenter<ViewGroup, VItem>() {

    /**
     * Stays null until a status marks an option right. While it is null, taps are sent and options
     * stay enabled.
     */
    private var correctIndex: Int? = null
    /**
     * A set, so the same wrong option reported twice is kept once.
     */
    private val wrongIndexes = mutableSetOf<Int>()
    /**
     * Holds the pending picture loads so onDestroy can cancel them.
     */
    private val loading = CompositeDisposable()

    /**
     * Read when an option is tapped; any view model other than the two choice types throws there.
     */
    private val exerciseId: String
        get() = when (val vm = viewModel) {
            is VChoice -> vm.exerciseId
            is VChoiceImage -> vm.exerciseId
            else -> throw IllegalStateException("Not a choice: $vm")
        }

    override fun attachView(view: ViewGroup, viewModel: VItem, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        // The listener captures the child's position, so the third child sends "2". Children must
        // therefore be in the same order as the view model's options.
        view.children.forEachIndexed { index, option ->
            option.setOnClickListener {
                // Once the right option is known, taps send nothing.
                if (correctIndex == null) answerDispatcher(exerciseId, ChoiceAnswerData(index.toString()))
            }
        }
        if (viewModel is VChoiceImage) loadPictures(view, viewModel)
        // The fields outlive the view, so a newly attached view is redrawn with the marks already
        // recorded.
        showState(view)
    }

    /**
     * The index is read through its string form and a double, so 2, 2.0 and "2" all give 2. A
     * missing or unreadable index drops the whole status.
     */
    override fun handleAnswerStatus(data: Map<String, Any>) {
        val index = data["index"]?.toString()?.toDoubleOrNull()?.toInt() ?: return
        // Only a Boolean true marks the option right; any other value, including none, records it
        // as wrong.
        if (data["isCorrect"] == true) correctIndex = index else wrongIndexes += index
        // With no view attached, the status is still recorded and is shown on the next attach.
        view?.let { showState(it) }
    }

    override fun onDestroy() {
        // clear disposes the loads but leaves the container usable for a later attach.
        loading.clear()
        super.onDestroy()
    }

    private fun loadPictures(view: ViewGroup, choice: VChoiceImage) {
        // zip stops at the shorter of children and options, and a child without an image view is
        // skipped.
        view.children.zip(choice.options.asSequence()).forEach { (option, picture) ->
            val imageView = option.findViewById<ImageView>(R.id.image) ?: return@forEach
            // The repository call runs on the io scheduler; Glide is invoked on the main thread.
            loading.add(mediaRepository.getStepImage(null, picture.resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ image ->
                    Glide.with(imageView).load(image.link).placeholder(R.drawable.vb__image_placeholder).into(imageView)
                }, { Timber.e(it, "image ${picture.resourceId} not loaded") }))
        }
    }

    /**
     * Example: correctIndex 1 and wrongIndexes {0, 1} leave option 0 activated, option 1 selected
     * but not activated, and every option disabled.
     */
    private fun showState(view: ViewGroup) {
        view.children.forEachIndexed { index, option: View ->
            option.isSelected = index == correctIndex
            option.isActivated = index in wrongIndexes && index != correctIndex
            option.isEnabled = correctIndex == null
        }
    }
}
