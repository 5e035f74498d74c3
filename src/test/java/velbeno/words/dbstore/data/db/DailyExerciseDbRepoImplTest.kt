/*
 * Drives DailyExerciseDbRepoImpl on a throwaway Realm through two syncs and the finishing of both
 * exercises one by one. After each step it checks the progress pair, the next unfinished id and
 * the meaning ids still to learn. It ends by checking that clearing progress keeps the synced
 * total.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.model.db.RealmExercise
import velbeno.words.training.data.model.db.ExerciseResultData

/**
 * The feed block "Learning words": the server's daily exercises replace the stored ones,
 * and finishing one moves the day's progress and the next exercise on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DailyExerciseDbRepoImplTest {

    /**
     * nanoTime in the name gives each test instance its own Realm file, so nothing stored by one
     * run carries into another.
     */
    private val configuration = RealmConfiguration.Builder().name("exercises-test-${System.nanoTime()}").build()
    private val repo = DailyExerciseDbRepoImpl(ReusableClosable { Realm.getInstance(configuration) })

    private fun exercise(id: Int, vararg meaningIds: Int) =
        RealmExercise(id = id, title = "task $id", meaningIds = RealmList(*meaningIds.toTypedArray()))

    @Test
    fun finishingAnExerciseMovesTheDayOn() {
        repo.makeSyncExercise(listOf(exercise(9, 90)))
        // The second sync replaces the first, so exercise 9 is gone and the total checked below is
        // 2, not 3.
        repo.makeSyncExercise(listOf(exercise(1, 10, 11), exercise(2, 20)))

        assertEquals(ExerciseResultData(0, 2), repo.exerciseTrainingResult)
        assertEquals(1, repo.getNextUncompletedExercisesId)

        repo.markAsFinish(1)

        assertEquals(ExerciseResultData(1, 2), repo.exerciseTrainingResult)
        assertEquals(2, repo.getNextUncompletedExercisesId)
        // Only exercise 2 is still unfinished, so its single meaning id 20 comes back, as a Long.
        assertEquals(listOf(20L), repo.uncompletedExercisesMeaningIds())

        repo.markAsFinish(2)
        assertNull(repo.getNextUncompletedExercisesId)
        repo.clearTrainingProgress()
        assertEquals(ExerciseResultData(0, 2), repo.exerciseTrainingResult)
    }
}
