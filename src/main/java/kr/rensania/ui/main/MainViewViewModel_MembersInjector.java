/*
 * Writes the error manager and data repository fields of an existing MainViewViewModel through
 * BaseAndroidViewModel_MembersInjector. create() only stores the providers; injectMembers() asks
 * each of them for a value on every call and never constructs the view model.
 */
package kr.rensania.ui.main;

import dagger.MembersInjector;

import kr.rensania.data.error.ErrorManager;
import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;

public final class MainViewViewModel_MembersInjector implements MembersInjector<MainViewViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public MainViewViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MainViewViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new MainViewViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainViewViewModel instance) {
    // Error manager first, repository second; both come from the providers when called, so
    // injecting the same instance twice replaces both fields.
    BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
