/*
 * Builds TestTraining objects: get() pulls an AllWordsDataSource from the stored provider on every
 * call and hands it to newInstance, which calls the constructor. create() only wraps a provider
 * and resolves nothing until get() runs.
 */
package velbeno.words.training.domain.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.training.domain.datasource.AllWordsDataSource;

public final class TestTraining_Factory implements Factory<TestTraining> {
  private final Provider<AllWordsDataSource> dataSourceProvider;

  public TestTraining_Factory(Provider<AllWordsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TestTraining get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TestTraining_Factory create(Provider<AllWordsDataSource> dataSourceProvider) {
    return new TestTraining_Factory(dataSourceProvider);
  }

  public static TestTraining newInstance(AllWordsDataSource dataSource) {
    return new TestTraining(dataSource);
  }
}
