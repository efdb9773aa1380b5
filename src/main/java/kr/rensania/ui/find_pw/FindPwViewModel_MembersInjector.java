/*
 * Sets the error manager and repository fields that FindPwViewModel inherits from its base class,
 * through BaseViewModel_MembersInjector. It keeps one provider for each and calls both on every
 * injectMembers call.
 */
package kr.rensania.ui.find_pw;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class FindPwViewModel_MembersInjector implements MembersInjector<FindPwViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public FindPwViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<FindPwViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new FindPwViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  /**
   * Works on an existing instance, setting the error manager before the repository; it never
   * creates the view model.
   */
  public void injectMembers(FindPwViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
