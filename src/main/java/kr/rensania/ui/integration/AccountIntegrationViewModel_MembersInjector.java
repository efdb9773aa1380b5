/*
 * Fills the two base-class fields of an AccountIntegrationViewModel that already exists, the error
 * manager and the data repository, by delegating to BaseViewModel_MembersInjector. Unlike the
 * factory it never constructs the object: create() only wraps the providers, and injectMembers()
 * asks each provider for a value each time it runs.
 */
package kr.rensania.ui.integration;

import dagger.MembersInjector;

import kr.rensania.data.error.ErrorManager;
import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

public final class AccountIntegrationViewModel_MembersInjector implements MembersInjector<AccountIntegrationViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public AccountIntegrationViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<AccountIntegrationViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new AccountIntegrationViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountIntegrationViewModel instance) {
    // The error manager is written first and the repository second; both values are fetched at
    // call time, so injecting the same instance again overwrites the earlier values.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
