package kr.rensania.ui.integration;

import da.a_2;

import error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

/**
 * Sets only the base-class fields on a view model that already exists. Construction is left to the
 * factory.
 */
public final class AccountIntegrationViewModel_MembersInjector implements a_2<AccountIntegrationViewModel> {
  private final mb.a_2<ErrorManager> errorManagerProvider;

  private final mb.a_2<DataRepositorySource> dataRepositoryProvider;

  public AccountIntegrationViewModel_MembersInjector(mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static a_2<AccountIntegrationViewModel> create(
      mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    return new AccountIntegrationViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountIntegrationViewModel instance) {
    // Each call asks both providers again, so injecting the same instance twice overwrites both
    // fields.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
