/*
 * Shows stories in a full-height bottom-sheet dialog, where a horizontally snapping recycler holds
 * one holder per story group and each holder plays its pages with a timeline. The presenter drives
 * navigation through the view methods, such as initStories, showNextCard and scrollToStoryPage. In
 * the other direction, the fragment sends taps, long-press pauses and sheet drags to the presenter
 * and to the shared ExoPlayerManager. When the sheet is shown, it is expanded to screen height,
 * the status bar is darkened, and the bottom window inset is added to the height once. All players
 * are released and the previous status bar color is restored when the view is destroyed or the
 * dialog is dismissed.
 */
package velbeno.words.stories.ui.viewer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding

import com.bumptech.glide.manager.RequestManagerRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_story_viewer_view.*
import kotlinx.android.synthetic.main.fragment_story_viewer_view.view.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.MvpBottomSheetDialogFragment
import velbeno.uikit.ext.getDpToPx
import velbeno.uikit.ext.isTablet
import velbeno.uikit.ext.restrictWidthIfNeed
import velbeno.words.core.ui.recycler.cardrecycler.LoopRecyclerView
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.core.util.ext.setStatusBarColor
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.getScreenHeight
import velbeno.words.core.util.ui.getScreenWidth
import velbeno.words.stories.R
import velbeno.words.stories.data.ui.FeedStoriesEntity
import velbeno.words.stories.data.ui.StoryPageEntity
import velbeno.words.stories.ui.viewer.storieslist.StoryViewerAdapter
import velbeno.words.stories.ui.viewer.storieslist.StoryViewerAdapterVH
import velbeno.words.stories.ui.viewer.utils.StoryViewerLayoutManager
import velbeno.words.stories.util.player.ExoPlayerManager

/**
 * Фрагмент для изменения с помощью свайпов просмотр историй
 */
class StoryViewerFragment : MvpBottomSheetDialogFragment<StoryViewerPresenter>(), StoryViewerView {

    override fun getLayoutId(): Int = R.layout.fragment_story_viewer_view

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var exoPlayerManager: ExoPlayerManager

    lateinit var adapter: StoryViewerAdapter

    /**
     * The status bar color is set and restored by hand in the show listener and in onDismiss
     * through setStatusBarColor.
     */
    override var statusBarColor: StatusBarColor = StatusBarColor.Skip()

    /**
     * Цвет статусбара до показа шторки, восстанавливается при её закрытии
     */
    private var oldStatusBarColor: Int? = null

    @InjectPresenter
    override lateinit var presenter: StoryViewerPresenter

    @ProvidePresenter
    override fun providePresenter(): StoryViewerPresenter = super.providePresenter()

    /**
     * This is a getter, so each read asks for the screen height again. The lazy tapDetector below
     * captures the value only once, the first time it is created.
     */
    private val dialogHeight: Int
        get() = requireContext().getScreenHeight()

    @Inject
    lateinit var requestManagerRetriever: RequestManagerRetriever

    /**
     * The detector is built on the first touch. Its first callback receives the tap's x
     * coordinate, and its second receives the pause state from a hold.
     */
    private val tapDetector by lazy {
        TapDetector(
            dialogHeight,
            { x ->
                val currentPosition = recycler_view.currentPosition()
                if (currentPosition != null) {
                    // A tap at or past the middle counts as the right side. For example, with a
                    // width of 1080, any x of 540 or more moves forward.
                    val isTapOnRightSize = recycler_view.width / 2 <= x
                    handleTap(isTapOnRightSize, currentPosition)
                }
            },
            { isPaused ->
                presenter.onChangePauseState(isPaused)
                if (isPaused) {
                    // A pause stops only the most recently used player. On resume, only the holder
                    // at the current snap position is resumed.
                    exoPlayerManager.pauseMostRecent()
                } else {
                    val holder = findCurrentHolder()
                    holder?.resumePlayerIfNeeded()
                }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setup waits for the show event because the sheet behavior and its container are only
        // ready to be configured once the dialog is on screen.
        dialog.setOnShowListener {
            dialog.restrictWidthIfNeed()

            val behavior = dialog.behavior

            behavior.apply {
                // The peek height is set to the full screen height, so the collapsed and expanded
                // positions cover the same area.
                peekHeight = dialogHeight
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Нам нужно при скрытии шторки, вернуть цвет статусбара предыдущим фрагментам.
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Because the peek equals the full height, the sheet rests at an offset of 0.
                    // Dragging it down gives a negative offset, such as about -0.5 halfway, which
                    // pauses playback. NaN is treated as being at rest.
                    val isPaused = !slideOffset.isNaN() && slideOffset != 0f
                    presenter.onChangePauseState(isPaused)

                    if (isPaused) {
                        exoPlayerManager.pauseMostRecent()
                    } else {
                        val holder = findCurrentHolder()
                        holder?.resumePlayerIfNeeded()
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // When the sheet is swiped fully away, the hidden state restores the color
                        // that was saved in the show listener.
                        oldStatusBarColor?.let { setStatusBarColor(it) }
                    }
                }
            })

            // The inset listener is attached to the sheet's container so the content can stretch
            // under the navigation bar.
            dialog.findViewById<FrameLayout>(R.id.container)?.let { root ->
                applyInsets(root, behavior)
            }

            // setStatusBarColor returns the previous color, and that value is stored here so it
            // can be restored later.
            oldStatusBarColor = setStatusBarColor(
                dialog.context.getColorCompat(R.color.velbeno_text_really_black)
            )
        }

        return dialog
    }

