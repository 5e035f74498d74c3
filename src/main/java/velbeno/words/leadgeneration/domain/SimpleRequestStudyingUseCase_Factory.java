/*
 * Creates SimpleRequestStudyingUseCase objects from a LeadgenApi and a PhoneNormalizer. create()
 * wraps the two providers, and get() resolves both on each call and hands them to newInstance().
 * newInstance() calls the use case constructor with the API first and the normalizer second, and
 * no use case is cached between calls.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.validation.PhoneNormalizer;
import velbeno.words.leadgeneration.data.network.LeadgenApi;

public final class SimpleRequestStudyingUseCase_Factory implements Factory<SimpleRequestStudyingUseCase> {
  private final Provider<LeadgenApi> apiProvider;

  private final Provider<PhoneNormalizer> phoneNormalizerProvider;

  public SimpleRequestStudyingUseCase_Factory(Provider<LeadgenApi> apiProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider) {
    this.apiProvider = apiProvider;
    this.phoneNormalizerProvider = phoneNormalizerProvider;
  }

  @Override
  public SimpleRequestStudyingUseCase get() {
    return newInstance(apiProvider.get(), phoneNormalizerProvider.get());
  }

  public static SimpleRequestStudyingUseCase_Factory create(Provider<LeadgenApi> apiProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider) {
    return new SimpleRequestStudyingUseCase_Factory(apiProvider, phoneNormalizerProvider);
  }

  public static SimpleRequestStudyingUseCase newInstance(LeadgenApi api,
      PhoneNormalizer phoneNormalizer) {
    return new SimpleRequestStudyingUseCase(api, phoneNormalizer);
  }
}
