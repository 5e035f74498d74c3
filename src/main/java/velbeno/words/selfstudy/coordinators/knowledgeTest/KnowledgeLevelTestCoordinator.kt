/*
 * Walks a KnowledgeTest tree one node at a time. start stores the out callback and shows the root
 * node's exercise. The mechanic screen reports its result through mechanicOut, and "continue"
 * moves step to the onCorrect or onNotCorrect child, which is then shown. A node without a
 * playable exercise ends the test with its result. progress is one object shared by every payload,
 * sized for the longest path.
 */
package velbeno.words.selfstudy.coordinators.knowledgeTest

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.coordinators.ExerciseResult
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicNextCmd
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.coordinators.ProgressInfo
import velbeno.words.selfstudy.coordinators.ShowEnergyScreenCmd
import velbeno.words.selfstudy.coordinators.StopTrainingCmd
import velbeno.words.selfstudy.coordinators.mechanicScreen
import velbeno.words.selfstudy.data.model.knowledgeTest.KnowledgeTest
import velbeno.words.selfstudy.data.model.mechanics.getDataByType
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestOutCmd
import velbeno.words.selfstudy.ui.knowledgeTest.ShowFinishTestCmd
import velbeno.words.selfstudy.ui.knowledgeTest.StopTrainingTestCmd

/**
 * Ведёт тест уровня знаний по дереву KnowledgeTest: показывает упражнение шага в роутере упражнений,
 * после ответа переходит в ветку onCorrect или onNotCorrect; шаг без упражнения — итог теста (его result)
 */
class KnowledgeLevelTestCoordinator @Inject constructor(
    private val router: MvpRouter,
    private val knowledgeTest: KnowledgeTest
) {

    /**
     * Set only in start. show() calls it when the test ends, so start must come first.
     */
    private lateinit var out: (KnowledgeLevelTestOutCmd) -> Unit

    /**
     * The tree node shown now. It only moves down the tree.
     */
    private var step: KnowledgeTest = knowledgeTest
    /**
     * Counts the screens shown so far. It sets each payload's index and decides between
     * newRootScreen and replaceScreen.
     */
    private var index = 0
    private var result = ExerciseResult.UNKNOWN

    /** The all-correct path is the longest one: getDepth() hops after the first exercise. */
    private val progress = ProgressInfo(exercisesCount = knowledgeTest.getDepth() + 1)

    private val mechanicOut: (MechanicOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is MechanicResultCmd -> result = cmd.result.result
            MechanicNextCmd -> {
                // A "continue" that arrives with no result yet (UNKNOWN) takes the onNotCorrect
                // branch.
                step = if (result == ExerciseResult.CORRECT) step.onCorrect else step.onNotCorrect
                result = ExerciseResult.UNKNOWN
                show()
            }
            StopTrainingCmd -> out(StopTrainingTestCmd)
            // the test spends no energy, and its screens hide the energy widget
            ShowEnergyScreenCmd -> Unit
        }
    }

    fun start(out: (KnowledgeLevelTestOutCmd) -> Unit) {
        this.out = out
        show()
    }

    private fun show() {
        val exercise = step.step.exercise
        val type = exercise?.mechanicType
        val data = type?.let { exercise.getDataByType(it) }
        // No exercise, no mechanic type, or no data for that type all end the test here, even on
        // the root node, where no screen is shown.
        if (type == null || data == null) {
            // The result string is parsed as an Int: "3" gives 3, and a missing or non-numeric
            // string gives -1.
            out(ShowFinishTestCmd(step.step.resultString?.toIntOrNull() ?: -1))
            return
        }
        val screen = mechanicScreen(
            MechanicNavigationPayload(index, type, data, progress, isRepeating = false, isKnowledgeTest = true),
            mechanicOut
        )
        // Only the first shown exercise becomes the root. The increment comes after this check, so
        // the second show already replaces the screen.
        if (index == 0) router.newRootScreen(screen) else router.replaceScreen(screen)
        index++
    }
}
