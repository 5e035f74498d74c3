/*
 * Hosts the self-study exercise screens in a single fragment container and navigates through an
 * injected router whose navigator comes from the navigator provider. Injection sets up the
 * exercises' component, and a screen asking this activity for an injector is served from that
 * component, or from the application when the component does not inject it. On first creation, the
 * lesson info and repeat flag from the intent extras open the inner exercise screen as the root.
 * When restored from saved state without a surviving self-study presenter, the activity finishes
 * at once. The component is reset only when the activity finishes for good.
 */
package velbeno.words.selfstudy.ui

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.github.terrakok.cicerone.Navigator

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import moxy.MvpFacade

import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.HostBaseActivity
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.util.ui.AndroidBug5497Workaround
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo
import velbeno.words.selfstudy.ui.course.listen.widget.CrashlyticsRecognitionException
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyInnerExerciseScreen
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyPresenter

import timber.log.Timber

class SelfStudyExercisesActivity : HostBaseActivity(), HasAndroidInjector, DiInjectable {

    companion object {
        /**
         * Extra keys that SelfStudyExercisesScreen writes into the launching intent, so both sides
         * must use these same constants.
         */
        const val ARG_INFO = "arg info"
        const val ARG_IS_REPEATING = "arg is repeating"
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_single_fragment_without_toolbar

    @IdRes
    override fun getContainerLayoutId() = R.id.layout_fragment_container

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    @Inject
    lateinit var router: MvpRouter

    override fun createNavigator(@IdRes containerLayoutId: Int): Navigator = navigatorProvider.createNavigator(
            this,
            supportFragmentManager,
            containerLayoutId
    )

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * The exercises' own screens come from this activity's component; the app's screens that the lessons open here
     * (the energy screens, when energy runs out in a lesson) from the app's.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { screen ->
        if (!supportFragmentInjector.maybeInject(screen)) (application as HasAndroidInjector).androidInjector().inject(screen)
    }

    override fun diInject() {
        SelfStudyExercisesComponent.init(this)
        SelfStudyExercisesComponent.getInstance().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // True only when the activity is restored from saved state and no counted presenter's
        // string form contains the simple name of SelfStudyPresenter; it is computed before
        // super.onCreate runs.
        val isProduActivityCreated = savedInstanceState != null &&
                MvpFacade.getInstance().presentersCounter
                    .getAll("").none { it.toString().contains(SelfStudyPresenter::class.java.simpleName) }

        super.onCreate(savedInstanceState)

        // the exercise presenter was not restored, so the screen cannot continue
        if (isProduActivityCreated) {
            Timber.e("Просрали упражнение в self study =(")
            finish()
            return
        }

        AndroidBug5497Workaround.assistActivity(this)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // exercise screens itself. Missing extras or a null info leave the container empty, and an
        // absent repeat flag reads as false.
        if (savedInstanceState === null) { //first load activity
            intent.extras?.let {
                val info: LessonSessionInfo? = it.getParcelable(ARG_INFO)
                val isRepeating = it.getBoolean(ARG_IS_REPEATING)
                info?.let { info ->
                    router.newRootScreen(SelfStudyInnerExerciseScreen(info, isRepeating))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e(CrashlyticsRecognitionException())
        // Reset happens only on a final finish, so a destroy for a configuration change leaves the
        // component in place.
        if (isFinishing) {
            SelfStudyExercisesComponent.reset()
        }
    }
}
