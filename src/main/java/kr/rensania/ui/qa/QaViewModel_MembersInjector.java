/*
 * Sets the error manager and data repository on a constructed QaViewModel through
 * BaseViewModel_MembersInjector. create() stores both providers, and each injectMembers call takes
 * one value from each, error manager first.
 */
package kr.rensania.ui.qa;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class QaViewModel_MembersInjector implements MembersInjector<QaViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public QaViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<QaViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new QaViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(QaViewModel instance) {
    // Calling injectMembers again on one instance replaces both fields with the providers' current
    // values.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
