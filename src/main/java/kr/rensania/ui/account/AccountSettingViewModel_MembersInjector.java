package kr.rensania.ui.account;

import da.a_2;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

/**
 * Injects only the base-class fields; it never constructs the view model.
 */
public final class AccountSettingViewModel_MembersInjector implements a_2<AccountSettingViewModel> {
  private final mb.a_2<rc.a_2> errorManagerProvider;

  private final mb.a_2<DataRepositorySource> dataRepositoryProvider;

  public AccountSettingViewModel_MembersInjector(mb.a_2<rc.a_2> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static a_2<AccountSettingViewModel> create(
      mb.a_2<rc.a_2> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    return new AccountSettingViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  /**
   * Calls get() on both providers at each injection, so each call receives whatever the providers
   * supply at that moment.
   */
  @Override
  public void injectMembers(AccountSettingViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
