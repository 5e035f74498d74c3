package velbeno.words.appcommon.ui.dualpane

import com.github.terrakok.cicerone.Cicerone
import dagger.Module
import dagger.Provides
import velbeno.words.core.navigation.MvpRouter

/** The detail pane's own navigation: its router lives as long as the two-pane screen. */
@Module
class DualPaneContainerDiModule {

    @Provides
    @DualPaneScope
    @DualPaneNavigation
    fun cicerone(): Cicerone<MvpRouter> = Cicerone.create(MvpRouter())
}
