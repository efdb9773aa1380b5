/*
 * Produces LoginViewModel objects: get() builds one with a DataRepositorySource through
 * newInstance, then sets the base-class error manager and repository fields through
 * BaseViewModel_MembersInjector. The providers are stored at construction and queried on each
 * get(), so every call yields a newly constructed view model.
 */
package kr.rensania.ui.login;

import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * A second repository provider, used only for the field set after construction;
   * dataRepositoryProvider feeds the constructor.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public LoginViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public LoginViewModel get() {
    // Construction precedes field injection because the inject calls need an existing instance to
    // write into.
    LoginViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new LoginViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Builds the view model from a repository alone, leaving the base-class fields unset.
   */
  public static LoginViewModel newInstance(DataRepositorySource dataRepositorySource) {
    return new LoginViewModel(dataRepositorySource);
  }
}
