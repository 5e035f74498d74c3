/*
 * Builds TalksProductForTrainingProducer objects for Dagger from two providers, one for the
 * product info use case and one for the status mapper. The providers are stored unresolved and are
 * queried only when get() runs, so each get() call resolves both dependencies again and passes
 * them through newInstance to the constructor.
 */
package velbeno.words.profilestudent.ui.singletalks;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.profilestudent.domain.triggers.MultiProductStatusMapper;

public final class TalksProductForTrainingProducer_Factory implements Factory<TalksProductForTrainingProducer> {
  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<MultiProductStatusMapper> mapperProvider;

  public TalksProductForTrainingProducer_Factory(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<MultiProductStatusMapper> mapperProvider) {
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TalksProductForTrainingProducer get() {
    // The use case is resolved before the mapper, matching the order of the constructor
    // parameters.
    return newInstance(productsInfoUseCaseProvider.get(), mapperProvider.get());
  }

  public static TalksProductForTrainingProducer_Factory create(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<MultiProductStatusMapper> mapperProvider) {
    return new TalksProductForTrainingProducer_Factory(productsInfoUseCaseProvider, mapperProvider);
  }

  public static TalksProductForTrainingProducer newInstance(
      SchoolProductsInfoUseCase productsInfoUseCase, MultiProductStatusMapper mapper) {
    return new TalksProductForTrainingProducer(productsInfoUseCase, mapper);
  }
}
