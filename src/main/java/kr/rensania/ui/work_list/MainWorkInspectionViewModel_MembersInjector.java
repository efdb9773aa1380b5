/*
 * Sets the error manager and repository fields that MainWorkInspectionViewModel inherits from its
 * base class, on an instance that already exists. Unlike the factory, it never constructs the
 * ViewModel. The setting is done by BaseViewModel_MembersInjector, with values taken from the two
 * providers.
 */
package kr.rensania.ui.work_list;

import dagger.MembersInjector;

import kr.rensania.data.error.ErrorManager;

import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

public final class MainWorkInspectionViewModel_MembersInjector implements MembersInjector<MainWorkInspectionViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public MainWorkInspectionViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Static way to build the injector; it only stores both providers.
   */
  public static MembersInjector<MainWorkInspectionViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new MainWorkInspectionViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainWorkInspectionViewModel instance) {
    // Every call fetches fresh values from both providers, and the error manager is set before the
    // repository.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
