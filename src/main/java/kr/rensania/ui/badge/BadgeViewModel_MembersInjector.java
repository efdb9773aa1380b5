/*
 * Injects the fields BadgeViewModel inherits from BaseViewModel into an instance that was built
 * elsewhere. Each assignment is delegated to BaseViewModel_MembersInjector. BadgeViewModel_Factory
 * performs the same two assignments itself after constructing the view model.
 */
package kr.rensania.ui.badge;

import dagger.MembersInjector;

import kr.rensania.data.error.ErrorManager;

import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

public final class BadgeViewModel_MembersInjector implements MembersInjector<BadgeViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public BadgeViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<BadgeViewModel> create(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new BadgeViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(BadgeViewModel instance) {
    // The error manager is set before the repository. Each provider is called once per
    // injectMembers call.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
