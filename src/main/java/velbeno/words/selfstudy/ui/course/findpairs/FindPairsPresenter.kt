/*
 * Checks the find-pairs exercise. Working copies of both columns are reordered so that matched
 * words sit at the front, and firstVacantPosition counts them; taps on those rows are ignored.
 * Once a left word and a right word are both selected, they are checked against the model's
 * original column order. A hit swaps, redraws and disables the row, while a miss flags errors and
 * clears both selections. When every row is matched, the result goes out through out and continue
 * is enabled. attachView replays this state to a new view.
 */
package velbeno.words.selfstudy.ui.course.findpairs

import java.util.Collections

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.FindPairs
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter

@InjectViewState
class FindPairsPresenter @Inject constructor() : BaseExercisePresenter<FindPairsView>() {

    private var findPairsTranslate: FindPairs? = null

    private val INVALID_POSITION: Int = -1

    /**
     * Count of matched pairs and the first unmatched index; rows 0 until this value hold matched
     * words in both working lists.
     */
    private var firstVacantPosition = 0

    private var currentLeftPosition = INVALID_POSITION
    private var currentRightPosition = INVALID_POSITION

    /**
     * Nulls are dropped from these copies, while the model's columns keep the original order that
     * checkAnswer uses.
     */
    private val currentLeftList: ArrayList<String> = ArrayList()
    private val currentRightList: ArrayList<String> = ArrayList()

    override val titleFromModel: String?
        get() = findPairsTranslate?.title

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)

        val data = payload?.data
        if (data is FindPairs) {
            findPairsTranslate = data

            currentLeftList.clear()
            currentLeftList.addAll(
                findPairsTranslate?.firstColumn?.filterNotNull() ?: emptyList()
            )
            currentRightList.clear()
            currentRightList.addAll(
                findPairsTranslate?.secondColumn?.filterNotNull() ?: emptyList()
            )

            viewState.setLeftButtons(currentLeftList)
            viewState.setRightButtons(currentRightList)
        }
    }

    override fun attachView(view: FindPairsView) {
        super.attachView(view)

        // After 3 matches this refills the view and passes 2, which disables rows 0, 1 and 2;
        // selections are restored below.
        if (firstVacantPosition > 0) {
            viewState?.setLeftButtons(currentLeftList)
            viewState?.setRightButtons(currentRightList)

            viewState?.disableButtonForSavedState(firstVacantPosition - 1)
        }

        if (currentLeftPosition > INVALID_POSITION) {
            //Восстанавливаем нажатое состояние
            viewState.selectButton(true, currentLeftPosition)
        }
        if (currentRightPosition > INVALID_POSITION) {
            //Восстанавливаем нажатое состояние
            viewState.selectButton(false, currentRightPosition)
        }
    }

    fun leftButtonToggled(item: String, isSelected: Boolean) {
        // Duplicate words resolve to their first row. A word not in the list gives -1, which is
        // below firstVacantPosition, so the method returns.
        val position = currentLeftList.indexOf(item)

        //Если переданный индекс уже не работает - просто выходим
        if (position < firstVacantPosition) {
            return
        }

        if (!isSelected) {
            currentLeftPosition = INVALID_POSITION
            return
        }

        // Only one row per column stays selected, so the previous one is unselected first.
        if (currentLeftPosition > INVALID_POSITION) {
            viewState.unSelectButton(true, currentLeftPosition)
        }
        currentLeftPosition = position
        checkAnswer()
    }

    fun rightButtonToggled(item: String, isSelected: Boolean) {
        val position = currentRightList.indexOf(item)

        //Если переданный индекс уже не работает - просто выходим
        if (position < firstVacantPosition) {
            return
        }

        if (!isSelected) {
            currentRightPosition = INVALID_POSITION
            return
        }
        if (currentRightPosition > INVALID_POSITION) {
            viewState.unSelectButton(false, currentRightPosition)
        }
        currentRightPosition = position
        checkAnswer()
    }

    private fun checkAnswer() {
        if (currentRightPosition >= firstVacantPosition
            && currentLeftPosition >= firstVacantPosition
        ) {
            val leftValue = currentLeftList[currentLeftPosition]
            val rightValue = currentRightList[currentRightPosition]

            // The working lists are reordered, so the words are mapped back to the model's
            // columns. A pair is correct when pairIndexInSecondColumn at the left word's index
            // equals the right word's index; e.g. pairIndexInSecondColumn[0] == 2 pairs left 0
            // with right 2.
            val leftPositionInAnswers =
                findPairsTranslate?.firstColumn?.indexOf(leftValue) ?: INVALID_POSITION
            val rightPositionInAnswers =
                findPairsTranslate?.secondColumn?.indexOf(rightValue) ?: INVALID_POSITION
            if (leftPositionInAnswers > INVALID_POSITION
                && rightPositionInAnswers > INVALID_POSITION
                && findPairsTranslate?.pairIndexInSecondColumn?.get(leftPositionInAnswers)
                == rightPositionInAnswers
            ) {
                //исправляем массивы с вариантами ответов так, чтобы отправить на проверку повторно нажатое слово не могли
                Collections.swap(
                    currentLeftList,
                    firstVacantPosition, currentLeftPosition
                )
                Collections.swap(
                    currentRightList,
                    firstVacantPosition, currentRightPosition
                )
                // E.g. with firstVacantPosition 1, a hit at left 4 and right 2 swaps both words
                // into row 1, and the count becomes 2.
                firstVacantPosition++
                handleSuccess()
            } else {
                handleError()
            }
        }
    }

    private fun handleSuccess() {
        // Positions are cleared because the redraw puts new words at the old indexes.
        currentRightPosition = INVALID_POSITION
        currentLeftPosition = INVALID_POSITION

        //Перерисовываем данные, чтоб сбросить все стейты
        viewState.run {
            setLeftButtons(currentLeftList)
            setRightButtons(currentRightList)

            //отключаем "использованные" строчки
            disableLevel(firstVacantPosition - 1)
            // Completion is judged by the size of the left list only.
            if (firstVacantPosition == this@FindPairsPresenter.currentLeftList.size) {
                onCheckFinished(true)
                out.invoke(MechanicResultCmd(result))
                showContinueButton()
            }
        }
    }

    private fun handleError() {
        // Errors are shown at the positions before those positions are reset, so this order
        // matters.
        viewState.showErrors(currentLeftPosition, currentRightPosition)
        currentRightPosition = INVALID_POSITION
        currentLeftPosition = INVALID_POSITION
    }
}
