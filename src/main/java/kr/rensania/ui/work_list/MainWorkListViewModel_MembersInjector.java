/*
 * Fills in the two BaseViewModel dependencies of an already constructed MainWorkListViewModel.
 * injectMembers pulls an ErrorManager and a DataRepositorySource from the providers saved at
 * construction and passes each to the matching static setter in BaseViewModel_MembersInjector.
 * create is only a static wrapper around the constructor.
 */
package kr.rensania.ui.work_list;

import kr.rensania.data.error.ErrorManager;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MainWorkListViewModel_MembersInjector implements MembersInjector<MainWorkListViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public MainWorkListViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MainWorkListViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new MainWorkListViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainWorkListViewModel instance) {
    // The providers are read on every injectMembers call, not cached here, and the error manager
    // is set before the repository.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
