/*
 * Displays a homework's plans, results and words row, plus a start or continue button, and
 * forwards taps to the presenter. Moxy builds the presenter through the injected provider and
 * binds it into the presenter field. The adapter is created in onViewCreated, and the view methods
 * then update the recycler, button and progress bar by id. Visibility of those three widgets is
 * shared state that several view methods overwrite, so the last call decides what the user sees.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import android.os.Bundle
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.velbeno.vimbox_hw.data.model.Plan

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.fragment_home_work_nested_list.view.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.ui.viewShow
import velbeno.words.homework.R
import velbeno.words.homework.data.model.ResultModel

class HomeworkNestedListFragment : MvpBaseFragment<HomeworkNestedListPresenter>(), HomeWorkNestedListView,
    DiInjectable {
    @InjectPresenter override lateinit var presenter: HomeworkNestedListPresenter
    /**
     * Reads presenterProvider, so injection must finish before Moxy asks for the presenter.
     */
    @ProvidePresenter fun providePresenter(): HomeworkNestedListPresenter = presenterProvider.get()
    @Inject
    lateinit var presenterProvider: Provider<HomeworkNestedListPresenter>
    /**
     * Null until onViewCreated; setupList and updateWordsButtonVisibility do nothing while it is
     * null.
     */
    private var adapter: HomeworkNestedListAdapter? = null


    override fun getLayoutId() = R.layout.fragment_home_work_nested_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each listener only forwards the tapped item to the matching presenter method.
        adapter = HomeworkNestedListAdapter( object : ItemListener<Plan> {
            override fun click(plan: Plan) {
                presenter.onPlanClicked(plan)
            }
        }, object : ItemListener<ResultModel> {
            override fun click(result: ResultModel) {
                presenter.onResultClicked(result)
            }
        }, object : ItemListener<String> {
            override fun click(lessonId: String) {
                presenter.onWordsClicked(lessonId)
            }
        })
        requireView().recycler.adapter = adapter
        requireView().start_continue_button.setOnClickListener {
            presenter.onStartHomeWorkClicked()
        }
    }

    override fun diInject() = selfInject()


    override fun startLoading() {
        requireView().recycler.viewShow(false)
        requireView().start_continue_button.viewShow(false)
        requireView().progress_bar.viewShow(true)
    }

    /**
     * Shows the button whatever the status, so the button's final visibility depends on whether
     * this or setStartHomeWorkEnable runs last.
     */
    override fun stopLoading() {
        requireView().recycler.viewShow(true)
        requireView().start_continue_button.viewShow(true)
        requireView().progress_bar.viewShow(false)
    }

    /**
     * Hides all three widgets and shows no message, leaving a blank screen.
     */
    override fun showError() {
        requireView().recycler.viewShow(false)
        requireView().start_continue_button.viewShow(false)
        requireView().progress_bar.viewShow(false)
    }

    override fun setupList(list: List<Any>) {
        adapter?.setItems(list)
    }

    /**
     * JUST_SET shows the start label, IN_PROGRESS shows the continue label, and COMPLETED sets the
     * continue label but hides the button.
     */
    override fun setStartHomeWorkEnable(status: HomeworkStatus) {
        when (status) {
            HomeworkStatus.JUST_SET -> {
                requireView().start_continue_button.setText(R.string.start_homework)
                requireView().start_continue_button.viewShow(true)
            }
            HomeworkStatus.IN_PROGRESS -> {
                requireView().start_continue_button.setText(R.string.continue_label)
                requireView().start_continue_button.viewShow(true)
            }
            HomeworkStatus.COMPLETED -> {
                requireView().start_continue_button.setText(R.string.continue_label)
                requireView().start_continue_button.viewShow(false)
            }
        }

    }

    override fun updateWordsButtonVisibility(visible: Boolean) {
        adapter?.updateWordsButtonVisibility(visible)
    }

    override fun showHomeworkLoadError() {
        // Uses the fragment's root view as the anchor; view!! throws if this is called when the
        // fragment has no view.
        Snackbar.make(view!!, R.string.home_work_list_load_error, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        const val KEY_DATA = "HomeWorkNestedListFragment.KEY_DATA"
        const val KEY_LESSON_ID = "HomeWorkNestedListFragment.LESSON_ID"
        const val KEY_LESSON_REV_ID = "HomeWorkNestedListFragment.LESSON_REV_ID"
    }
}
