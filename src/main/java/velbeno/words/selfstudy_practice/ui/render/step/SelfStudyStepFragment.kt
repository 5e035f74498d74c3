package velbeno.words.selfstudy_practice.ui.render.step

import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import com.velbeno.vimbox_hw.ui.renderer.ExerciseContentHolder
import com.velbeno.vimbox_hw.ui.renderer.FocusableExercise
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.StepRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepPresenter
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepView
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.selfstudy_fragment_step.*
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.selfstudy_practice.R

/**
 * Один шаг урока истории: нативный рендер шага внутри SelfStudyRenderFragment.
 */
class SelfStudyStepFragment :
    MoxyBaseFragment<HomeworkStepPresenter>(),
    HomeworkStepView,
    ExerciseContentHolder {

    @Inject
    lateinit var stepRenderer: StepRenderer

    @InjectPresenter
    override lateinit var presenter: HomeworkStepPresenter

    companion object {
        fun newInstance() = SelfStudyStepFragment()
    }

    override fun getLayoutId() = R.layout.selfstudy_fragment_step

    @ProvidePresenter
    override fun providePresenter(): HomeworkStepPresenter = super.providePresenter()

    /**
     * Injected from the render fragment's subcomponent (SelfStudyStepModule).
     */
    override fun diInject() {
        (parentFragment as HasAndroidInjector).androidInjector().inject(this)
    }

    override fun getRootView(): ViewGroup = list

    override fun hideLoader() {
        (parentFragment as? LoaderHolder)?.hideLoader()
    }

    override fun render(step: VStep) {
        view?.isVisible = true
        list.removeAllViews()
        stepRenderer.render(step, object : PresenterAttacher<View> {
            override fun <VM : Presentable> attach(view: View, item: VM) {
                presenter.attachPresenterToView(view, this@SelfStudyStepFragment, item)
            }
        }).also {
            list.addView(it)
            it.doOnAttach { presenter.reregister(step) }
        }
    }

    override fun onFocusGained(element: FocusableExercise) {
        val location = IntArray(2).also { scroll.getLocationOnScreen(it) }
        scroll.smoothScrollTo(0, element.getYPositionInContent() - location[1] - scroll.height / 2)
    }
}
