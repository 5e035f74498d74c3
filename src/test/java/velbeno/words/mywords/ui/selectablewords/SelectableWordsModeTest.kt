package velbeno.words.mywords.ui.selectablewords

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each screen that opens the word selection gets its own source of words and the wordset they come from. */
@RunWith(RobolectricTestRunner::class)
class SelectableWordsModeTest {

    private val module = SelectableWordsFragmentModule()

    private fun modeAndWordset(screen: FragmentScreen): Pair<SelectableWordsMode, Int> {
        val fragment = screen.createFragment(FragmentFactory()) as SelectableWordsFragment
        return module.provideMode(fragment) to module.provideWordsetId(fragment)
    }

    @Test
    fun screensPickTheirModeAndWordset() {
        assertEquals(SelectableWordsMode.MOVE to 7, modeAndWordset(SelectableForMoveScreen(7)))
        assertEquals(SelectableWordsMode.CATALOG to 2, modeAndWordset(SelectableWordsCatalogScreen(2, emptyList())))
        assertEquals(SelectableWordsMode.ADD_PART to 5, modeAndWordset(AddFromCatalogScreen(5)))
        assertEquals(SelectableWordsMode.FAST to 9, modeAndWordset(SelectableWordsScreen(4, 9, null)))
        // the edit screen's own words: no wordset to read them from
        assertEquals(0, modeAndWordset(SelectableForEditScreen(emptyList()) {}).second)
    }
}
