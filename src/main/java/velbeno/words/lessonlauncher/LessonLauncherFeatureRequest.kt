/*
 * Implemented by the app to give the lesson launcher account state, the product count and stream,
 * lesson opening, and chat, schedule and reschedule navigation.
 */
package velbeno.words.lessonlauncher

import io.reactivex.Completable
import io.reactivex.Observable
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.lessonlauncher.ui.lesson.models.LessonLaunchParams

/**
 * What the lesson launcher needs from the app: accounts, products and navigation.
 */
interface LessonLauncherFeatureRequest {
    fun isAnonymous(): Boolean
    fun getProductsCount(): Int
    fun getFallbackLinkChooserSelectedObservable(): Observable<Unit>
    fun openLesson(lessonLaunchParams: LessonLaunchParams)
    fun observeProducts(): Observable<List<ProductInfo>>
    fun openChatWithTeacher(teacherId: Long)
    fun openRescheduleLessonScreen(productId: Long)
    fun openSchedule()
    fun userHasAccount(): Boolean
    /**
     * Returns a Completable, so the cancellation runs only when it is subscribed.
     */
    fun cancelReschedule(productId: Long): Completable
}
