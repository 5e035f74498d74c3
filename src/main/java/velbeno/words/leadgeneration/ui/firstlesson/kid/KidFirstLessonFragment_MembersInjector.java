/*
 * Fills a KidFirstLessonFragment's presenter provider, product type and Cicerone from three
 * providers. The presenter goes in as its provider, while the product type and Cicerone are
 * resolved with get() at injection time, in that order, and written straight into the fragment's
 * fields.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid;

import com.github.terrakok.cicerone.Cicerone;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.di.LeadgenNavigation;
import velbeno.words.leadgeneration.ui.products.ProductType;

public final class KidFirstLessonFragment_MembersInjector implements MembersInjector<KidFirstLessonFragment> {
  private final Provider<KidFirstLessonPresenter> presenterProvider;

  private final Provider<ProductType> productTypeProvider;

  private final Provider<Cicerone<MvpRouter>> ciceroneProvider;

  public KidFirstLessonFragment_MembersInjector(
      Provider<KidFirstLessonPresenter> presenterProvider,
      Provider<ProductType> productTypeProvider,
      Provider<Cicerone<MvpRouter>> ciceroneProvider) {
    this.presenterProvider = presenterProvider;
    this.productTypeProvider = productTypeProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<KidFirstLessonFragment> create(
      Provider<KidFirstLessonPresenter> presenterProvider,
      Provider<ProductType> productTypeProvider,
      Provider<Cicerone<MvpRouter>> ciceroneProvider) {
    return new KidFirstLessonFragment_MembersInjector(presenterProvider, productTypeProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(KidFirstLessonFragment instance) {
    // The provider itself is stored, so no KidFirstLessonPresenter is built during injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectProductType(instance, productTypeProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectProductType(KidFirstLessonFragment instance,
      ProductType productType) {
    instance.productType = productType;
  }

  /**
   * The LeadgenNavigation qualifier on this setter selects the qualified Cicerone binding for the
   * cicerone field.
   */
  @InjectedFieldSignature("velbeno.words.leadgeneration.ui.firstlesson.kid.KidFirstLessonFragment.cicerone")
  @LeadgenNavigation
  public static void injectCicerone(KidFirstLessonFragment instance,
      Cicerone<MvpRouter> cicerone) {
    instance.cicerone = cicerone;
  }
}
