/*
 * Builds FindPwViewModel instances. get() passes a repository from the first provider to the
 * constructor, then sets the inherited error manager and repository fields. Each call yields a new
 * view model and calls every provider once.
 */
package kr.rensania.ui.find_pw;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class FindPwViewModel_Factory implements Provider<FindPwViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds only the field injection after construction, not the constructor argument.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public FindPwViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public FindPwViewModel get() {
    FindPwViewModel instance = newInstance(dataRepositoryProvider.get());
    // Runs after construction, so the constructor sees these base-class fields unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static FindPwViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new FindPwViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Constructor-only path with no field injection.
   */
  public static FindPwViewModel newInstance(DataRepositorySource repository) {
    return new FindPwViewModel(repository);
  }
}
