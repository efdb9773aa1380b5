package kr.rensania.ui.point_page;

import da.a_2;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import errors.ErrorManager;

/**
 * Sets the inherited fields on an existing PointPageSubscriptionViewModel; the factory repeats
 * these steps itself rather than calling this.
 */
public final class PointPageSubscriptionViewModel_MembersInjector implements a_2<PointPageSubscriptionViewModel> {
  private final mb.a_2<ErrorManager> errorManagerProvider;

  private final mb.a_2<DataRepositorySource> dataRepositoryProvider;

  public PointPageSubscriptionViewModel_MembersInjector(
      mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static a_2<PointPageSubscriptionViewModel> create(
      mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    return new PointPageSubscriptionViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(PointPageSubscriptionViewModel instance) {
    // The order matches the factory: error manager first, then data repository.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
