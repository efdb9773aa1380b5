package kr.rensania.ui.point_page;

import da.a_2;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import errors.ErrorManager;

/**
 * Applies only the inherited BaseViewModel fields; the constructor argument is not touched here.
 */
public final class PointPageViewModel_MembersInjector implements a_2<PointPageViewModel> {
  private final mb.a_2<ErrorManager> errorManagerProvider;

  private final mb.a_2<DataRepositorySource> dataRepositoryProvider;

  public PointPageViewModel_MembersInjector(mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static a_2<PointPageViewModel> create(
      mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    return new PointPageViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(PointPageViewModel instance) {
    // Same sequence as PointPageViewModel_Factory.get(): error manager, then data repository.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
