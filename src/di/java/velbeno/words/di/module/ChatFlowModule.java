/*
 * Registers an injector for ChatDualPaneContainerFragment whose subcomponent is built with
 * DualPaneContainerDiModule and carries @DualPaneScope. As a result, objects with that scope are
 * shared within one container fragment's graph.
 */
package velbeno.words.di.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import velbeno.words.appcommon.ui.dualpane.DualPaneContainerDiModule;
import velbeno.words.appcommon.ui.dualpane.DualPaneScope;
import velbeno.words.ui.main.flow.ChatDualPaneContainerFragment;

/** The injector of the tablets' chat flow (VelbenoChatFlowScreen), made by dagger-android-processor. */
@Module
public abstract class ChatFlowModule {

    @ContributesAndroidInjector(modules = DualPaneContainerDiModule.class)
    @DualPaneScope
    abstract ChatDualPaneContainerFragment provideChatDualPaneContainerFragment();
}
