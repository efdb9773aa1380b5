/*
 * Writes the error manager and repository into the base fields of an existing FindIdViewModel.
 * Both providers are queried anew on each injectMembers call.
 */
package kr.rensania.ui.find_id;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class FindIdViewModel_MembersInjector implements MembersInjector<FindIdViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public FindIdViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<FindIdViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new FindIdViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  /**
   * Leaves construction to the caller; the factory performs the same two writes after calling the
   * constructor.
   */
  @Override
  public void injectMembers(FindIdViewModel instance) {
    // Error manager first, then repository, the same order the factory uses.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
