/*
 * Fills the home feed tab by attaching widgets taken from feature APIs injected into the fragment.
 * Each attach hook overridden here passes widgets to attachWidget. Which widgets appear depends on
 * whether the profile is anonymous and on the self-study feature flag.
 */
package velbeno.words.ui.feedblock

import android.view.View
import com.velbeno.selfstudy_video.SelfStudyVideoFeatureApi
import com.velbeno.talks.TalksFeatureApi
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.words.appcommon.AppCommonFeatureApi
import velbeno.words.feed.ui.feedblock.FeedBlockPresenter
import velbeno.words.feed.ui.feedblock.FeedBlockScreenBase
import velbeno.words.homework.HomeworkFeatureApi
import velbeno.words.lessonlauncher.LessonLauncherFeatureApi
import velbeno.words.mywords.MyWordsFeatureApi
import velbeno.words.profilestudent.ProfileFeatureApi
import velbeno.words.selfstudy.SelfStudyFeatureApi
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureApi

/**
 * The home feed tab: the next lesson, training blocks, the update block, stories, self-study and
 * media, below a search bar.
 */
class FeedBlockFragment : FeedBlockScreenBase() {

    /**
     * These lateinit fields must be injected before any attach hook runs, or reading them throws.
     */
    @Inject
    lateinit var myWordsFeatureApi: MyWordsFeatureApi

    @Inject
    lateinit var profileFeatureApi: ProfileFeatureApi

    @Inject
    lateinit var appCommonFeatureApi: AppCommonFeatureApi

    @Inject
    lateinit var lessonLauncherFeatureApi: LessonLauncherFeatureApi

    @Inject
    lateinit var talksFeatureApi: TalksFeatureApi

    @Inject
    lateinit var selfStudyFeatureApi: SelfStudyFeatureApi

    @Inject
    lateinit var homeworkFeatureApi: HomeworkFeatureApi

    @Inject
    lateinit var selfStudyVideoFeatureApi: SelfStudyVideoFeatureApi

    @Inject
    lateinit var selfStudyPracticeFeatureApi: SelfStudyPracticeFeatureApi

    /**
     * Moxy sets this through FeedBlockFragment$$PresentersBinder; it overrides the base class's
     * presenter property.
     */
    @InjectPresenter
    override lateinit var presenter: FeedBlockPresenter

    /**
     * Only re-declares the base's providePresenter so the annotation sits on this class; the
     * binder calls it to get the presenter.
     */
    @ProvidePresenter
    override fun providePresenter(): FeedBlockPresenter {
        return super.providePresenter()
    }

    /**
     * The search bar is part of the layout; FeedBlockScreenBase wires it.
     */
    override fun attachHeaderHolder(view: View) {
    }

    override fun attachLessonLauncherWidget() {
        attachWidget(lessonLauncherFeatureApi.getLessonLauncherWidget())
    }

    /**
     * Learning words and homework are attached unconditionally. The talks quick-start widget is
     * added only when the profile is not anonymous. It is wrapped in a Provider, so
     * getTalksQuickStartFeedWidget runs when the Provider is read rather than here.
     */
    override fun attachTrainingBlocks() {
        attachWidget(myWordsFeatureApi.learningWordsUnwidget)
        attachWidget(homeworkFeatureApi.homeworkUnwidget)
        if (!profileFeatureApi.isAnonymous()) {
            attachWidget(Provider { talksFeatureApi.getTalksQuickStartFeedWidget() })
        }
    }

    override fun attachAppUpdate() {
        attachWidget(appCommonFeatureApi.appUpdateUnwidget)
    }

    /**
     * All three self-study widgets depend on one flag; when it is off, none of them is attached.
     */
    override fun attachSelfStudy() {
        if (featureControlProvider.isSelfStudyEnabled()) {
            attachWidget(selfStudyFeatureApi.selfStudyUnwidget)
            attachWidget(selfStudyPracticeFeatureApi.selfStudyPracticeUnwidget)
            attachWidget(selfStudyVideoFeatureApi.videoUnwidget)
        }
    }
}
