/*
 * Sets the ErrorManager and DataRepositorySource on an existing MainWorkViewModel. The providers
 * kept by the constructor are each read once per injectMembers call, and the values are passed to
 * the static setters of BaseViewModel_MembersInjector. create just forwards to the constructor.
 */
package kr.rensania.ui.work_page;

import kr.rensania.data.error.ErrorManager;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MainWorkViewModel_MembersInjector implements MembersInjector<MainWorkViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public MainWorkViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MainWorkViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new MainWorkViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainWorkViewModel instance) {
    // The error manager is set first, then the repository. Nothing is cached, so each call gets
    // whatever the providers return at that moment.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
