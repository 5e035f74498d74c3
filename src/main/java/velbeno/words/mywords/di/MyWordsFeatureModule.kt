package velbeno.words.mywords.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.mywords.MyWordsFeatureApi
import velbeno.words.mywords.MyWordsFeatureApiImpl

/** What my words offer the app; the first commit has no module for it. */
@Module
interface MyWordsFeatureModule {
    @Binds
    @Singleton
    fun bindMyWordsFeatureApi(impl: MyWordsFeatureApiImpl): MyWordsFeatureApi
}
