/*
 * Builds FindPwResultViewModel instances. Each get() call constructs a new view model with a
 * repository from the first provider. It then sets the inherited error manager and repository
 * fields through BaseViewModel_MembersInjector, calling each of the three providers once per
 * instance.
 */
package kr.rensania.ui.find_pw;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class FindPwResultViewModel_Factory implements Provider<FindPwResultViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Separate provider for the repository field set on the base class after construction, apart
   * from the one passed to the constructor.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public FindPwResultViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public FindPwResultViewModel get() {
    FindPwResultViewModel instance = newInstance(dataRepositoryProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot use
    // errorManager or the injected repository field.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static FindPwResultViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new FindPwResultViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Only calls the constructor. Callers of this helper get an instance with no base-class fields
   * injected.
   */
  public static FindPwResultViewModel newInstance(DataRepositorySource repository) {
    return new FindPwResultViewModel(repository);
  }
}
