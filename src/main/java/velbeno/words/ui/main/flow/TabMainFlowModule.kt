/*
 * Wires the tab flow's navigation as one chain under TabFlowScope and the TabFlowRouter qualifier:
 * one MvpRouter backs one Cicerone, whose NavigatorHolder is exposed.
 */
package velbeno.words.ui.main.flow

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import velbeno.words.appcommon.di.module.TabFlowRouter
import velbeno.words.appcommon.di.module.TabFlowScope
import velbeno.words.appcommon.ui.maintab.WordsTabFactory
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.homework.di.HomeworkStepReadingModule

/** The main tab flow's own navigation (each tab's screens go through it), its tabs and the homework sync's step reading. */
@Module(includes = [HomeworkStepReadingModule::class])
abstract class TabMainFlowModule {

    /**
     * Requests for WordsTabFactory get StudentTabFactory.
     */
    @Binds
    abstract fun tabFactory(impl: StudentTabFactory): WordsTabFactory

    companion object {

        @Provides
        @TabFlowScope
        @TabFlowRouter
        fun router(): MvpRouter = MvpRouter()

        /**
         * Takes the scoped router rather than making a new one, so commands given to that router
         * reach the navigator set on this holder.
         */
        @Provides
        @TabFlowScope
        @TabFlowRouter
        fun cicerone(@TabFlowRouter router: MvpRouter): Cicerone<Router> = Cicerone.create(router)

        @Provides
        @TabFlowScope
        @TabFlowRouter
        fun navigatorHolder(@TabFlowRouter cicerone: Cicerone<Router>): NavigatorHolder = cicerone.navigatorHolder
    }
}
