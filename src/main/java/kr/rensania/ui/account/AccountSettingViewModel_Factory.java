/*
 * Builds AccountSettingViewModel instances for the injector: get constructs one with a repository
 * from the first provider, then sets the base class's error manager and repository from the other
 * two providers. Each call to get asks every provider again, so whether the constructor's
 * repository and the injected one are the same object depends on how DataRepositorySource is
 * bound.
 */
package kr.rensania.ui.account;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import kr.rensania.data.error.ErrorManager;

public final class AccountSettingViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public AccountSettingViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public AccountSettingViewModel get() {
    // Construction must come first, and the two injections after it write into the finished
    // object, so the constructor cannot rely on the injected error manager or repository.
    AccountSettingViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static AccountSettingViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new AccountSettingViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static AccountSettingViewModel newInstance(DataRepositorySource dataRepository) {
    return new AccountSettingViewModel(dataRepository);
  }
}
