/*
 * Shows the stories of one practice in a list, with a header built from the Practice passed in the
 * arguments. onViewCreated checks the device type first, because that decides which header views
 * exist, which toolbar is built and how the recycler is laid out. The presenter drives the screen
 * through render and showError, which switch between the list and the error view. On phones,
 * onStart and onStop also change the window so the header can draw under the status bar, and then
 * put it back.
 */
package velbeno.words.selfstudy_practice.ui.stories

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.appbar.AppBarLayout
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator
import velbeno.uikit.widget.error.FullScreenErrorLayout
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.ext.imageQuality
import velbeno.words.core.util.ext.showError
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.databinding.SelfStudyStoriesFragmentBinding
import velbeno.words.selfstudy_practice.databinding.SelfStudyStoryToolbarTabletHeaderBinding
import velbeno.words.selfstudy_practice.ui.stories.adapter.SelfStudyStoriesItemDecorator
import velbeno.words.selfstudy_practice.ui.stories.adapter.StoriesAdapter
import velbeno.words.selfstudy_practice.utils.AppBarStateChangeListener
import velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation
import velbeno.words.selfstudy_practice.utils.glidetransformations.TransformationType
import kotlin.random.Random

/**
 * The key under which the Practice is stored in the arguments; onViewCreated reads it with this
 * same "practice" literal.
 */
const val KEY_PRACTICE = "practice"

/**
 * The number of columns in the tablet grid; the item decorator gets the same value.
 */
private const val TABLET_COLUMN_COUNT = 2

class SelfStudyStoriesFragment : MoxyBaseFragment<SelfStudyStoriesPresenter>(), SelfStudyStoriesView {
    override fun getLayoutId() = R.layout.self_study_stories_fragment

    /**
     * Assigned at the end of onViewCreated. The init helpers get the local binding as an argument,
     * and only the offset listener's callback reads this field, later on.
     */
    private lateinit var binding: SelfStudyStoriesFragmentBinding
    /**
     * Bound only on tablets, so it may be read only on the tablet path (initTabletToolbar).
     */
    private lateinit var headerBinder: SelfStudyStoryToolbarTabletHeaderBinding
    private lateinit var adapter: StoriesAdapter

    /**
     * Set in onViewCreated and read afterwards by onStart, onStop and the decorator setup, so it
     * must be set before any of these runs.
     */
    private var isTablet = false
    /**
     * Stays null until onStart saves the colour on a phone; onStop restores it only when it is
     * non-null.
     */
    private var previousStatusBarColor: Int? = null

    @InjectPresenter
    override lateinit var presenter: SelfStudyStoriesPresenter

    @ProvidePresenter
    override fun providePresenter(): SelfStudyStoriesPresenter {
        return super.providePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before everything else below, because the header binding and the choice of
        // toolbar both depend on it.
        isTablet = requireActivity().isTablet()

        if (isTablet) {
            headerBinder = SelfStudyStoryToolbarTabletHeaderBinding.bind(view)
        }

        val binding = SelfStudyStoriesFragmentBinding.bind(view)
        initErrorView(binding)
        initRecycler(binding)

        if (isTablet) {
            // The practice may be missing; both toolbar builders accept null and leave the title
            // and subtitle empty.
            initTabletToolbar(binding, arguments?.getParcelable("practice"))
        } else {
            initPhoneToolbar(binding, arguments?.getParcelable("practice"))
        }

        this.binding = binding
    }

    /**
     * On phones the window stops limiting layout and the status bar turns transparent, so the
     * collapsing header can draw under it. The previous colour is kept for onStop.
     */
    override fun onStart() {
        if (!isTablet) {
            lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            previousStatusBarColor = lifecycleActivity?.window?.statusBarColor
            lifecycleActivity?.window?.statusBarColor = Color.TRANSPARENT
        }
        super.onStart()
    }

    /**
     * Undoes what onStart did. The previous status bar colour is restored only if one was saved.
     */
    override fun onStop() {
        if (!isTablet) {
            lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            previousStatusBarColor?.let { lifecycleActivity?.window?.statusBarColor = it }
        }
        super.onStop()
    }

    /**
     * The list holds either placeholders or mapped models. The entry animation only plays when the
     * first item is a Story. Random.nextInt(1, 5) returns 1 to 4, so anim_fall plays for 1 and
     * anim_scale for 2 to 4, that is, three times in four.
     */
    override fun render(stories: List<Any?>) {
        if (stories.isNotEmpty() && stories.first() is Story) {
            binding.rvStories.layoutAnimation = AnimationUtils
                    .loadLayoutAnimation(requireContext(), getAnimByNumber(Random.nextInt(1, 5)))
        }
        binding.errorView.visibility = View.GONE
        binding.rvStories.visibility = View.VISIBLE
        // Null entries are dropped before the list reaches the adapter.
        adapter.setItems(stories.filterNotNull())
    }

