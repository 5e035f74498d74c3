/*
 * Dagger module for the flow fragment. It contributes fragment-scoped injectors for the adult and
 * kid first-lesson fragments, and the adult one also gets PhoneFormatterModule. It also supplies
 * the ProductType that the flow presenter switches on.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.leadgeneration.di.module.PhoneFormatterModule
import velbeno.words.leadgeneration.ui.firstlesson.adult.AdultFirstLessonFragment
import velbeno.words.leadgeneration.ui.firstlesson.kid.KidFirstLessonFragment
import velbeno.words.leadgeneration.ui.products.ProductType

@Module
interface FirstLessonFlowModule {

    @ContributesAndroidInjector(modules = [PhoneFormatterModule::class])
    @FragmentScope
    fun provideAdultFirstLessonFragment(): AdultFirstLessonFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun provideKidFirstLessonFragment(): KidFirstLessonFragment

    companion object {
        @Provides
        fun provideProductType(fragment: FirstLessonFlowFragment): ProductType {
            // Reads the parcelable stored by FirstLessonFlowScreen. If there are no arguments or
            // the key is absent, it falls back to ProductType.Adult.English(true).
            return fragment.arguments?.getParcelable(FirstLessonFlowFragment.KEY_PRODUCT_TYPE)
                ?: ProductType.Adult.English(true)
        }
    }
}
