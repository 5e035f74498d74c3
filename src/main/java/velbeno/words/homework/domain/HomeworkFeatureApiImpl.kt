package velbeno.words.homework.domain

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.homework.HomeworkFeatureApi
import velbeno.words.homework.domain.offline.HomeworkResourceRepository
import velbeno.words.homework.ui.unwidget.HomeworkBlockUnwidget

/** The unwidget and the repository are built only when first asked for. */
class HomeworkFeatureApiImpl @Inject constructor(
    private val homeworkBlock: Provider<HomeworkBlockUnwidget>,
    private val hwResources: Provider<HomeworkResourceRepository>
) : HomeworkFeatureApi {

    override val homeworkUnwidget: Provider<HomeworkBlockUnwidget>
        get() = homeworkBlock

    /** Whether the first page of the list (the cached one while offline) holds a homework not finished. */
    override fun hasUnfinishedHomeworks(): Single<Boolean> =
        hwResources.get().getHomeworkList(UNFINISHED_LOOKUP_LIMIT, 0, false)
            .map { response -> response.items.any { !it.isFinished() } }
            .toSingle(false)

    private companion object {
        const val UNFINISHED_LOOKUP_LIMIT = 10
    }
}
