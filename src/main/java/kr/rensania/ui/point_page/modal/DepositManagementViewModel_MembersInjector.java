/*
 * Sets the error manager and data repository on an already constructed DepositManagementViewModel,
 * with both writes delegated to BaseViewModel_MembersInjector. create() stores the two providers,
 * and each injectMembers call pulls a value from each provider, error manager first.
 */
package kr.rensania.ui.point_page.modal;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class DepositManagementViewModel_MembersInjector implements MembersInjector<DepositManagementViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public DepositManagementViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<DepositManagementViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new DepositManagementViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(DepositManagementViewModel instance) {
    // Running injectMembers twice on one instance overwrites both fields with whatever the
    // providers return at that moment.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
