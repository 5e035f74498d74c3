/*
 * Registers FeedBlockFragment with dagger-android. A fragment-scoped subcomponent is declared, and
 * its factory is bound into the injector map keyed by the fragment class, so injecting a
 * FeedBlockFragment creates that subcomponent.
 */
package velbeno.words.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.ui.feedblock.FeedBlockFragment;

@dagger.Module(subcomponents = BaseMainActivityFragmentsModule_MainFeedBlockScreen.FeedBlockFragmentSubcomponent.class)
public abstract class BaseMainActivityFragmentsModule_MainFeedBlockScreen {
  private BaseMainActivityFragmentsModule_MainFeedBlockScreen() {}

  @Binds
  @IntoMap
  @ClassKey(FeedBlockFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedBlockFragmentSubcomponent.Factory factory);

  @FragmentScope
  @Subcomponent
  public interface FeedBlockFragmentSubcomponent extends AndroidInjector<FeedBlockFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedBlockFragment> {
    }
  }
}
