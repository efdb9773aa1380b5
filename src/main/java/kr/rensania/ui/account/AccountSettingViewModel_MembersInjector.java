/*
 * Sets the base view model's error manager and data repository on an existing
 * AccountSettingViewModel, using the same two BaseViewModel_MembersInjector calls that the factory
 * makes after construction.
 */
package kr.rensania.ui.account;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

public final class AccountSettingViewModel_MembersInjector implements MembersInjector<AccountSettingViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Both providers are kept and read only when injectMembers runs, not at construction.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public AccountSettingViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<AccountSettingViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new AccountSettingViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountSettingViewModel instance) {
    // Each call fetches fresh values from both providers and overwrites what the instance held;
    // the error manager is set before the repository.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
