package velbeno.words.mywords.ui.wordsetview

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen

/** Turns the wordset screen's commands into navigation. */
internal class OutHolder(private val router: MvpRouter) {
    val out: (WordsetViewerOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is CloseScreen -> router.exit()
            is RunTraining -> router.navigateTo(TrainingScreen(cmd.params))
            is WordsViewer -> router.navigateTo(SingleCardContainerScreen(cmd.meaningId, cmd.wordsetId))
            else -> Unit
        }
    }
}
