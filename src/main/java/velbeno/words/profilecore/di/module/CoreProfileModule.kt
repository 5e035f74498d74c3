/*
 * Wires the profile core into Dagger: binds interfaces to implementations, adds entries to
 * multibound sets and generates an injector for the interest-choosing fragment.
 */
package velbeno.words.profilecore.di.module

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.LogoutListener
import velbeno.words.profilecore.CoreProfileFeatureApi
import velbeno.words.profilecore.CoreProfileFeatureApiImpl
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences
import velbeno.words.profilecore.data.preferences.CoreProfilePreferencesImpl
import velbeno.words.profilecore.domain.launcher.VelbenoWidgetLogoutListener
import velbeno.words.profilecore.domain.sync.UserProfileSyncContract
import velbeno.words.profilecore.ui.interestedit.InterestChooseFragment
import velbeno.words.profilecore.ui.interestedit.InterestChooseModule
import velbeno.words.sync_api.domain.SyncContract

@Module
interface CoreProfileModule {
    /**
     * Adds this contract to the multibound set of SyncContract<*> that consumers inject as a
     * whole.
     */
    @Binds
    @IntoSet
    fun provideUserProfileSyncContract(impl: UserProfileSyncContract): SyncContract<*>

    /**
     * Generates a fragment-scoped subcomponent, including InterestChooseModule, that injects
     * InterestChooseFragment through dagger.android.
     */
    @ContributesAndroidInjector(modules = arrayOf(InterestChooseModule::class))
    @FragmentScope
    fun provideInterestChooseFragment(): InterestChooseFragment

    /**
     * Joins the LogoutListener set, so this listener is reached along with any others bound into
     * it.
     */
    @Binds
    @IntoSet
    fun provideLogoutListener(impl: VelbenoWidgetLogoutListener): LogoutListener

    @Binds
    fun provideCoreProfilePreferences(impl: CoreProfilePreferencesImpl): CoreProfilePreferences

    @Binds
    fun provideCoreProfileFeatureApi(impl: CoreProfileFeatureApiImpl): CoreProfileFeatureApi
}
