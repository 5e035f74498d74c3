/*
 * Turns each outgoing SelectableWordsOutCmd into a single router call, so the selectable words
 * screen leaves without knowing where it goes.
 */
package velbeno.words.mywords.ui.selectablewords

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.ui.catalog.CatalogScreen
import velbeno.words.mywords.ui.choosefromwordset.WordsCopyWordsetScreen
import velbeno.words.mywords.ui.editwordset.EditLocalWordsetScreenBack
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreenBack

internal class OutHolder2(private val router: MvpRouter) {

    /**
     * EditWordsetReturn goes back to the local wordset editor. WordsAdded hands backToScreen the
     * viewer and then the catalog screen, in that order. CopyOrMoveWords pushes a new copy screen
     * built from the command's excludeId and payload.
     */
    val out: (SelectableWordsOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is EditWordsetReturn -> router.backTo(EditLocalWordsetScreenBack)
            is WordsAdded -> router.backToScreen(
                    listOf(
                            WordsetViewerLocalScreenBack,
                            CatalogScreen()
                    )
            )
            is CopyOrMoveWords -> router.navigateTo(
                    WordsCopyWordsetScreen(
                            cmd.excludeId,
                            cmd.payload
                    )
            )
        }
    }

}
