/*
 * Supplies per-fragment values from the fragment's arguments: the wordset id under the SomeId
 * qualifier and an optional copy-or-move entity.
 */
package velbeno.words.mywords.ui.choosefromwordset

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.util.ext.getIntParam
import velbeno.words.mywords.data.model.ui.CopyOrMoveWordsEntity

@Module
class ChooseFromWordsetFragmentModule {

    @Provides
    @FragmentScope
    @SomeId
    fun provideLocalData(fragment: ChooseFromWordsetFragment): Int {
        // Both ChooseFromWordsetScreen and FastChooseFromWordsetScreen put this key, so it is
        // present whichever screen created the fragment.
        return fragment.getIntParam("explicitWordsetId")
    }

    @Provides
    @FragmentScope
    fun provideCopyOrMoveWordsEntity(fragment: ChooseFromWordsetFragment): CopyOrMoveWordsEntity? {
        // Neither screen in this package puts this key, so a fragment opened through them gets
        // null here.
        return fragment.arguments?.getParcelable("CopyOrMoveWordsEntity")
    }
}
