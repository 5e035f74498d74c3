package velbeno.words.mywords.ui.wordslist

import dagger.Module
import dagger.Provides
import velbeno.words.words_data.data.model.WordsetInfo

@Module
class MyWordsFragmentModule {
    /** The group the screen opens on: all my wordsets unless the screen asks for another. */
    @Provides
    fun provideDefaultSelectedCategories(fragment: MyWordsFragment): String =
        fragment.arguments?.getString(MyWordsFragment.ARG_CATEGORY) ?: WordsetInfo.ALL_GROUP
}
