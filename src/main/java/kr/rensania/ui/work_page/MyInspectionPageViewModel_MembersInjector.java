/*
 * Injects the two inherited dependencies into an already built MyInspectionPageViewModel. create
 * wraps the constructor, which stores an ErrorManager provider and a DataRepositorySource
 * provider. injectMembers reads both and passes the values to BaseViewModel_MembersInjector.
 */
package kr.rensania.ui.work_page;

import kr.rensania.data.error.ErrorManager;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MyInspectionPageViewModel_MembersInjector implements MembersInjector<MyInspectionPageViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public MyInspectionPageViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MyInspectionPageViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new MyInspectionPageViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MyInspectionPageViewModel instance) {
    // Both providers are read afresh on every call, with the ErrorManager set before the
    // repository.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
