/*
 * Builds the stream of lessons to show. A user with an id and an account who is not anonymous is
 * first signed in to the rooms database. The stream then combines that user's live room
 * notifications, the server time offset and the user's products into a selected lesson list. Each
 * new value from any of the three sources reruns the selection with the current device time. Any
 * other user gets a single empty list that then completes.
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.Date
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest
import velbeno.words.lessonlauncher.data.model.LessonData
import velbeno.words.lessonlauncher.data.model.LessonNotification
import velbeno.words.lessonlauncher.di.module.LessonLauncher
import velbeno.words.lessonlauncher.domain.mapper.LessonDataSelector
import velbeno.words.lessonlauncher.domain.mapper.LessonNotificationMapper
import velbeno.words.lessonlauncher.util.openLessonsInfo

/**
 * The user's lessons to show: live rooms from the realtime database joined with the products'
 * planned lessons. Anonymous users and users without an account have none.
 */
class LoadLessonsNotificationsUseCase @Inject internal constructor(
    private val firebaseAuthUseCase: FirebaseAuthUseCase,
    @LessonLauncher private val database: FirebaseDatabase,
    private val userInfo: UserAccountManager,
    private val serverOffsetUseCase: FirebaseServerTimeOffsetUseCase,
    private val lessonNotificationMapper: LessonNotificationMapper,
    private val featureRequest: LessonLauncherFeatureRequest
) {

    /**
     * defer runs the user and account checks at subscription time, so each subscriber is judged by
     * the current account.
     */
    operator fun invoke(): Observable<List<LessonData>> = Observable.defer {
        val userId = userInfo.userId
        if (userId == null || !featureRequest.userHasAccount() || featureRequest.isAnonymous()) {
            Observable.just(emptyList())
        } else {
            // andThen subscribes to the combined stream only after sign-in completes, and a
            // sign-in error ends the stream with that error. combineLatest emits nothing until
            // each of the three sources has emitted at least once.
            firebaseAuthUseCase().andThen(
                Observable.combineLatest(
                    observeNotifications(userId),
                    serverOffsetUseCase(database),
                    featureRequest.observeProducts(),
                    Function3<List<LessonNotification>, Long, List<ProductInfo>, List<LessonData>> { notifications, offset, products ->
                        LessonDataSelector().selectLessonData(notifications, products, offset, Date().time)
                    }
                )
            )
        }
    }

    /**
     * Emits the mapped snapshot of the user's lessons node once when the listener is attached and
     * again on each change, until the stream is disposed.
     */
    private fun observeNotifications(userId: String): Observable<List<LessonNotification>> =
        Observable.create { emitter ->
            val reference = database.openLessonsInfo(userId)
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    emitter.onNext(lessonNotificationMapper.map(snapshot))
                }

                // tryOnError drops the error quietly when the emitter is already disposed, instead
                // of handing it to the global error handler.
                override fun onCancelled(error: DatabaseError) {
                    emitter.tryOnError(error.toException())
                }
            }
            reference.addValueEventListener(listener)
            // Removing the listener on dispose stops database updates for a stream that nobody
            // observes any more.
            emitter.setCancellable { reference.removeEventListener(listener) }
        }
}
