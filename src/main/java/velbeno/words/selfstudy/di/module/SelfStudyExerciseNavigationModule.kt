/*
 * Gives the exercise flow its own navigation chain at activity scope: one MvpRouter, a Cicerone
 * built on it, and that Cicerone's navigator holder, all under one qualifier. Because each binding
 * is activity-scoped, it is created once per activity component.
 */
package velbeno.words.selfstudy.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.ActivityScope
import velbeno.words.core.navigation.MvpRouter

@Module
class SelfStudyExerciseNavigationModule {

    @Provides
    @ActivityScope
    @SelfStudyExerciseRouter
    fun cicerone(@SelfStudyExerciseRouter router: MvpRouter): Cicerone<Router> {
        return Cicerone.create(router)
    }

    @Provides
    @ActivityScope
    @SelfStudyExerciseRouter
    fun router(): MvpRouter {
        return MvpRouter()
    }

    @Provides
    @ActivityScope
    @SelfStudyExerciseRouter
    fun navigatorHolder(@SelfStudyExerciseRouter cicerone: Cicerone<Router>): NavigatorHolder {
        return cicerone.navigatorHolder
    }

}
