/*
 * Sets the error manager and repository fields that FindPwResultViewModel gets from its base
 * class, through BaseViewModel_MembersInjector. Both providers are stored at construction and each
 * is called once on every injectMembers call.
 */
package kr.rensania.ui.find_pw;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class FindPwResultViewModel_MembersInjector implements MembersInjector<FindPwResultViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public FindPwResultViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<FindPwResultViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new FindPwResultViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  /**
   * Does not construct anything; the instance must already exist. Fields are set in a fixed order:
   * error manager first, then repository.
   */
  public void injectMembers(FindPwResultViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
