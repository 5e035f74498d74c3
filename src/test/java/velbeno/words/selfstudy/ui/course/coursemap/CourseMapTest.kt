package velbeno.words.selfstudy.ui.course.coursemap

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.uikit.widget.UIButton
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.coordinators.SelfStudyTestKit
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.data.preferences.LocalPushPersistentStorage
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferencesImpl
import velbeno.words.selfstudy.domain.SendSelfStudyInitEventUseCase
import velbeno.words.selfstudy.domain.courselevel.GetLocalCourseLevelUseCase
import velbeno.words.selfstudy.domain.courselevel.SetPendingCourseLevelUseCase
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor
import velbeno.words.selfstudy.ui.SelfStudyExercisesActivity
import velbeno.words.selfstudy.ui.course.coursemap.widget.CourseItemView
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

/**
 * The self-study tab's course map: the school's lessons by level, with the user's stars, energy and streak; a tap on
 * an open lesson shows its tooltip, and "Start" opens the lesson's next training.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelfStudyTestKit.App::class)
class CourseMapTest {

    @get:Rule
    val kit = LeadgenTestKit()

    @Test
    fun startTheNextTrainingOfALessonFromTheMap() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        kit.token = "course-map-user"
        val api = kit.api(SelfStudyApi::class.java)
        val featureRequest = LeadgenTestKit.answering(SelfStudyFeatureRequest::class.java, mapOf(
            "getHasUserInfiniteEnergy" to { _ -> false },
            "isBookIntroLessonAvailable" to { _ -> false },
            "isUserAuthorizedAndNotAnon" to { _ -> false }
        ))
        val sync = SelfStudyTestKit.syncedState(context, api, featureRequest)
        CourseContentStore.INSTANCE.data = api.getContent().blockingGet()
        val prefs = SelfStudyPreferencesImpl(context)
        val tabRouter = MvpRouter()
        (context as SelfStudyTestKit.App).inject = { fragment ->
            if (fragment is CourseMapFragment) {
                fragment.router = kit.router
                fragment.selfStudyTabRouter = tabRouter
                fragment.featureRequest = featureRequest
                fragment.syncInteractor = sync
                fragment.imageLoader = SelfStudyTestKit.silent(ImageLoader::class.java)
                fragment.presenterProvider = Provider {
                    CourseMapPresenter(featureRequest, sync, SendSelfStudyInitEventUseCase(sync, featureRequest),
                        SelfStudyTestKit.silent(SelfStudyAnalytics::class.java),
                        LocalPushInteractor(context, sync, context.getSystemService(AlarmManager::class.java),
                            LocalPushPersistentStorage(context)),
                        GetLocalCourseLevelUseCase(prefs), SetPendingCourseLevelUseCase(prefs))
                }
            }
        }
        val activity = kit.startActivity()
        kit.router.navigateTo(CourseMapScreen)
        kit.idle()

        val view = activity.findViewById<View>(R.id.main_layout)
        val lessons = (view as android.view.ViewGroup).let { map -> (0 until map.childCount).map { map.getChildAt(it) as CourseItemView } }
        assertEquals(listOf("Greetings", "At the café", "Travel"), lessons.map { it.findViewById<TextView>(R.id.title).text.toString() })

        lessons.first().performClick()
        kit.idle()
        val tooltip = activity.findViewById<View>(R.id.tooltip_widget)
        assertEquals(View.VISIBLE, tooltip.visibility)
        assertEquals("Training 1 of 2", tooltip.findViewById<TextView>(R.id.tooltip_title).text.toString())
        tooltip.findViewById<UIButton>(R.id.tooltip_action_button).performClick()
        kit.idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SelfStudyExercisesActivity::class.java.name, started.component?.className)
        val info = started.getParcelableExtra<LessonSessionInfo>(SelfStudyExercisesActivity.ARG_INFO)!!
        assertEquals(1 to 101, info.lessonId to info.sessionId)
        assertTrue(!started.getBooleanExtra(SelfStudyExercisesActivity.ARG_IS_REPEATING, true))
    }
}
