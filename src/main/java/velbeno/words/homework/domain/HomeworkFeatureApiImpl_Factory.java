/*
 * Dagger factory for HomeworkFeatureApiImpl that, unlike most factories, does not resolve its
 * dependencies. get hands the two Provider objects themselves to the new instance. The homework
 * block widget and the resource repository are therefore only built when HomeworkFeatureApiImpl
 * calls get on them, possibly never.
 */
package velbeno.words.homework.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.homework.domain.offline.HomeworkResourceRepository;
import velbeno.words.homework.ui.unwidget.HomeworkBlockUnwidget;

public final class HomeworkFeatureApiImpl_Factory implements Factory<HomeworkFeatureApiImpl> {
  private final Provider<HomeworkBlockUnwidget> homeworkBlockProvider;

  private final Provider<HomeworkResourceRepository> hwResourcesProvider;

  public HomeworkFeatureApiImpl_Factory(Provider<HomeworkBlockUnwidget> homeworkBlockProvider,
      Provider<HomeworkResourceRepository> hwResourcesProvider) {
    this.homeworkBlockProvider = homeworkBlockProvider;
    this.hwResourcesProvider = hwResourcesProvider;
  }

  @Override
  public HomeworkFeatureApiImpl get() {
    // The providers are passed unresolved, so this call builds neither a HomeworkBlockUnwidget nor
    // a repository.
    return newInstance(homeworkBlockProvider, hwResourcesProvider);
  }

  public static HomeworkFeatureApiImpl_Factory create(
      Provider<HomeworkBlockUnwidget> homeworkBlockProvider,
      Provider<HomeworkResourceRepository> hwResourcesProvider) {
    return new HomeworkFeatureApiImpl_Factory(homeworkBlockProvider, hwResourcesProvider);
  }

  public static HomeworkFeatureApiImpl newInstance(
      Provider<HomeworkBlockUnwidget> homeworkBlockProvider,
      Provider<HomeworkResourceRepository> hwResourcesProvider) {
    // The constructor takes Provider parameters, so a caller of newInstance must also supply
    // providers rather than ready objects.
    return new HomeworkFeatureApiImpl(homeworkBlockProvider, hwResourcesProvider);
  }
}
