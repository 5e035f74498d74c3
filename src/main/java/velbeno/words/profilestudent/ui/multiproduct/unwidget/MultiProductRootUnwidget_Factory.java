/*
 * Creates MultiProductRootUnwidget in two phases. First, newInstance runs the constructor with a
 * resolved MultiProductUnwidget and Context plus the unresolved referral and bonus providers. Then
 * get injects a producer through Unwidget_MembersInjector.injectProducer. The producer is not a
 * constructor argument, so newInstance alone does not supply one.
 * MultiProductRootUnwidget_MembersInjector performs that same second step for instances built
 * elsewhere.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.profilestudent.ui.bonus.BonusUnwidget;
import velbeno.words.profilestudent.ui.referral.ReferralUnwidget;

public final class MultiProductRootUnwidget_Factory implements Factory<MultiProductRootUnwidget> {
  private final Provider<MultiProductUnwidget> multiProductAdapterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ReferralUnwidget> referralProvider;

  private final Provider<BonusUnwidget> bonusProvider;

  /**
   * Used only after construction, for member injection, not as a constructor argument.
   */
  private final Provider<MultiProductRootProducer> producerProvider;

  public MultiProductRootUnwidget_Factory(
      Provider<MultiProductUnwidget> multiProductAdapterProvider,
      Provider<Context> contextProvider,
      Provider<ReferralUnwidget> referralProvider,
      Provider<BonusUnwidget> bonusProvider,
      Provider<MultiProductRootProducer> producerProvider) {
    this.multiProductAdapterProvider = multiProductAdapterProvider;
    this.contextProvider = contextProvider;
    this.referralProvider = referralProvider;
    this.bonusProvider = bonusProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public MultiProductRootUnwidget get() {
    // The adapter and context are resolved now, while the referral and bonus providers pass
    // through so the unwidget can obtain those widgets itself.
    MultiProductRootUnwidget instance =
        newInstance(
            multiProductAdapterProvider.get(), contextProvider.get(), referralProvider, bonusProvider);
    // Must follow construction because the helper needs the finished instance; a producer is
    // requested from producerProvider on each get call.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static MultiProductRootUnwidget_Factory create(
      Provider<MultiProductUnwidget> multiProductAdapterProvider,
      Provider<Context> contextProvider,
      Provider<ReferralUnwidget> referralProvider,
      Provider<BonusUnwidget> bonusProvider,
      Provider<MultiProductRootProducer> producerProvider) {
    return new MultiProductRootUnwidget_Factory(
        multiProductAdapterProvider,
        contextProvider,
        referralProvider,
        bonusProvider,
        producerProvider);
  }

  /**
   * Proxies {@link MultiProductRootUnwidget#MultiProductRootUnwidget(MultiProductUnwidget, Context, Provider, Provider)}.
   */
  public static MultiProductRootUnwidget newInstance(
      MultiProductUnwidget multiProductAdapter,
      Context context,
      Provider<ReferralUnwidget> referralProvider,
      Provider<BonusUnwidget> bonusProvider) {
    return new MultiProductRootUnwidget(multiProductAdapter, context, referralProvider, bonusProvider);
  }
}