    /**
     * Hides the list and puts the retry button back in its ready state, which also ends any
     * loading state set by a retry click.
     */
    override fun showError(throwable: Throwable) {
        binding.rvStories.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_READY)
        binding.errorView.showError(throwable)

    }

    /**
     * The phone-only views are nullable in the binding, so each one is reached with a safe call
     * and is skipped when the layout lacks it.
     */
    private fun initPhoneToolbar(binding: SelfStudyStoriesFragmentBinding, practice: Practice?) {
        binding.backBtnToolbar?.mtToolbar?.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        // The listener changes the collapsing toolbar's title as the app bar crosses
        // titleThreshold (see createOffsetListener).
        binding.abStoryAppBar?.addOnOffsetChangedListener(createOffsetListener())
        // The scrim covers the expanded header from the offset where the listener titles the bar, the pinned bar
        // (the layout's minimum height) and the threshold still shown; the scrim shows below its trigger, hence + 1.
        binding.collapsingToolbar?.let { layout ->
            layout.doOnLayout { layout.scrimVisibleHeightTrigger = layout.minimumHeight + titleThreshold() + 1 }
        }

        // The collapsed header takes its text and image from the practice. The image URL is sized
        // with the same tablet width dimension that the tablet header uses.
        binding.collapsed?.tvSelfStudyToolbarTitle?.text = practice?.title
        binding.collapsed?.tvSelfStudyToolbarSubTitle?.text = practice?.description
        binding.collapsed?.ivStoryMainImage?.let { image ->
            Glide.with(requireContext())
                .load(practice?.imageUrl?.imageQuality(
                    resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)
                ))
                .transform(CenterCrop())
                .error(R.drawable.ic_svg_error_stub)
                .into(image)
        }
    }

    /**
     * Sets up the shared toolbar with the practice title, or an empty one, and ties its title to
     * scrolling through the story container. This cast needs clStoryContainer to be a
     * ScrollTitleCoordinator in the tablet layout. The tablet header then gets the title, subtitle
     * and an image with a rounded border.
     */
    private fun initTabletToolbar(binder: SelfStudyStoriesFragmentBinding, practice: Practice?) {
        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(practice?.title ?: "")
            bindScrollTitleCoordinator(binder.clStoryContainer as ScrollTitleCoordinator)
        }
        VelbeNoToolbar(toolbarConfig).apply()

        headerBinder.tvStoryTabletTitle.text = practice?.title
        headerBinder.tvStoryTabletSubtitle.text = practice?.description
        Glide.with(requireContext())
            .load(
                practice?.imageUrl?.imageQuality(
                    resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)
                )
            )
            .transform(
                BorderTransformation(
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border),
                    TransformationType.RoundedCorners,
                    resources.getDimension(R.dimen.card_corner_radius).toInt()
                )
            )
            .error(R.drawable.ic_svg_error_stub)
            .into(headerBinder.ivStoryTabletMainImage)
    }

    /**
     * Tablets get a two-column staggered grid; otherwise the recycler keeps the layout manager it
     * already has.
     */
    private fun initRecycler(binding: SelfStudyStoriesFragmentBinding) {
        if (requireContext().isTablet()) {
            binding.rvStories.layoutManager =
                StaggeredGridLayoutManager(TABLET_COLUMN_COUNT, StaggeredGridLayoutManager.VERTICAL)
        }

        // Each adapter callback goes straight to the matching presenter method.
        adapter = StoriesAdapter(
                presenter::onStoryClicked,
                presenter::onPaidStoryClicked,
                presenter::onSimilarPracticeClicked,
                presenter::onNoTopicClicked
        )
        // The decorator gets the width of one story item (see getItemWidth) as its left padding.
        // On phones it gets 0 columns, and on tablets the grid's column count.
        binding.rvStories
                .addItemDecoration(SelfStudyStoriesItemDecorator(
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_storye_divider),
                        leftPadding = getItemWidth(),
                        columnCount = if (isTablet) TABLET_COLUMN_COUNT else 0,
                        margin = resources.getDimensionPixelSize(R.dimen.spacing_normal)
                ))
        binding.rvStories.adapter = adapter
    }

    private fun initErrorView(binding: SelfStudyStoriesFragmentBinding) {
        binding.errorView.setOnRetryClick {
            // Switches the error view's retry state before reloading; showError sets it back to RETRY_STATE_READY.
            binding.errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_LOADING)
            presenter.loadPractices()
        }
    }

    /**
     * Puts the header title on the collapsing toolbar only when the bar is fully collapsed; in
     * every other state it sets a single space. The callback reads the binding field, so it works
     * only after onViewCreated has assigned that field.
     */
    private fun createOffsetListener(): AppBarLayout.OnOffsetChangedListener {
        return object : AppBarStateChangeListener(titleThreshold()) {
            override fun onStateChanged(appBarLayout: AppBarLayout, newState: State) {
                if (newState == State.COLLAPSED) {
                    binding.collapsingToolbar?.title = binding.collapsed?.tvSelfStudyToolbarTitle?.text
                } else {
                    binding.collapsingToolbar?.title = " "
                }
            }
        }
    }

    /**
     * The list item height plus a large spacing. It is used both as the offset threshold for the
     * state listener and inside the scrim trigger height.
     */
    private fun titleThreshold() = resources.getDimensionPixelSize(R.dimen.list_item_height) +
            resources.getDimensionPixelSize(R.dimen.spacing_large)

    /**
     * Two normal spacings plus the story item diameter, passed to the decorator as its left
     * padding.
     */
    private fun getItemWidth() = (resources.getDimensionPixelSize(R.dimen.spacing_normal) * 2) +
            resources.getDimensionPixelSize(R.dimen.stories_item_diameter)

    /**
     * 1 maps to the fall animation and any other value maps to the scale animation.
     */
    private fun getAnimByNumber(number: Int) = when (number) {
        1 -> R.anim.anim_fall
        else -> R.anim.anim_scale
    }
}
