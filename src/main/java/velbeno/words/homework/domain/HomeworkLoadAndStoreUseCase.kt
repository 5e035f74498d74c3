package velbeno.words.homework.domain

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.model.homework.HomeworkEntityPair
import velbeno.words.core.data.model.homework.HomeworkSource
import velbeno.words.homework.data.model.network.VimboxHomeworkResponse

/**
 * Loads the first page of the e-book homework list and keeps it in a preference, where the
 * showcase reads it. A tablet's wider grid takes a longer page.
 */
class HomeworkLoadAndStoreUseCase @Inject constructor(isTablet: Boolean) {

    val limit: Int = if (isTablet) TABLET_LIMIT else PHONE_LIMIT

    fun getAndStore(
        preference: Preference<HomeworkEntityPair>,
        load: (limit: Int) -> Single<VimboxHomeworkResponse>
    ): Single<HomeworkEntityPair> =
        load(limit)
            .map { it.toHomeworkEntityPair(HomeworkSource.EBOOK) }
            .doOnSuccess { preference.set(it) }

    private companion object {
        const val PHONE_LIMIT = 10
        const val TABLET_LIMIT = 20
    }
}
