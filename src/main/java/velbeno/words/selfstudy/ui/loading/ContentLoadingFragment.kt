/*
 * Shows the self-study content loading screen: a shimmering skeleton, a placeholder toolbar and
 * stats, an error group with retry, and a course level switcher. It builds its presenter through
 * an injected provider and hands it the tab router's out handler, so the presenter's commands
 * become navigation. User actions go to the presenter (retry, report, save level), and the
 * presenter drives the view back through the ContentLoadingView methods. Any error reported
 * through showError is passed back to the presenter rather than shown here.
 */
package velbeno.words.selfstudy.ui.loading

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.ui.progress.ViewProgressIndicator
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.di.SelfStudyTabRouter
import velbeno.words.selfstudy.ui.widget.CourseLevelSwitcherLargeWidget
import velbeno.words.selfstudy.ui.widget.EnergyWidget

class ContentLoadingFragment : MvpBaseFragment<ContentLoadingPresenter>(), ContentLoadingView,
  DiInjectable {
  @InjectPresenter
  override lateinit var presenter: ContentLoadingPresenter

  @Inject
  lateinit var presenterProvider: Provider<ContentLoadingPresenter>

  /**
   * Moxy calls this once per presenter instance; the out handler must be set before the first view
   * attach, because that attach already starts loading and may emit a command.
   */
  @ProvidePresenter
  fun providePresenter(): ContentLoadingPresenter {
    return presenterProvider.get().also {
      it.setOut(CourseMapOutHolder(router).out)
    }
  }

  @field:[Inject SelfStudyTabRouter]
  lateinit var router: MvpRouter

  /**
   * Built from the current view's loader and error group the first time it is read, so it must not
   * be read before onViewCreated.
   */
  private var progress: ProgressIndicator? by LazyMutable {
    ViewProgressIndicator(
      progressView = requireView().findViewById<ShimmerFrameLayout>(R.id.layout_loader),
      errorView = requireView().findViewById<Group>(R.id.layout_error)
    )
  }

  override fun getLayoutId() = R.layout.fragment_course_sync

  override fun diInject() {
    selfInject()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Retry runs the whole course-level check again, not just the sync.
    requireView().findViewById<Button>(R.id.button_retry_loading)
      .setOnClickListener { presenter.startLoading() }
    requireView().findViewById<TextView>(R.id.text_report).setOnClickListener {
      presenter.onReportClicked()
    }

    // The star and streak counters are fixed at "0" and energy is shown as infinite, because no
    // real stats exist while content is loading.
    requireView().findViewById<TextView>(R.id.star_number).text = "0"
    requireView().findViewById<TextView>(R.id.streak_number).text = "0"
    requireView().findViewById<EnergyWidget>(R.id.energy_view).updateInfinite()
    VelbeNoToolbar(
      ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
        title(R.string.self_study_feed_section_title)
      }
    ).apply()

    SkeletonSizeHelper.adjustSkeletonItemsSize(
      requireView().findViewById<ConstraintLayout>(R.id.frameLayout)
    )
    // The chosen level goes to the presenter, which hides this switcher and restarts loading.
    requireView().findViewById<CourseLevelSwitcherLargeWidget>(R.id.course_level_switcher).onSaveButtonClick {
      presenter.onSaveCourseLevelButtonClick(it)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clears the indicator that holds the destroyed view's widgets; the safe calls in showProgress
    // and hideProgress then do nothing while it is null.
    progress = null
  }

  override fun setCourseLevelSwitcherVisibility(isVisible: Boolean) {
    requireView().findViewById<CourseLevelSwitcherLargeWidget>(R.id.course_level_switcher).isVisible = isVisible
  }

  override fun setShimmerActivated(isActivated: Boolean) {
    if (isActivated) {
      requireView().findViewById<ShimmerFrameLayout>(R.id.layout_loader).startShimmer()
    } else {
      requireView().findViewById<ShimmerFrameLayout>(R.id.layout_loader).stopShimmer()
    }
  }

  override fun showProgress(key: String) {
    progress?.showProgress()
  }

  override fun hideProgress(key: String) {
    progress?.hideProgress()
  }

  /**
   * The key, exception and break holder are ignored; every error becomes the presenter's error
   * command.
   */
  override fun showError(
    key: String,
    exception: Exception,
    holder: ShouldBreakHolder
  ) {
    presenter.onLoadingError()
  }
}
