package velbeno.words.homework.domain.offline

import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.stub.TempAccountManager
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.homework.data.model.network.VimboxHomeworkEntity

/**
 * Hands the answers given offline in web-shown homework to the server: the homework web app keeps
 * them per room, and sends them when it is started on that room with sync asked for.
 */
class WebDelegateHWSynchronizer @Inject constructor(
    private val vimboxWebDelegate: VimboxWebDelegate,
    private val accountManager: TempAccountManager,
    private val hwResourceRepository: HomeworkResourceRepository
) {

    fun enqueueSync(homeworks: List<VimboxHomeworkEntity>): Completable = Completable.fromAction {
        homeworks.forEach { homework ->
            val lessonId = homework.lessonId ?: return@forEach
            val lessonRevId = homework.lessonRevId ?: return@forEach
            hwResourceRepository.getHomework(lessonId, lessonRevId).blockingGet()?.let {
                vimboxWebDelegate.startExercises(it.roomHash, accountManager.userId, it.workbookId, true)
            }
        }
    }
}
