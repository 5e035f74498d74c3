/*
 * Shows the onboarding stories as a horizontal, one-page-at-a-time carousel whose items come from
 * a Moxy presenter. When the view is created, the stories Unwidget is registered with the adapter
 * and its producer is handed to the presenter. The close and skip handlers are then wired, and the
 * RecyclerView is set up once its height is known. The presenter pushes item lists through
 * bindValues. Pause, resume and view destruction are forwarded to each Unwidget that implements
 * ParentStateListener, and every close path reports whether READ_CONTACTS is granted.
 */
package velbeno.words.leadgeneration.ui.platformonboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_platform_onboarding.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.getDpToPx
import velbeno.words.core.ui.unwidget.DelegateAdapterUnwidget
import velbeno.words.core.ui.unwidget.ParentStateListener
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.ui.platformonboarding.utils.OnboardingItemDecoration
import velbeno.words.leadgeneration.ui.platformonboarding.utils.OnboardingScrollListener

class PlatformOnboardingFragment : MoxyBaseFragment<PlatformOnboardingPresenter>(),
    PlatformOnboardingView {

    companion object {
        const val KEY_PRODUCT_TYPE = "key_prodyct_type"
    }

    @Inject
    lateinit var adapter: OnboardingUnwidgetAdapter

    @Inject
    lateinit var featureRequest: LeadGenerationFeatureRequest

    @InjectPresenter
    override lateinit var presenter: PlatformOnboardingPresenter

    /**
     * Built on first access, so the injected featureRequest must already be set before
     * attachUnwidget reads this.
     */
    private val storiesUnwidget: Provider<out Unwidget<*>> by lazy {
        featureRequest.getOnboardingStoriesUnwidget()
    }

    @ProvidePresenter
    override fun providePresenter(): PlatformOnboardingPresenter = super.providePresenter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_platform_onboarding
    }

    /**
     * attachUnwidget runs first so the delegate adapter and data producer are registered before
     * initRecycler attaches the adapter and asks the presenter to rebind values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attachUnwidget()
        initListeners()
        initRecycler()
    }

    /**
     * The adapter is detached from the RecyclerView and emptied before the listening Unwidgets
     * hear onViewDestroyed. Then its delegates and the presenter's producers are cleared, so the
     * next onViewCreated starts registering from empty.
     */
    override fun onDestroyView() {
        rv_stories.adapter = null
        adapter.apply {
            setItems(listOf())
            iterateUnwidgets {
                if (it is ParentStateListener) {
                    it.onViewDestroyed()
                }
            }
            clearDelegateAdapter()
        }
        presenter.clearDataProducers()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        resumeVideo()
    }

    override fun bindValues(list: List<Any>) {
        // Deferred with post, so the list is applied on a later pass of the view's message queue
        // rather than inside the presenter call.
        rv_stories.post {
            adapter.setItems(list)
        }
    }

    /**
     * Only Unwidgets implementing ParentStateListener are told. Others are skipped, and the same
     * pattern is used by resumeVideo and onDestroyView.
     */
    override fun pauseVideo() {
        adapter.iterateUnwidgets {
            if (it is ParentStateListener) {
                it.onPause()
            }
        }
    }

    override fun resumeVideo() {
        adapter.iterateUnwidgets {
            if (it is ParentStateListener) {
                it.onResume()
            }
        }
    }

    private fun initListeners() {
        iv_close.setOnClickListener {
            presenter.onCloseClicked(isContactPermissionGranted())
        }
        btn_skip.setOnClickListener {
            presenter.onCloseClicked(isContactPermissionGranted())
        }
    }

    /**
     * Returning true consumes the back press, and closing is left to the presenter, just as for
     * the close icon and the skip button.
     */
    override fun onBackPressed(): Boolean {
        presenter.onCloseClicked(isContactPermissionGranted())
        return true
    }

    /**
     * The result is true only for PERMISSION_GRANTED, so both a denied permission and a denied
     * app-op give false.
     */
    private fun isContactPermissionGranted(): Boolean {
        return PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sizing needs the real measured height. If the view is already laid out with no pending
     * layout request, setup runs at once. Otherwise it waits for the first layout change. Both
     * branches perform the same steps.
     */
    private fun initRecycler() {
        val view = rv_stories

        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {

            // The height is capped by the dimen. For example, a view laid out at 1200 px with a
            // 900 px maximum ends up 900 px tall.
            val height = Math.min(
                view.height,
                resources.getDimensionPixelSize(R.dimen.onboarding_recycler_story_max_height)
            )
            view.layoutParams.apply {
                this.height = height
            }
            // Reassigning layoutParams requests a new layout so the changed height takes effect,
            // which mutating the object in place does not do.
            view.layoutParams = view.layoutParams
            // For example, with width 1080 and height 900: 900 / 1.78 ≈ 505.6, so each side gets
            // (1080 − 505.6) / 2 ≈ 287 px. The last item's start is (1080 − 140 dp in px) / 2.
            // When the measured width is 0, no decoration is added.
            rv_stories.measuredWidth.takeIf { it != 0 }?.let { width ->
                val paddingHorizontal = (width - (height / 1.78)) / 2
                val paddingStartLastItem = (width - getDpToPx(140)) / 2
                rv_stories.addItemDecoration(
                    OnboardingItemDecoration(paddingHorizontal.toInt(), paddingStartLastItem)
                )
            }
            rv_stories.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // disable animated updates of recycler view holders
                itemAnimator = null
                adapter = this@PlatformOnboardingFragment.adapter
                // disable overscroll effect
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            // Snaps to a single item after each fling, so the horizontal list pages like a story
            // viewer.
            PagerSnapHelper().attachToRecyclerView(rv_stories)
            // Each change in visible positions is passed on to the presenter.
            rv_stories.addOnScrollListener(OnboardingScrollListener(rv_stories) {
                    positions ->
                presenter.onVisiblePositionsChanged(positions)
            })
            // Requests the items again now that the adapter is attached, since values sent earlier
            // may not have been shown.
            presenter.rebindValues()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so this setup runs only once, even though later layout passes
                    // would also fire the listener.
                    view.removeOnLayoutChangeListener(this)

                    val height = Math.min(
                        view.height,
                        resources.getDimensionPixelSize(R.dimen.onboarding_recycler_story_max_height)
                    )
                    view.layoutParams.apply {
                        this.height = height
                    }
                    view.layoutParams = view.layoutParams
                    rv_stories.measuredWidth.takeIf { it != 0 }?.let { width ->
                        val paddingHorizontal = (width - (height / 1.78)) / 2
                        val paddingStartLastItem = (width - getDpToPx(140)) / 2
                        rv_stories.addItemDecoration(
                            OnboardingItemDecoration(paddingHorizontal.toInt(), paddingStartLastItem)
                        )
                    }
                    rv_stories.apply {
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        // disable animated updates of recycler view holders
                        itemAnimator = null
                        adapter = this@PlatformOnboardingFragment.adapter
                        // disable overscroll effect
                        overScrollMode = View.OVER_SCROLL_NEVER
                    }

                    PagerSnapHelper().attachToRecyclerView(rv_stories)
                    rv_stories.addOnScrollListener(OnboardingScrollListener(rv_stories) {
                        positions ->
                        presenter.onVisiblePositionsChanged(positions)
                    })
                    presenter.rebindValues()
                }
            })
        }
    }

    /**
     * The casts expect a DelegateAdapterUnwidget whose producer is an UnwidgetProducer, and
     * anything else throws ClassCastException. The fragment also becomes the Unwidget's progress
     * indicator holder.
     */
    private fun attachUnwidget() {
        val unwidgetFreeLesson = storiesUnwidget.get()
        unwidgetFreeLesson.progressIndicatorHolder = this
        adapter.registerDelegateAdapter(unwidgetFreeLesson as DelegateAdapterUnwidget)
        presenter.addDataProducer(unwidgetFreeLesson.producer as UnwidgetProducer)
    }
}
