/*
 * Shows the start screen of a self-study lesson, with a title, a description, a masked cover image
 * and start and restart buttons, and is driven by SelfStudyStartPresenter through
 * SelfStudyStartLessonView. onViewCreated binds the layout, wires every button to a presenter
 * action and sizes the image. The presenter then calls loading, render, showError or startLesson
 * to switch between the progress indicator, the error view and the content. binding is lateinit
 * and set only at the end of onViewCreated, so a view callback that arrives earlier throws.
 */
package velbeno.words.selfstudy_practice.ui.lessons

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.bumptech.glide.Glide
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.util.ext.getDrawableCompat
import velbeno.words.core.util.ext.imageQuality
import velbeno.words.core.util.ext.showError
import velbeno.words.core.util.ui.getScreenHeight
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.StartLesson
import velbeno.words.selfstudy_practice.databinding.SelfStudyStoryStartLessonFragmentBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.MaskTransformation

class SelfStudyStartLessonFragment : MoxyBaseFragment<SelfStudyStartPresenter>(), SelfStudyStartLessonView {

    companion object {
        const val KEY_STORY = "story"
    }

    /**
     * Moxy fills this through SelfStudyStartLessonFragment$$PresentersBinder, which calls
     * providePresenter and assigns the result here.
     */
    @InjectPresenter
    override lateinit var presenter: SelfStudyStartPresenter

    private lateinit var binding: SelfStudyStoryStartLessonFragmentBinding

    /**
     * Delegates to the base fragment's factory; the annotation lets Moxy's binder find this
     * method.
     */
    @ProvidePresenter
    override fun providePresenter(): SelfStudyStartPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.self_study_story_start_lesson_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binder = SelfStudyStoryStartLessonFragmentBinding.bind(view)

        // Retry calls the same presenter action as the start button.
        binder.errorView.setOnRetryClick {
            presenter.onStartClicked()
        }
        binder.btnRestartLesson.setOnClickListener(quickClickListener {
            presenter.onRestartClicked()
        })
        binder.btnStartLesson.setOnClickListener(quickClickListener {
            presenter.onStartClicked()
        })
        binder.lStartLessonToolbar.ivClose.setOnClickListener(quickClickListener {
            presenter.onCloseClicked()
        })
        binder.lStartLessonToolbar.ivSearch.setOnClickListener(quickClickListener {
            presenter.onSearchClicked()
        })

        // Both sides are set to half the screen height, which makes the image square; a 2000 px
        // tall screen gives a 1000 by 1000 px image.
        binder.ivStartScreenImage.apply {
            val p = layoutParams
            p.height = requireContext().getScreenHeight() / 2
            p.width = requireContext().getScreenHeight() / 2
            layoutParams = p
        }

        this.binding = binder
    }

    // Ignores repeated clicks within 500 ms of the last accepted one
    private fun quickClickListener(action: () -> Unit): View.OnClickListener {
        var clickMillis = 0L
        return View.OnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                action()
            }
        }
    }

    /**
     * Hides the progress indicator before showing the error, so the two are never visible
     * together.
     */
    override fun showError(throwable: Throwable) {
        binding.progress.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showError(throwable)
    }

    /**
     * Hides the error view so that a retry does not leave the old error on screen.
     */
    override fun loading() {
        binding.progress.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    override fun render(story: StartLesson) {
        binding.progress.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        binding.tvStartScreenDesc.text = story.desc
        binding.tvStartScreenTitle.text = story.title
        binding.btnStartLesson.setText(story.startBtnRes)

        // The search icon and the toolbar progress bar appear only when the lesson already has
        // progress; the progress value is converted with toInt before it is set on the bar.
        binding.lStartLessonToolbar.ivSearch.visibility = if(story.isLessonHasProgress) View.VISIBLE else View.GONE
        binding.lStartLessonToolbar.progressBar.visibility = if(story.isLessonHasProgress) View.VISIBLE else View.GONE
        binding.lStartLessonToolbar.progressBar.progress = story.progress.toInt()

        // Requests the image at the tablet square width, cuts it with the maskId drawable and
        // frames it with the borderId drawable; if loading fails, the error stub drawable is
        // shown.
        Glide.with(requireContext())
                .load(story.imageUrl.imageQuality(resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)))
                .transform(MaskTransformation(
                        requireContext().getDrawableCompat(story.maskId),
                        requireContext().getDrawableCompat(story.borderId)))
                .error(R.drawable.ic_svg_error_stub)
                .into(binding.ivStartScreenImage)
    }

    /**
     * Switches only the start button between its loading and active states; the restart button is
     * left as it is.
     */
    override fun startLesson(isLoading: Boolean) {
        if (isLoading) {
            binding.btnStartLesson.stateLoading()
        } else {
            binding.btnStartLesson.stateActive()
        }
    }
}
