/*
 * Holds a router and exposes out, the callback that the wordset screen's presenter is given for
 * leaving or opening other screens. Each command type maps to one router call: CloseScreen exits,
 * and every other command opens a screen built from that command's fields.
 */
package velbeno.words.mywords.ui.wordsetview

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.ui.choosefromwordset.FastChooseFromWordsetScreen
import velbeno.words.mywords.ui.editwordset.EditLocalWordsetScreen
import velbeno.words.mywords.ui.selectablewords.AddFromCatalogScreen
import velbeno.words.mywords.ui.selectablewords.SelectableForMoveScreen
import velbeno.words.mywords.ui.selectablewords.SelectableWordsCatalogScreen
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen

/** Turns the wordset screen's commands into navigation. */
internal class OutHolder(private val router: MvpRouter) {
    /** Set once the screen is closed: a later close (the deleted wordset's reload) leaves the screen below open. */
    private var closed = false

    /**
     * Each OutHolder exits at most once, since closed is never reset. AddWordset also carries the
     * words to preselect, while the other openers pass only ids.
     */
    val out: (WordsetViewerOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is CloseScreen -> if (!closed) router.exit().also { closed = true }
            is RunTraining -> router.navigateTo(TrainingScreen(cmd.params))
            is WordsViewer -> router.navigateTo(SingleCardContainerScreen(cmd.meaningId, cmd.wordsetId))
            is AddWordset -> router.navigateTo(SelectableWordsCatalogScreen(cmd.wordsetId, cmd.words))
            is MoveWordset -> router.navigateTo(SelectableForMoveScreen(cmd.wordsetId))
            is EditWordset -> router.navigateTo(EditLocalWordsetScreen(cmd.wordsetId))
            is PartAddWords -> router.navigateTo(AddFromCatalogScreen(cmd.wordsetId))
            is FastChooseFromWordset -> router.navigateTo(FastChooseFromWordsetScreen(cmd.wordsetId))
        }
    }
}