    override fun onDestroyView() {
        // Players are released before the base class tears down the views that hold them.
        exoPlayerManager.hardReleaseAll()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // As the existing comment says, players are released first. The status bar color is then
        // restored before the base dismissal runs.
        exoPlayerManager.hardReleaseAll()

        // Сначала удаляем плеер и уже потом удаляем фрагмент
        oldStatusBarColor?.let { setStatusBarColor(it) }
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // fragment's own onCreate work.
        diInject()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // На планшете ширина фиксированная, иначе берётся ширина экрана
        val maxWidth = if (requireContext().isTablet()) {
            resources.getDimensionPixelSize(R.dimen.one_column_tablet_width)
        } else {
            requireContext().getScreenWidth()
        }

        // The card width is the available width minus 16dp of margin on each side. For example, a
        // 1080px phone at 3x density gives 1080 - 48 * 2 = 984.
        val width = maxWidth - getDpToPx(16) * 2

        adapter = StoryViewerAdapter(width, imageLoader, presenter, exoPlayerManager, requestManagerRetriever)
        adapter.onStoryHasActionListener = onStoryHasActionListener
        // On tablets, the recycler is held to the one-column width, which matches the maxWidth
        // used for the cards.
        if (requireContext().isTablet()) {
            requireView().recycler_view.layoutParams.width =
                resources.getDimensionPixelSize(R.dimen.one_column_tablet_width)
        }

        with(recycler_view) {
            layoutManager = StoryViewerLayoutManager(requireContext(), 0, false, 1)
            adapter = this@StoryViewerFragment.adapter
            isNestedScrollingEnabled = false

            setOnSnapListener(object : LoopRecyclerView.OnSnapListener {
                private var lastPosition = -1

                override fun snapped(position: Int, isByTouch: Boolean) {
                    // Repeated snap callbacks for the position already shown are ignored.
                    if (lastPosition == position) return
                    val isFirstLoading: Boolean = (lastPosition == -1)

                    // The holder that was shown before is marked invisible before the new one is
                    // marked visible.
                    if (lastPosition != -1) {
                        (requireView().recycler_view.findViewHolderForAdapterPosition(lastPosition)
                                as? StoryViewerAdapterVH)
                        ?.isHolderVisible = false
                    }

                    val holder =
                        requireView().recycler_view.findViewHolderForAdapterPosition(position)
                                as? StoryViewerAdapterVH

                    // lastPosition is updated only once a holder is laid out, so a later snap to
                    // the same position is still handled and onFirstSnap is sent for it.
                    if (holder != null) {
                        lastPosition = position
                        holder.isHolderVisible = true
                        // The presenter receives both the group position and the page index inside
                        // the holder.
                        presenter.onStoriesSwap(position, holder.currentPosition)

                        if (isFirstLoading) {
                            // onFirstSnap is sent only for the first group that actually gets a
                            // holder.
                            presenter.onFirstSnap(position)
                        }
                    }
                }
            })

            // Every touch reaches the tap detector before the recycler handles it.
            onInterceptTouchListener = { event -> tapDetector.onTouch(event) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The height is applied after the view exists, using the screen height. applyInsets later
        // replaces it with a height that includes the bottom inset.
        setDialogHeight(dialogHeight)
    }

    override fun initStories(list: List<FeedStoriesEntity>, position: Int) {
        adapter.setItems(list)
        // This jumps straight to the start group without animation. Swapping between groups later
        // uses smoothScrollToPosition.
        requireView().recycler_view.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) {
        requireView().recycler_view.smoothScrollToPosition(position)
    }

    override fun showNextCard() {
        val holder = getCurrentStoryViewerAdapterVH()
        holder?.showNextCard()
    }

    override fun showPrevCard() {
        val holder = getCurrentStoryViewerAdapterVH()
        holder?.showPrevCard()
    }

    override fun setTimelineValue(value: Int) {
        val holder = getCurrentStoryViewerAdapterVH()
        holder?.setTimelineValue(value)
    }

    override fun setMaxTimelineValue(maxValue: Int, position: Int) {
        val holder = findCurrentHolder()
        holder?.updateMaxTimelineValue(maxValue, position)
    }

    override fun showNextCardAuto() {
        val currentPosition = recycler_view.currentPosition()
        if (currentPosition != null) {
            val holder = getCurrentStoryViewerAdapterVH()
            // If there is no current holder, the pair falls back to false and -1 before it goes to
            // the presenter. The final true marks an automatic advance, while a tap passes false.
            val resultPair = holder?.showNextCard() ?: false to -1

            presenter.showNextCard(
                currentPosition,
                resultPair.second,
                resultPair.first,
                adapter.itemCount,
                true
            )
        }
    }

    override fun close() {
        dismiss()
    }

    override fun scrollToStoryPage(pagePosition: Int) {
        // The call is posted so it runs after pending layout, once the current holder is bound.
        requireView().recycler_view.post {
            findCurrentHolder()?.scrollToPage(pagePosition)
        }
    }

    private fun setDialogHeight(newDialogHeight: Int) {
        // Если [View.getLayoutParams] вернет null, то создадим новый с нужными параметрами
        view?.let {
            // Existing layout params are reused, and new ones are created only when the view has
            // none.
            val layoutParams = it.layoutParams
                ?: FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    newDialogHeight
                )

            layoutParams.height = newDialogHeight
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT

            it.layoutParams = layoutParams
        }

        // The params are reassigned to the recycler so that the new height triggers a layout pass.
        requireView().recycler_view.layoutParams = requireView().recycler_view.layoutParams
            .apply {
                height = newDialogHeight
            }
    }

    /**
     * @param isTapOnRightSide - Тап произошел на правой стороне экрана. Из-за этого определяем, куда листать контент
     * @param currentPosition - Текущая рекуррентная позиция
     */
    private fun handleTap(isTapOnRightSide: Boolean, currentPosition: Int) {
        // The holder attempts the card change first, and its result pair then goes to the
        // presenter. The presenter decides whether to move to another story group.
        if (isTapOnRightSide) {
            val holder = getCurrentStoryViewerAdapterVH()
            val resultPair = holder?.showNextCard() ?: false to -1

            presenter.showNextCard(
                currentPosition,
                resultPair.second,
                resultPair.first,
                adapter.itemCount,
                false
            )
        } else {
            val holder = getCurrentStoryViewerAdapterVH()
            val resultPair = holder?.showPrevCard() ?: false to -1

            presenter.showPreviousCard(currentPosition, resultPair.second, resultPair.first)
        }
    }

    /**
     * When a page has action buttons, hasButton is set on the tap detector so it knows such a page
     * is shown.
     */
    private val onStoryHasActionListener = { storyPage: StoryPageEntity ->
        tapDetector.hasButton = storyPage.hasActions
    }

    /** @return стории, которая отображается в данный момент или null */
    private fun getCurrentStoryViewerAdapterVH(): StoryViewerAdapterVH? {
        val currentPosition = requireView().recycler_view.currentPosition()
        return if (currentPosition != null) {
            requireView().recycler_view.findViewHolderForAdapterPosition(currentPosition)
                    as? StoryViewerAdapterVH
        } else {
            null
        }
    }

    private fun applyInsets(root: FrameLayout, behavior: BottomSheetBehavior<FrameLayout>) {
        // The listener removes itself on its first call, so the extra height is added only once.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, compat ->
            ViewCompat.setOnApplyWindowInsetsListener(root, null)

            // Убираем паддинги, чтобы растянуть экран до самого низа
            root.updatePadding(top = 0, bottom = 0)

            // Делаем дополнительный паддинг, чтобы кнопки были подняты.
            adapter.extraPaddingBottom = compat.systemWindowInsetBottom

            // The sheet grows by the bottom inset so it reaches the screen bottom. For example, a
            // height of 2000 plus a 48 inset gives 2048 for the peek height, the sheet and the
            // recycler.
            val newHeight = dialogHeight + compat.systemWindowInsetBottom
            behavior.peekHeight = newHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setDialogHeight(newHeight)

            // The system window insets are consumed so they are not applied again below the
            // container.
            return@setOnApplyWindowInsetsListener compat.consumeSystemWindowInsets()
        }
        // This requests an inset pass so the listener fires even if insets were already
        // dispatched.
        ViewCompat.requestApplyInsets(root)
    }

    private fun diInject() {
        selfInject()
    }

    private fun findCurrentHolder(): StoryViewerAdapterVH? {
        // This finds the same holder as getCurrentStoryViewerAdapterVH, reading recycler_view
        // directly instead of going through requireView().
        return recycler_view.currentPosition()?.let {
            recycler_view.findViewHolderForAdapterPosition(it) as? StoryViewerAdapterVH
        }
    }

    companion object {
        const val ARG_MODE = "arg_mode"
    }

}
