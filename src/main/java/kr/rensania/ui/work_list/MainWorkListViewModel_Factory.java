/*
 * Creates MainWorkListViewModel instances. get passes a repository from the first provider to the
 * constructor, then fills the error manager and a second repository into base class fields through
 * BaseViewModel_MembersInjector. Every provider is queried again on each get, so any sharing
 * between instances depends on the providers.
 */
package kr.rensania.ui.work_list;

import kr.rensania.data.error.ErrorManager;

import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

public final class MainWorkListViewModel_Factory implements Provider<MainWorkListViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Separate provider for the base class repository field, queried apart from the constructor's
   * repository.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public MainWorkListViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public MainWorkListViewModel get() {
    // Constructor injection runs first and field injection after it, so the fields are unset
    // during construction.
    MainWorkListViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  /**
   * Static way to wrap the three providers in a new factory.
   */
  public static MainWorkListViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new MainWorkListViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Builds the ViewModel with only the constructor argument, so the base fields are not set here.
   */
  public static MainWorkListViewModel newInstance(DataRepositorySource dataRepository) {
    return new MainWorkListViewModel(dataRepository);
  }
}
