package velbeno.words.training.di.module

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.training.ui.base.BaseTrainingFragment

/**
 * The meaning id of the card a mechanic's fragment shows, from the fragment's arguments.
 */
@Module
class MechanicsModule {
    @Provides
    @SomeId
    fun meaningId(fragment: Fragment): Long =
        fragment.requireArguments().getLong(BaseTrainingFragment.ARG_MEANING_ID)
}
