/*
 * Supplies the @SomeId Int from the fragment's "wordsetId" argument, giving 0 when arguments are
 * absent.
 */
package velbeno.words.mywords.ui.editwordset

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.qualifiers.SomeId

@Module
class EditWordsetFragmentModule {
    @Provides
    @SomeId
    fun getMeaningId(fragment: EditWordsetFragment): Int {
        return fragment.arguments?.getInt("wordsetId") ?: 0
    }
}
