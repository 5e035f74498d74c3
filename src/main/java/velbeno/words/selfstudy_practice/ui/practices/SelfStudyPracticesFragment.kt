/*
 * Shows the practice list in a flexbox grid and switches between it and a full-screen error view
 * when the presenter calls render or showError. onViewCreated binds the layout and sets up the
 * error view, the recycler and the toolbar. The recycler's adapter forwards clicks to the
 * presenter, and a scroll listener asks the presenter for the next page once the last item is
 * fully visible. render plays a one-time fall-in animation when practices replace a list of other
 * items.
 */
package velbeno.words.selfstudy_practice.ui.practices

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.error.FullScreenErrorLayout
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.ext.showError
import velbeno.words.core.util.ui.getScreenWidth
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeFragmentBinding
import velbeno.words.selfstudy_practice.ui.practices.adapter.DynamicMarginDecorator
import velbeno.words.selfstudy_practice.ui.practices.adapter.PracticesAdapter

/**
 * Column count on phones; tablets compute theirs from the screen width.
 */
private const val SPANS_FOR_PHONE = 2

class SelfStudyPracticesFragment : MoxyBaseFragment<SelfStudyPracticesPresenter>(),
    SelfStudyPracticesView {

    @InjectPresenter
    override lateinit var presenter: SelfStudyPracticesPresenter

    @ProvidePresenter
    override fun providePresenter(): SelfStudyPracticesPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.self_study_practice_fragment

    private lateinit var adapter: PracticesAdapter
    private lateinit var layoutManager: FlexboxLayoutManager
    private lateinit var binding: SelfStudyPracticeFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapter and layoutManager are lateinit and are created in initRecycler here, so render
        // and the scroll listener must not run before onViewCreated.
        binding = SelfStudyPracticeFragmentBinding.bind(view).apply {
            initErrorView()
            initRecycler()
            initToolbar()
        }
    }

    override fun render(categories: List<Any>) {
        if (isNeedToShowRecyclerAnim(categories)) {
            binding.rvPractices.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                requireContext(),
                R.anim.anim_fall
            )
            binding.rvPractices.setLayoutAnimationListener(object :
                Animation.AnimationListener {
                // Clearing the layout animation once it ends keeps later adapter updates from
                // replaying it.
                override fun onAnimationEnd(p0: Animation?) {
                    binding.rvPractices.layoutAnimation = null
                }

                override fun onAnimationRepeat(p0: Animation?) = Unit

                override fun onAnimationStart(p0: Animation?) = Unit

            })
        }

        binding.errorView.isVisible = false
        binding.rvPractices.isVisible = true
        adapter.setItems(categories)
    }

    override fun showError(throwable: Throwable) {
        binding.rvPractices.isVisible = false
        binding.errorView.isVisible = true
        // Resets the retry button from the loading state that initErrorView's retry handler sets.
        binding.errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_READY)
        binding.errorView.showError(throwable)
    }

    private fun SelfStudyPracticeFragmentBinding.initToolbar() {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this@SelfStudyPracticesFragment))
        config.title(R.string.practices_title)
        config.bindScrollTitleCoordinator(vRoot)
        VelbeNoToolbar(config).apply()
    }

    /**
     * Нужно ли отображать анимацию получения с бэка
     */
    private fun isNeedToShowRecyclerAnim(categories: List<Any>): Boolean {
        // Precondition: categories must not be empty, because first() throws on an empty list. The
        // animation plays only when the new list starts with a Practice while the adapter already
        // holds items and its first item is not a Practice. So it does not play on an empty
        // adapter or when practices are already shown.
        return if (categories.first() is Practice) {
            !adapter.isEmpty && adapter.getItem(0) !is Practice
        } else {
            false
        }
    }

    private fun SelfStudyPracticeFragmentBinding.initRecycler() {
        val itemWidth = getItemWidth()
        // Phones use a fixed 2 columns; tablets fit as many items as the screen width holds by
        // integer division, e.g. a 1280 px screen and a 332 px item width give 3.
        val spanCount = if (requireContext().isTablet().not()) {
            SPANS_FOR_PHONE
        } else {
            requireContext().getScreenWidth() / itemWidth
        }

        adapter = PracticesAdapter(
            practiceClickListener = presenter::onPracticeClicked,
            paginationErrorClickListener = presenter::onPaginationErrorClicked,
            noTopicClickListener = presenter::onNoTopicClicked
        )
        layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        rvPractices.adapter = adapter
        rvPractices.layoutManager = layoutManager
        // With no item animator, adapter updates are applied without RecyclerView's default change
        // animations.
        rvPractices.itemAnimator = null
        rvPractices.addItemDecoration(
            DynamicMarginDecorator(
                spanCount,
                resources.getDimensionPixelSize(R.dimen.spacing_normal),
                itemWidth
            )
        )
        rvPractices.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Checked on each scroll callback: any scroll that leaves the last position
                // completely visible requests a paged load.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    presenter.loadPractices(isPagination = true)
                }
            }
        })
    }

    private fun SelfStudyPracticeFragmentBinding.initErrorView() {
        // Puts the button in its loading state before reloading; showError sets it back to ready.
        errorView.setOnRetryClick {
            errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_LOADING)
            presenter.loadPractices()
        }
    }

    private fun getItemWidth(): Int {
        // Item width includes spacing_normal on both sides, the same spacing passed to
        // DynamicMarginDecorator; e.g. 16 px of spacing and a 300 px item give 332 px.
        return (resources.getDimensionPixelSize(R.dimen.spacing_normal) * 2) +
            if (requireContext().isTablet().not()) {
                resources.getDimensionPixelSize(R.dimen.practice_item_width_phone)
            } else {
                resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)
            }
    }
}
