/*
 * Creates PointPageViewModel instances: get() builds one through newInstance() with a repository
 * from the first provider, then fills the base-class error manager and repository fields through
 * BaseViewModel_MembersInjector. The repository is requested from two providers, one per use. The
 * static create() builds the factory, and newInstance() builds an instance without those two
 * fields.
 */
package kr.rensania.ui.point_page;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class PointPageViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Source for the inherited repository field, kept apart from the constructor's provider.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public PointPageViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public PointPageViewModel get() {
    // Construction precedes field injection, which needs the existing instance; the error manager
    // is set before the repository.
    PointPageViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static PointPageViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new PointPageViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static PointPageViewModel newInstance(DataRepositorySource dataRepository) {
    // Passes only the constructor argument and leaves the inherited fields alone.
    return new PointPageViewModel(dataRepository);
  }
}
