/*
 * Fills the two fields PointPageViewModel inherits from its base class, on an instance built
 * elsewhere; it never constructs one. injectMembers() fetches from each provider on every call and
 * passes the values to BaseViewModel_MembersInjector, error manager first, then repository.
 */
package kr.rensania.ui.point_page;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import kr.rensania.data.error.ErrorManager;
import javax.inject.Provider;

public final class PointPageViewModel_MembersInjector implements MembersInjector<PointPageViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public PointPageViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<PointPageViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new PointPageViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(PointPageViewModel instance) {
    // Providers are queried per call, so repeat injection replaces both fields with their current
    // values.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
