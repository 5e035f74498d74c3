/*
 * Shows the self-study course map: the presenter's lessons are sorted by level and id, then laid
 * out as tappable items in a wrapping flex layout that starts a new row at each new level. Each
 * item's availability comes from stored progress and earned stars. Tapping an item opens one
 * shared tooltip whose text and button depend on that state, positioned from window coordinates
 * once the container has been laid out. While the tutorial state counts as first time or is
 * missing, the first item gets an onboarding tooltip on resume and when the tab is unhidden, and
 * overlay touches cannot dismiss it; earning any star ends that. The presenter drives the energy,
 * streak, star count and course-level switcher views through the CourseMapView callbacks.
 */
package velbeno.words.selfstudy.ui.course.coursemap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.google.android.flexbox.FlexboxLayout

import javax.inject.Inject

import kotlin.math.roundToInt

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.auto_elevation.AutoElevationBuilder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.getRandomItem
import velbeno.words.core.util.ext.screenWidth
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.lesson.Lesson
import velbeno.words.selfstudy.data.model.lesson.LessonState
import velbeno.words.selfstudy.data.model.lesson.LessonType
import velbeno.words.selfstudy.data.model.lesson.Session
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.model.network.SelfStudyContent
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.di.SelfStudyTabRouter
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.course.coursemap.widget.CourseItemView
import velbeno.words.selfstudy.ui.course.coursemap.widget.CourseItemViewTag
import velbeno.words.selfstudy.ui.course.coursemap.widget.CourseMapOutHolder
import velbeno.words.selfstudy.ui.widget.CourseLevelSmallWidget
import velbeno.words.selfstudy.ui.widget.CourseLevelSwitcherMediumWidget
import velbeno.words.selfstudy.ui.widget.EnergyWidget
import velbeno.words.selfstudy.ui.widget.TooltipWidget
import velbeno.words.selfstudy.util.ext.calculateRectInWindow

/**
 * Debounce window for the course-level controls: after an accepted click, further clicks are
 * ignored until elapsedRealtime passes the accepted time plus this value.
 */
private const val CLICK_TIME_INTERVAL_MS = 500L

// tooltip placement relative to the anchor: TOP puts it above, BOTTOM below
private const val ARROW_DIRECTION_TOP = 3
/**
 * These values go to TooltipWidget.updateWidget and are matched in calculatePopupLocation, which
 * throws for any other value.
 */
private const val ARROW_DIRECTION_BOTTOM = 1

