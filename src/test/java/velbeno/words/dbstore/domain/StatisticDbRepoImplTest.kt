/*
 * Stores six words in a throwaway Realm, five in wordset 7 and one outside it, then checks the
 * learned count, the part-of-speech counts and the forgotten-words page that StatisticDbRepoImpl
 * reports.
 */
package velbeno.words.dbstore.domain

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm

/**
 * My progress statistics: only the words I learn count — those in a wordset and not
 * hidden — and forgotten words come most overdue first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatisticDbRepoImplTest {

    private val configuration = RealmConfiguration.Builder().name("statistics-test-${System.nanoTime()}").build()
    private val repo = StatisticDbRepoImpl(ReusableClosable { Realm.getInstance(configuration) })

    /**
     * Odd ids get posCode v and even ids get n, which the speech counts below rely on.
     */
    private fun word(id: Long, learned: Boolean, forgetAt: Date? = null, status: String = RealmWord.STATUS_IN_PROGRESS) =
        RealmWord(meaningId = id, text = "w$id", isLearned = learned, forgetAt = forgetAt, wordStatus = status,
            difficultyLevel = (id % 2).toInt(), posCode = if (id % 2 == 0L) "n" else "v")

    private fun store() {
        val now = System.currentTimeMillis()
        Realm.getInstance(configuration).executeTransaction { realm ->
            val words = listOf(
                word(1, learned = true, forgetAt = Date(now - 1000)),
                word(2, learned = true, forgetAt = Date(now - 5000)),
                word(3, learned = true, forgetAt = Date(now + 100_000)),
                word(4, learned = false),
                word(5, learned = true, forgetAt = Date(now - 9000), status = RealmWord.STATUS_HIDDEN)
            ).map { realm.copyToRealmOrUpdate(it) }
            realm.copyToRealmOrUpdate(WordsetInfoRealm(wordsetId = 7, words = RealmList(*words.toTypedArray())))
            // Word 6 is learned and the most overdue, but it belongs to no wordset, so it must
            // show up in none of the results.
            realm.copyToRealmOrUpdate(word(6, learned = true, forgetAt = Date(now - 20000)))
        }
    }

    @Test
    fun countsOnlyTheWordsILearn() {
        store()
        repo.getLearnedUserWordsCount().test().assertValue(3)
        // Words 1 to 4 count here, learned or not: odd 1 and 3 give v 2 and even 2 and 4 give n 2.
        // Hidden word 5 and word 6, which has no wordset, are left out.
        repo.wordsSpeech().test().assertValue(mapOf("v" to 2, "n" to 2))
    }

    @Test
    fun forgottenWordsComeMostOverdueFirst() {
        store()
        // The past-due candidates are word 1 (1000 ms late) and word 2 (5000 ms late). A limit of
        // 1 keeps only w2, the more overdue, with total 2 and the 1 left over reported as more.
        val forgotten = repo.getForgottenWords(1).blockingGet()
        assertEquals(listOf("w2"), forgotten.list)
        assertEquals(2, forgotten.total)
        assertEquals(1, forgotten.more)
    }
}
