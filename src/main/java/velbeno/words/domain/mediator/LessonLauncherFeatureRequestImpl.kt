/*
 * Bridges the lesson launcher feature to the rest of the app: it answers that feature's questions
 * about account state and school products, and turns its navigation requests into router calls.
 * Product data comes from the school products use case, either as a one-off count from the cache
 * or as a mapped stream. Opening a lesson picks a native lesson screen or a browser screen from
 * the lesson type. Reschedule cancellation goes to the profile feature API, and the fallback-link
 * stream is the one injected under the LoginLinkFallbackEvent qualifier.
 */
package velbeno.words.domain.mediator

import com.velbeno.lesson_2.ui.LessonNativeScreen

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.coordinators.PersonalAccountDeepLinkKey
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.SupportedBrowserScreen
import velbeno.words.di.module.LoginLinkFallbackEvent
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest
import velbeno.words.lessonlauncher.LessonType
import velbeno.words.lessonlauncher.ui.lesson.models.LessonLaunchParams
import velbeno.words.profilestudent.ProfileFeatureApi
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.ui.multiproduct.reschedule.start.RescheduleStartScreen
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen
import velbeno.words.ui.main.flow.VelbenoMainFlowScreen

class LessonLauncherFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val profileFeatureApi: ProfileFeatureApi,
    private val accountManager: VelbenoAccountManager,
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    @LoginLinkFallbackEvent private val chooserSelectedObservable: Observable<Unit>
) : LessonLauncherFeatureRequest {
    override fun isAnonymous(): Boolean {
        return profileFeatureApi.isAnonymous()
    }

    /**
     * Counts the products in the cached user info without fetching anything, so an empty product
     * list gives 0.
     */
    override fun getProductsCount(): Int {
        return productsInfoUseCase.velbenoUserInfoV2FromCache().products.size
    }


    /**
     * Every call returns the same injected instance, so all callers share one stream.
     */
    override fun getFallbackLinkChooserSelectedObservable(): Observable<Unit> {
        return chooserSelectedObservable
    }

    /**
     * For MOBILE and BROWSER, autoLoginLink must be non-null or the `!!` throws
     * NullPointerException; any other lesson type does nothing.
     */
    override fun openLesson(lessonLaunchParams: LessonLaunchParams) {
        when (lessonLaunchParams.lessonType) {
            // The native screen needs the room hash, the auto-login link and the platform, while
            // the browser screen below needs only the link.
            LessonType.MOBILE ->
                router.navigateTo(
                    LessonNativeScreen(
                        lessonLaunchParams.roomHash,
                        lessonLaunchParams.autoLoginLink!!,
                        lessonLaunchParams.platform
                    )
                )

            LessonType.BROWSER -> {
                router.navigateTo(SupportedBrowserScreen(lessonLaunchParams.autoLoginLink!!))
            }

            else -> {}
        }
    }

    /**
     * Emits the products list of each school info the cache stream emits, so callers never see the
     * surrounding info object.
     */
    override fun observeProducts(): Observable<List<ProductInfo>> {
        return productsInfoUseCase.observeSchoolInfoV2FromCache().map { it.products }
    }

    override fun openChatWithTeacher(teacherId: Long) {
        router.navigateTo(JoinedChatScreen(teacherId.toInt()))
    }

    override fun openRescheduleLessonScreen(productId: Long) {
        router.navigateTo(RescheduleStartScreen(productId))
    }

    /**
     * Uses newRootScreen where the other open methods push onto the stack, so it replaces the
     * stack with the main flow opened at PersonalAccountDeepLinkKey.
     */
    override fun openSchedule() {
        router.newRootScreen(VelbenoMainFlowScreen(PersonalAccountDeepLinkKey))
    }

    override fun userHasAccount(): Boolean {
        return accountManager.hasAccount()
    }

    override fun cancelReschedule(productId: Long): Completable {
        return profileFeatureApi.cancelReschedule(productId)
    }
}
