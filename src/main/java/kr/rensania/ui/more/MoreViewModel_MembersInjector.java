/*
 * Sets the error manager and repository fields that MoreViewModel inherits, on an instance that
 * was built elsewhere. Both writes go through BaseViewModel_MembersInjector, so the setting logic
 * stays with the base class.
 */
package kr.rensania.ui.more;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class MoreViewModel_MembersInjector implements MembersInjector<MoreViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public MoreViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MoreViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new MoreViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MoreViewModel instance) {
    // Every call pulls new values from both providers; the error manager is set before the
    // repository, in the same order the factory uses.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