/**
 * Each injected field is lateinit, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
class CourseMapFragment : MoxyBaseFragment<CourseMapPresenter>(), CourseMapView {
    @Inject
    @SelfStudyTabRouter
    lateinit var selfStudyTabRouter: MvpRouter

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var featureRequest: SelfStudyFeatureRequest

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var syncInteractor: SyncInteractor

    @InjectPresenter
    override lateinit var presenter: CourseMapPresenter

    @ProvidePresenter
    override fun providePresenter(): CourseMapPresenter {
        // Wraps the base presenter and gives it an out built from both routers and the feature
        // request, so every injected field it reads must already be set.
        return super.providePresenter().apply {
            setOut(CourseMapOutHolder(router, selfStudyTabRouter, featureRequest).out)
        }
    }

    /**
     * Lazy because `resources` is only usable once the fragment is attached, so the value cannot
     * be read at construction.
     */
    private val shortAnimationDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    override fun getLayoutId() = R.layout.fragment_course_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // region toolbar
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(R.string.self_study_feed_section_title)
        VelbeNoToolbar(config).apply()
        AutoElevationBuilder.bind(
            requireView().findViewById<ConstraintLayout>(R.id.toolbar_container),
            null,
            requireView().findViewById<ScrollView>(R.id.main_scroll_view)
        )
        // endregion

        requireView().findViewById<EnergyWidget>(R.id.energy_view).setOnClickListener {
            presenter.onEnergyClick()
        }

        requireView().findViewById<LinearLayout>(R.id.streak_layout).setOnClickListener {
            presenter.onStreakClick()
        }

        // Holds the earliest time the next click is accepted, not the last click time. This
        // captured local resets whenever the view is recreated. Example: a click at 1000 ms sets
        // it to 1500, a click at 1400 is dropped, and a click at 1501 goes through.
        var previousBlockerClickTime = 0L
        requireView().findViewById<View>(R.id.course_level_switcher_blocker).setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime > previousBlockerClickTime) {
                previousBlockerClickTime = currentClickTime + CLICK_TIME_INTERVAL_MS
                presenter.onCourseLevelSwitcherBlockerClick()
            }
        }

        // Separate window from the blocker's, so a click on one control does not debounce the
        // other.
        var previousCourseLevelIndicatorClickTime = 0L
        requireView().findViewById<CourseLevelSmallWidget>(R.id.course_level_indicator)
            .setOnClickListener {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (currentClickTime > previousCourseLevelIndicatorClickTime) {
                    previousCourseLevelIndicatorClickTime =
                        currentClickTime + CLICK_TIME_INTERVAL_MS
                    presenter.onCourseLevelIndicatorClick()
                }
            }

        requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher)
            .onSelectCourseLevel { courseLevel ->
                presenter.onSelectCourseLevel(courseLevel)
            }

        // The `!= false` check treats a missing tutorial state like first time, so the touch is
        // consumed and the tooltip stays. Otherwise the tooltip is hidden and false lets the touch
        // reach the views underneath, so the tapped item still gets its click.
        requireView().findViewById<FrameLayout>(R.id.clickable_overlay).setOnTouchListener { _, _ ->
            if (syncInteractor.getTutorialStateData()?.isFirstTime() != false) {
                true //disable close popup if first time
            } else {
                //close popup
                requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).visibility = View.GONE
                false
            }
        }
    }

    /**
     * Fills the shared tooltip's title and button for the given state, then hands positioning to
     * updateTooltipWidget. That happens right away if the container is already laid out, or after
     * its next layout otherwise. Anchors that are not CourseItemView are ignored.
     */
    internal fun showPopupWindow(
        anchorView: View,
        courseState: CourseAvailabilityState,
        currentTrainingNumber: Int,
        totalTrainings: Int,
        starsRequired: Int,
        isFirstTime: Boolean
    ) {
        if (anchorView !is CourseItemView) return
        var text = ""
        var buttonText = ""
        var isDisabled = false

        // The onboarding branch ignores courseState and the counts entirely, which is why
        // showOnBoardingPopup can pass unadjusted values.
        if (isFirstTime) {
            text = resources.getString(R.string.self_study__tooltip_title_text_onboarding)
            buttonText = resources.getString(R.string.self_study__start)

        } else {
            when(courseState) {
                CourseAvailabilityState.NOT_AVAILABLE -> {
                    text = resources.getString(R.string.self_study__tooltip_title_text_disabled, starsRequired)
                    isDisabled = true
                    buttonText = resources.getString(R.string.self_study__unavailable)
                }
                CourseAvailabilityState.IN_PROGRESS, CourseAvailabilityState.AVAILABLE -> {
                    text = resources.getString(R.string.self_study__tooltip_title_text, currentTrainingNumber, totalTrainings)
                    buttonText = resources.getString(R.string.self_study__start)
                }
                CourseAvailabilityState.PASSED -> {
                    text = resources.getString(R.string.self_study__tooltip_title_passed)
                    buttonText = resources.getString(R.string.self_study__repeat)
                }
                // Leaves both strings empty and the button enabled; updateViews sends PROMOTION
                // clicks to the presenter instead of here.
                CourseAvailabilityState.PROMOTION -> Unit
            }
        }

        // Reads the anchor's tag at click time. The second argument to onCourseClick is true only
        // for PASSED.
        val buttonListener = View.OnClickListener {
            val tag = anchorView.tag
            if (tag is CourseItemViewTag) {
                requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).visibility = View.GONE
                presenter.onCourseClick(tag.sessionInfo, courseState == CourseAvailabilityState.PASSED)
            }
        }

        requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).findViewById<UIButton>(R.id.tooltip_action_button).run {
            this.text = buttonText
            isEnabled = !isDisabled
            setOnClickListener(buttonListener)
        }

        requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).findViewById<TextView>(R.id.tooltip_title).run {
            this.text = text
        }
        requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).findViewById<ImageView>(R.id.grammar_tips).viewShow(!isDisabled)
        requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).findViewById<ImageView>(R.id.grammar_tips).visibility = View.GONE

        val commonContainerView =
            requireView().findViewById<FrameLayout>(R.id.main_layout_container)

        var popupView: View? = null

        // the tooltip is positioned only once the container has been laid out
        commonContainerView?.run {
            // A laid-out container with no pending layout has valid coordinates, so the position
            // can be computed now.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                popupView = requireView().findViewById(R.id.main_scroll_view)
            } else {
                // The listener removes itself before doing anything, so it positions the tooltip
                // once per pending call and does not re-run on later layouts.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        popupView = requireView().findViewById(R.id.main_scroll_view)
                        if (popupView != null) {
                            updateTooltipWidget(anchorView)
                        }
                    }
                })
            }
        }

        if (popupView != null) {
            updateTooltipWidget(anchorView)
        }
        // Forces a layout pass, so the deferred listener above gets a callback even when nothing
        // else would trigger one.
        requireView().findViewById<FrameLayout>(R.id.main_layout_container).requestLayout()
    }

    /**
     * Combines the direction, gravity, position and arrow offset into the tooltip. The position is
     * applied as top and left margins inside the main container, so these must be
     * container-relative coordinates, which calculatePopupLocation produces.
     */
    private fun updateTooltipWidget(
        anchorView: CourseItemView
    ) {
        val containerView = requireView().findViewById<ScrollView>(R.id.main_scroll_view)
        val popupArrowDirection =
            calculateTooltipArrowDirection(anchorView, containerView)
        val popupArrowGravity = calculateTooltipArrowGravity(anchorView)
        val popupView =requireView().findViewById<TooltipWidget>(R.id.tooltip_widget)
        val commonContainerView =
            requireView().findViewById<FrameLayout>(R.id.main_layout_container)

        val popupLocation = calculatePopupLocation(
            popupArrowDirection, popupArrowGravity,
            anchorView, popupView, commonContainerView)
        val arrowMargin = calculateArrowMargin(
            requireView().findViewById(R.id.main_layout_container),
            anchorView, popupArrowGravity)
        requireView().findViewById<TooltipWidget>(R.id.tooltip_widget)
            .updateWidget(popupArrowDirection, popupArrowGravity, arrowMargin.roundToInt())
        requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).visibility = View.VISIBLE
        with(requireView().findViewById<TooltipWidget>(R.id.tooltip_widget)) {
            // The cast throws ClassCastException unless the tooltip's parent supplies margin
            // layout params.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                topMargin = popupLocation.y.toInt()
                leftMargin = popupLocation.x.toInt()
            }
            layoutParams = params
        }
        requireView().findViewById<TooltipWidget>(R.id.tooltip_widget).requestLayout()
    }

    /**
     * Returns the arrow's distance from the tooltip's left edge for LEFT, or from its right edge
     * for RIGHT; -1 signals CENTER. It mirrors the x placement in calculatePopupLocation, where
     * LEFT and RIGHT tooltips sit one horizontal margin from the matching side. Example with a 16
     * px margin: anchor center at x=100 and LEFT gives 84; overlay width 1080, anchor center 900
     * and RIGHT gives 164.
     */
    private fun calculateArrowMargin(
        commonContainerView: View,
        anchorView: CourseItemView,
        arrowGravity: Int
    ): Float {
        if (arrowGravity == Gravity.CENTER) {
            return -1F //means center
        }

        val marginHorizontal =
            resources.getDimensionPixelOffset(R.dimen.self_study__course_map__tooltip__horizontal_margin)

        val commonContainerViewLocation = IntArray(2)
        commonContainerView.getLocationInWindow(commonContainerViewLocation)
        // Shifts the anchor's window rect by the container's window position, turning it into
        // container-relative coordinates.
        val anchorRect = anchorView.calculateRectInWindow()
        anchorRect.offset(
            -commonContainerViewLocation[0].toFloat(),
            -commonContainerViewLocation[1].toFloat()
        )
        val anchorViewCenterCoordinates = PointF(anchorRect.centerX(), anchorRect.centerY())

        val marginToArrow = when (arrowGravity) {
            Gravity.LEFT -> {
                anchorViewCenterCoordinates.x
            }
            Gravity.RIGHT -> {
                (requireView().findViewById<FrameLayout>(R.id.clickable_overlay)?.measuredWidth
                    ?: screenWidth()).toFloat() - anchorViewCenterCoordinates.x
            }
            else -> {
                throw IllegalArgumentException("only LEFT, CENTER and RIGHT are supported")
            }
        }

        return marginToArrow - marginHorizontal
    }

    /**
     * Splits the screen into three bands by the anchor's horizontal center in window coordinates,
     * with a center band 10% of the display width on each side of the middle. Example at 1080 px:
     * centers below 432 give LEFT, above 648 give RIGHT, and 432 to 648 give CENTER. `displayWidth
     * / 2` is integer division.
     */
    private fun calculateTooltipArrowGravity(anchorView: CourseItemView): Int {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location) // coordinates in the window
        val anchorViewCenterX = location[0] + (anchorView.measuredWidth / 2)
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels

        val space = displayWidth * 0.1 //center area length. tooltip view placed in center

        return when {
            anchorViewCenterX.toDouble() < (displayWidth / 2) - space -> Gravity.LEFT
            anchorViewCenterX.toDouble() > (displayWidth / 2) + space -> Gravity.RIGHT
            else -> Gravity.CENTER
        }
    }

    private fun calculateTooltipArrowDirection(anchorView: View, containerView: View): Int {
        val containerRect = containerView.calculateRectInWindow()
        val anchorRect = anchorView.calculateRectInWindow()
        // An anchor in the lower half of the scroll view gets the tooltip above it; a tie on the
        // center line gets it below.
        return if (anchorRect.centerY() > containerRect.centerY()) {
            ARROW_DIRECTION_TOP
        } else {
            ARROW_DIRECTION_BOTTOM
        }
    }

    /**
     * Rebuilds the whole map on each call: all items are removed, null lessons are dropped and the
     * rest are sorted by level then id. If `lessons` is null the map stays empty. The guard skips
     * work when the fragment is detached.
     */
    override fun updateViews(data: SelfStudyContent) {
        if (context == null || !isAdded) return
        requireView().findViewById<FlexboxLayout>(R.id.main_layout).removeAllViews()

        data.lessons?.filterNotNull()?.run {
            sortedWith(
                compareBy(
                    Lesson::safeLevel,
                    Lesson::safeId
                )
            )
        }?.let { lessons ->
            val brakesIndices = calculateBrakes(lessons)
            // A missing tutorial state counts as first time; this value is stored in each item's
            // tag.
            val isFirstTime = syncInteractor.getTutorialStateData()?.isFirstTime() ?: true

            lessons.forEachIndexed { index, lesson ->

                val lessonState: LessonState? = syncInteractor.getContentStateData()?.safeLessons()?.firstOrNull { it.safeLessonId() == lesson.safeId() }
                val completed = lessonState?.safeCompleted() ?: 0

                val total = lesson.safeSessions().size
                // Picks the session to open next: the one at index `completed` while some remain.
                // Example: 3 sessions with 1 completed opens the session at index 1. Once all are
                // done, a random session with a non-null id is chosen for repetition, or NO_ID
                // when there is none.
                val sessionId = if (completed < total) {
                    try {
                        lesson.safeSessions()[completed].safeId()
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        Session.NO_ID //it's stub
                    }
                } else {
                    lesson.safeSessions().filter { it.id != null }.map { it.safeId() }.getRandomItem() ?: Session.NO_ID
                }

                val courseState = calculateCourseState(lesson, lessonState)
                val view = CourseItemView(requireContext()).apply {
                    setImageLoader(this@CourseMapFragment.imageLoader)
                    setData(courseState, completed, total, lesson.image?.url)
                    setText(lesson.name ?: "")
                    tag = CourseItemViewTag(
                        sessionInfo = LessonSessionInfo(
                            lessonId = lesson.safeId(),
                            sessionId = sessionId,
                            lessonLevel = lesson.safeLevel(),
                            sessionsCompleted = completed,
                            sessionsTotal = total,
                            stageNumber = index,
                            isFirstTime = isFirstTime
                        ),
                        starsRequired = lesson.safeStartCountRequired(),
                        courseState = courseState,
                        type = lesson.lessonType
                    )
                }
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                val params = FlexboxLayout.LayoutParams(
                    width,
                    height
                ).apply {
                    // calculateBrakes returns cumulative group ends, so an item starts a new row
                    // exactly when it is the first lesson of a level after the first level.
                    isWrapBefore = brakesIndices.contains(index)
                }
                view.layoutParams = params

                // The state and counts are captured when the item is built, so a click shows them
                // as of the last updateViews. currentTrainingNumber is 1-based, hence `completed +
                // 1`.
                view.setOnClickListener {
                    if (courseState == CourseAvailabilityState.PROMOTION) {
                        presenter.handleLessonTypeClick()
                    } else {
                        showPopupWindow(
                            anchorView = it,
                            courseState = courseState,
                            currentTrainingNumber = completed + 1,
                            totalTrainings = total,
                            isFirstTime = false,
                            starsRequired = lesson.safeStartCountRequired()
                        )
                    }
                }
                requireView().findViewById<FlexboxLayout>(R.id.main_layout).addView(view)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showOnBoardingPopup() //it's tip view show strategy for tab
    }

    override fun onResume() {
        super.onResume()
        showOnBoardingPopup() //it's tip view show strategy for tab
    }

    /**
     * Anchors the onboarding tooltip to the first item, and only when the tutorial counts as first
     * time (missing state included) and the map has at least one item.
     */
    private fun showOnBoardingPopup() {
        val isFirstTime = syncInteractor.getTutorialStateData()?.isFirstTime() ?: true
        if (isFirstTime
            && requireView().findViewById<FlexboxLayout>(R.id.main_layout).childCount > 0
        ) {
            val view = requireView().findViewById<FlexboxLayout>(R.id.main_layout).getChildAt(0)
            val tag = view.tag
            // Requests layout so showPopupWindow sees a pending layout and positions the tooltip
            // after it completes.
            view.requestLayout()
            if (tag is CourseItemViewTag) {
                showPopupWindow(
                    anchorView = view,
                    courseState = tag.courseState,
                    currentTrainingNumber = tag.sessionInfo.sessionsCompleted,
                    totalTrainings = tag.sessionInfo.sessionsTotal,
                    starsRequired = tag.starsRequired,
                    isFirstTime = true
                )
            }
        }
    }

    /**
     * Stars equal the sum of completed session counts over lesson states whose ids appear in the
     * lessons held by CourseContentStore; a null state gives 0. Example: stored lessons 1 and 2
     * with states (1, 3), (2, 1) and (7, 5) give 4, because lesson 7 is excluded.
     */
    private fun calculateAvailableStars(contentState: ContentState?): Int {
        val lessons = CourseContentStore.INSTANCE.data?.lessons ?: emptyList()
        val lessonsIds = lessons.mapNotNull { it?.safeId() }
        return contentState
            ?.safeLessons()
            ?.filter { it.safeLessonId() in lessonsIds}
            ?.map { it.safeCompleted() }
            ?.sum() ?: 0
    }

    /**
     * Any earned star marks the tutorial completed. That stops the onboarding tooltip and lets
     * overlay touches close the tooltip; this method never sets it back to false.
     */
    override fun updateCourseContentState(contentState: ContentState) {
        val availableStars = calculateAvailableStars(contentState)

        requireView().findViewById<TextView>(R.id.star_number).text = availableStars.toString()

        if (availableStars > 0) {
            syncInteractor.setTutorialCompleted(true)
        }
    }

    override fun updateEnergyWidget(level: Int) {
        requireView().findViewById<EnergyWidget>(R.id.energy_view)
            .updateLevel(level, playEnergyAnimation = false)
    }

    override fun updateEnergyWidgetToInfinite() {
        requireView().findViewById<EnergyWidget>(R.id.energy_view)
            .updateInfinite()
    }

    override fun updateStreakWidget(streaks: Int) {
        requireView().findViewById<TextView>(R.id.streak_number).text = streaks.toString()
    }

    /**
     * Checks run in order: PROMOTION first; with nothing completed, the star gate decides;
     * otherwise a partial count is IN_PROGRESS and a full count is PASSED. Example: 2 of 4 done is
     * IN_PROGRESS whatever the stars; 0 done with 5 required and 4 available is NOT_AVAILABLE. A
     * negative count falls through to NOT_AVAILABLE.
     */
    private fun calculateCourseState(
        lesson: Lesson,
        lessonState: LessonState?
    ): CourseAvailabilityState {

        if (lesson.lessonType ==  LessonType.PROMOTION) {
            return CourseAvailabilityState.PROMOTION
        }

        // Recomputed from stored progress for every lesson, so updateViews rescans all lesson
        // states once per item.
        val availableStars = calculateAvailableStars(syncInteractor.getContentStateData())
        val requiredStars = lesson.safeStartCountRequired()
        val completed = lessonState?.safeCompleted() ?: 0
        val total = lesson.safeSessions().size

        if (completed == 0) {
            return if (availableStars >= requiredStars) {
                CourseAvailabilityState.AVAILABLE
            } else {
                CourseAvailabilityState.NOT_AVAILABLE
            }
        }

        if (completed in 1 until total) {
            return CourseAvailabilityState.IN_PROGRESS
        } else if (completed >= total) {
            return CourseAvailabilityState.PASSED
        }
        return CourseAvailabilityState.NOT_AVAILABLE
    }

    /**
     * Returns the running end index of each level group in ascending level order. Example: levels
     * [1, 1, 2, 2, 2, 3] give group sizes 2, 3 and 1, so the result is [2, 5, 6]. The last value
     * equals the list size and matches no item.
     */
    private fun calculateBrakes(list: List<Lesson>): ArrayList<Int> {
        val indexes = ArrayList<Int>()
        if (list.isEmpty()) return indexes

        list.filterNotNull()
            .groupBy { lesson ->
                lesson.safeLevel()
            }.toSortedMap(compareBy<Int> { it })
            .values
            .fold(0) { acc, group ->
                if (group.isNotEmpty()) {
                    val next = acc + group.size
                    indexes.add(next)
                    next
                } else {
                    acc
                }
            }
        return indexes
    }

    /**
     * Computes the tooltip's top-left corner in the main container's coordinates. The vertical
     * position depends on the arrow direction and the horizontal one on the gravity; any other
     * value throws.
     */
    private fun calculatePopupLocation(
        popupArrowDirection: Int,
        arrowGravity: Int,
        anchorView: View,
        popupView: View,
        commonContainerView: ViewGroup
    ): PointF {
        val marginVertical =
            resources.getDimensionPixelOffset(R.dimen.self_study__course_map__tooltip__vertical_margin)
                .toFloat()
        val marginHorizontal =
            resources.getDimensionPixelOffset(R.dimen.self_study__course_map__tooltip__horizontal_margin)
                .toFloat()
        val result = PointF()

        val commonContainerViewLocation = IntArray(2)
        commonContainerView.getLocationInWindow(commonContainerViewLocation)
        val anchorRect = anchorView.calculateRectInWindow()
        anchorRect.offset(
            -commonContainerViewLocation[0].toFloat(),
            -commonContainerViewLocation[1].toFloat()
        )
        val anchorViewCenterCoordinates = PointF(anchorRect.centerX(), anchorRect.centerY())

        // UNSPECIFIED specs measure the tooltip at its natural size, so its width and height are
        // known before it is placed.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        when (popupArrowDirection) {
            ARROW_DIRECTION_BOTTOM -> {
                result.y = anchorRect.bottom + marginVertical
            }
            ARROW_DIRECTION_TOP -> {
                // Puts the tooltip's bottom one margin above the anchor. Example: anchor top 800,
                // tooltip height 200 and margin 8 give y = 592.
                result.y = anchorRect.top - popupHeight - marginVertical
            }
            else -> throw IllegalArgumentException("Gravity must have be TOP or BOTTOM.")
        }

        when (arrowGravity) {
            Gravity.LEFT -> {
                result.x = marginHorizontal
            }
            Gravity.CENTER -> {
                // `popupWidth / 2` is integer division before the float subtraction.
                result.x = anchorViewCenterCoordinates.x - popupWidth / 2
            }
            Gravity.RIGHT -> {
                result.x =
                    requireView().findViewById<FrameLayout>(R.id.clickable_overlay)?.measuredWidth?.toFloat()?.minus(marginHorizontal)?.minus(popupWidth)?: (screenWidth().toFloat() - marginHorizontal - popupWidth)
            }
            else -> throw IllegalArgumentException("only LEFT, CENTER and RIGHT are supported")
        }

        return result
    }

    override fun checkSpeechRecognitionAvailability() {
        val isAvailable = SpeechRecognizer.isRecognitionAvailable(requireContext())
        // Stores the result on the presenter instead of returning it.
        presenter.isSpeechRecognitionAvailable = isAvailable
    }

    /**
     * An animated show sets alpha to 0 before making the view visible, so it fades in rather than
     * flashing at full opacity. setListener(null) drops an end listener left by a running
     * fade-out, so that listener cannot set GONE after the show.
     */
    override fun setCourseLevelSwitcherVisibility(isVisible: Boolean, animate: Boolean) {
        if (animate) {
            if (isVisible) {
                requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher).alpha = 0f
                requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher).visibility = View.VISIBLE

                requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher).animate()
                    .setDuration(shortAnimationDuration)
                    .alpha(1f)
                    .setListener(null)
            } else {
                requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher).animate()
                    .setDuration(shortAnimationDuration)
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // GONE is set only after the fade finishes, so the view stays visible
                            // while it fades out.
                            requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher).visibility = View.GONE
                        }
                    })
            }
        } else {
            requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher).visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Uses the same fade and listener scheme as setCourseLevelSwitcherVisibility, applied to the
     * blocker view.
     */
    override fun setCourseLevelSwitcherBlockerVisibility(isVisible: Boolean, animate: Boolean) {
        if (animate) {
            if (isVisible) {
                requireView().findViewById<View>(R.id.course_level_switcher_blocker).alpha = 0f
                requireView().findViewById<View>(R.id.course_level_switcher_blocker).visibility = View.VISIBLE

                requireView().findViewById<View>(R.id.course_level_switcher_blocker).animate()
                    .setDuration(shortAnimationDuration)
                    .alpha(1f)
                    .setListener(null)
            } else {
                requireView().findViewById<View>(R.id.course_level_switcher_blocker).animate()
                    .setDuration(shortAnimationDuration)
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            requireView().findViewById<View>(R.id.course_level_switcher_blocker).visibility = View.GONE
                        }
                    })
            }
        } else {
            requireView().findViewById<View>(R.id.course_level_switcher_blocker).visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun setCourseLevelSwitcherCurrentValue(level: CourseLevel) {
        requireView().findViewById<CourseLevelSwitcherMediumWidget>(R.id.course_level_switcher)
            .setSelectedCourseLevel(level)
    }

    override fun setCourseLevelIndicatorCurrentValue(level: CourseLevel) {
        requireView().findViewById<CourseLevelSmallWidget>(R.id.course_level_indicator)
            .setCourseLevel(level)
    }
}
