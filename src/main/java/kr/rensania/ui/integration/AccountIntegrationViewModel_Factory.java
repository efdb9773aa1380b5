/*
 * Builds AccountIntegrationViewModel objects for the injection graph: get() passes one
 * DataRepositorySource to the constructor through newInstance, then writes the error manager and a
 * second repository value into the new object through BaseViewModel_MembersInjector. The three
 * providers are kept from construction and asked for values on every get(), and every call returns
 * a newly constructed view model.
 */
package kr.rensania.ui.integration;

import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AccountIntegrationViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Kept apart from dataRepositoryProvider because it feeds the field set after construction,
   * while the other feeds the constructor argument.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public AccountIntegrationViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public AccountIntegrationViewModel get() {
    // The object must exist before the two inject calls, which write into that instance rather
    // than create one.
    AccountIntegrationViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static AccountIntegrationViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new AccountIntegrationViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Static so callers holding a repository can build the view model without a factory; it sets no
   * base-class fields.
   */
  public static AccountIntegrationViewModel newInstance(
      DataRepositorySource dataRepositorySource) {
    return new AccountIntegrationViewModel(dataRepositorySource);
  }
}
