/*
 * Drives the course map view by pushing energy, streak, content state and lesson content into it,
 * and turns user clicks into outgoing commands. On first attach it subscribes to the sync
 * interactor's change streams. On every attach it refreshes each widget from the current stored
 * values, so the view is filled before any stream emits. Lesson content comes from the shared
 * content store and is filtered in place. Only regular lessons are kept when book intro lessons
 * are off, and speaking exercises are dropped when speech recognition is unavailable. The open
 * state of the course level switcher lives here and is reapplied on each attach.
 */
package velbeno.words.selfstudy.ui.course.coursemap

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.lesson.LessonType
import velbeno.words.selfstudy.data.model.mechanics.SelfStudyMechanicType
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.model.network.SelfStudyContent
import velbeno.words.selfstudy.data.model.network.TutorialState
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.domain.SendSelfStudyInitEventUseCase
import velbeno.words.selfstudy.domain.courselevel.GetLocalCourseLevelUseCase
import velbeno.words.selfstudy.domain.courselevel.SetPendingCourseLevelUseCase
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

@InjectViewState
class CourseMapPresenter @Inject constructor(
    private val featureRequest: SelfStudyFeatureRequest,
    private val syncInteractor: SyncInteractor,
    private val sendSelfStudyInitEventUseCase: SendSelfStudyInitEventUseCase,
    private val segment: SelfStudyAnalytics,
    private var localPushInteractor: LocalPushInteractor,
    private val getLocalCourseLevelUseCase: GetLocalCourseLevelUseCase,
    private val setPendingCourseLevelUseCase: SetPendingCourseLevelUseCase
) : OutMvpBasePresenter<CourseMapView, CourseMapOutCmd>() {

    /**
     * Single source of lesson content for both attachView and updateViewsRequested.
     */
    private val courseContentStore: CourseContentStore = CourseContentStore.INSTANCE
    /**
     * Held in the presenter so the switcher's open state is restored, without animation, each time
     * a view attaches.
     */
    private var isCourseLevelSwitcherShowed = false

    /**
     * Read by filterOutSpeakMechanics on every content update; while false, speaking exercises are
     * removed from the content.
     */
    var isSpeechRecognitionAvailable = false

    /**
     * Gates lesson opening on energy, and a missing energy record counts as charge 0. Without
     * infinite energy, charge 1 opens the lesson, while charge 0 or no record sends the user to
     * the energy screen.
     */
    fun onCourseClick(info: LessonSessionInfo, isRepeating: Boolean) {
        val hasUserInfiniteEnergy = featureRequest.hasUserInfiniteEnergy
        val charge = syncInteractor.getEnergyData()?.charge ?: 0
        if (!hasUserInfiniteEnergy && charge <= 0) {
            out.invoke(OpenEnergyOutCmd)
        } else {
            out.invoke(OpenCourseOutCmd(info, isRepeating))
        }
    }

    fun onEnergyClick() {
        segment.trackSelfStudyOpenEnergy()
        out.invoke(OpenEnergyOutCmd)
    }

    fun onStreakClick() {
        segment.trackSelfStudyOpenGoal()
        out.invoke(OpenStreakOutCmd)
    }

    fun updateViewsRequested() {
        // Does nothing when the store holds no content.
        courseContentStore.data?.let { updateCourseContent(it) }
    }

    /**
     * Change streams are subscribed once per presenter on the first attach, while the initial
     * values are pushed on every attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.checkSpeechRecognitionAvailability()
        localPushInteractor.setupEnergy()

        //watch for changes on update
        subscribeUI(syncInteractor.subscribeOnEnergyChange(), object : SilenceSubscriber<CourseMapView, EnergyResponse>() {
            override fun onValue(view: CourseMapView, value: EnergyResponse) {
                logDNormal(this, "sync", "ENERGY CHANGED CourseMap!!!")
                super.onValue(view, value)
                updateEnergyIcon(value)
            }
        })

        subscribeUI(syncInteractor.subscribeOnStreakChange(), object : SilenceSubscriber<CourseMapView, DailyStreak>(){
            override fun onValue(view: CourseMapView, value: DailyStreak) {
                super.onValue(view, value)
                updateStreaks(value)
            }
        })

        subscribeUI(syncInteractor.subscribeOnContentStateChange(), object : SilenceSubscriber<CourseMapView, ContentState>() {
            override fun onValue(view: CourseMapView, value: ContentState) {
                logDNormal(this, "sync", "CONTENT CHANGED CourseMap!!!")
                super.onValue(view, value)
                updateCourseState(value)
            }
        })

        subscribeUI(syncInteractor.subscribeOnTutorialStateChange(), object : SilenceSubscriber<CourseMapView, TutorialState>() {
            override fun onValue(view: CourseMapView, value: TutorialState) {
                super.onValue(view, value)
                // Tutorial changes are only logged and cause no view update.
                logDNormal(this, "sync", "TUTORIAL CHANGED CourseMap!!!")
            }
        })
    }

    override fun attachView(view: CourseMapView) {
        super.attachView(view)
        // Seeds every widget from stored values so the view is complete before any change stream
        // emits.
        updateEnergyIcon(syncInteractor.energyReplenishAndGet())
        updateStreaks(syncInteractor.getStreakData())
        updateCourseState(syncInteractor.getContentStateData())

        val data = courseContentStore.data
        logDNormal(this, "loadC", "!!!!!! $data")
        // Null content is ignored by updateCourseContent, so the view keeps what it last showed.
        updateCourseContent(data)

        // Reapplies the last open state without animation, since this is a reattach rather than a
        // user action.
        updateCourseLevelSwitcherVisibility(isCourseLevelSwitcherShowed, animate = false)
        getLocalCourseLevelUseCase.requireLocalCourseLevel().let { localCourseLevel ->
            viewState.setCourseLevelSwitcherCurrentValue(localCourseLevel)
            viewState.setCourseLevelIndicatorCurrentValue(localCourseLevel)
        }

        // The init event's completable is subscribed again on every attach, with a plain
        // SilenceSubscriber as its only observer.
        subscribeUI(sendSelfStudyInitEventUseCase.getCompletable(), SilenceSubscriber())
    }

    private fun updateCourseState(courseContentState: ContentState?) {
        // A null state falls back to the default ContentState so the view always receives a value.
        viewState.updateCourseContentState(courseContentState ?: ContentState.createDefault())
    }

    private fun updateEnergyIcon(value: EnergyResponse?) {
        // Infinite energy overrides the charge entirely; otherwise a null response is shown as 0.
        if (featureRequest.hasUserInfiniteEnergy) {
            viewState.updateEnergyWidgetToInfinite()
        } else {
            val charge = value?.charge ?: 0
            viewState.updateEnergyWidget(charge)
        }
    }

    private fun updateStreaks(value: DailyStreak?) {
        // A null streak shows the default streak's score rather than a literal zero.
        val score = value?.safeScore() ?: DailyStreak.createDefault().safeScore()
        viewState.updateStreakWidget(score)
    }

    private fun updateCourseContent(courseContent: SelfStudyContent?) {
        // Both filters modify and return the same content object: the lesson-type filter runs
        // first, then speaking exercises are removed, and the result goes to the view.
        courseContent?.let {
            val filtered = filterOutSpeakMechanics(
                if (!featureRequest.isBookIntroLessonAvailable) {
                    getRegularLessons(it)
                } else it
            )
            viewState.updateViews(filtered)
        }
    }

    // Without speech recognition, speaking exercises are dropped, then sessions and lessons left empty
    private fun filterOutSpeakMechanics(content: SelfStudyContent): SelfStudyContent {
        // With recognition available, the content passes through unchanged.
        if (isSpeechRecognitionAvailable) return content
        val noSpeakMechanics = listOf(
            SelfStudyMechanicType.LISTEN_SPEAK,
            SelfStudyMechanicType.SENTENCE_SPEAK_TRANSLATE
        )
        // Example: a session with exercises LISTEN_SPEAK and one other keeps just the other. A
        // session with only SENTENCE_SPEAK_TRANSLATE is dropped, and a lesson whose sessions are
        // all dropped is removed too.
        val pick = content.safeLessons().mapNotNull { lesson ->
            val filteredSessions = lesson.safeSessions().mapNotNull { session ->
                val filteredExercises = session.safeExercises().filterNot {
                    noSpeakMechanics.contains(it.mechanicType)
                }
                if (filteredExercises.isNotEmpty()) {
                    // The session's own exercise list is rewritten in place rather than replaced
                    // by a copied session.
                    session.exercises?.clear()
                    session.exercises?.addAll(filteredExercises)
                    session
                } else null
            }
            if (filteredSessions.isNotEmpty()) {
                lesson.sessions?.clear()
                lesson.sessions?.addAll(filteredSessions)
                lesson
            } else null
        }
        // The lesson list is replaced in place, and the same content object is returned.
        content.lessons?.clear()
        content.lessons?.addAll(pick)
        return content
    }

    private fun getRegularLessons(courseContent: SelfStudyContent): SelfStudyContent {
        // Keeps only lessons whose type is REGULAR; null entries are dropped as well.
        val regularLessons = courseContent.lessons?.mapNotNull {
            if (it?.lessonType == LessonType.REGULAR) it else null
        } ?: emptyList()
        (courseContent.lessons as? ArrayList)?.clear()
        (courseContent.lessons as? ArrayList)?.addAll(regularLessons)
        // If the lessons list is not an ArrayList, the casts yield null and the list stays
        // unfiltered, though the same object is still returned.
        return courseContent
    }

    fun handleLessonTypeClick() {
        out.invoke(OpenAdOutCmd)
    }

    /**
     * Updates the flag, the blocker and the switcher together so the three never disagree.
     */
    private fun updateCourseLevelSwitcherVisibility(isVisible: Boolean, animate: Boolean) {
        isCourseLevelSwitcherShowed = isVisible
        viewState.setCourseLevelSwitcherBlockerVisibility(isCourseLevelSwitcherShowed, animate)
        viewState.setCourseLevelSwitcherVisibility(isCourseLevelSwitcherShowed, animate)
    }

    fun onCourseLevelSwitcherBlockerClick() {
        // Tapping the blocker always closes the switcher.
        updateCourseLevelSwitcherVisibility(isVisible = false, animate = true)
    }

    fun onCourseLevelIndicatorClick() {
        // Toggles the switcher: an open one closes and a closed one opens.
        updateCourseLevelSwitcherVisibility(isVisible = !isCourseLevelSwitcherShowed, animate = true)
    }

    fun onSelectCourseLevel(level: CourseLevel) {
        // The chosen level is only stored as pending here, and then the loading command is sent
        // out.
        setPendingCourseLevelUseCase.setPendingCourseLevel(level)
        out.invoke(OpenLoadingCmd)
    }
}
