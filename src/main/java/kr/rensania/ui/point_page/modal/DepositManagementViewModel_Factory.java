/*
 * Builds DepositManagementViewModel instances for injection. get() passes one repository to the
 * constructor, then sets the error manager and a second repository through
 * BaseViewModel_MembersInjector, in that order. The static create() wraps the three providers in a
 * factory, and newInstance() only runs the constructor.
 */
package kr.rensania.ui.point_page.modal;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class DepositManagementViewModel_Factory implements Provider<DepositManagementViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds only the post-construction setter, apart from the constructor's provider, so the two
   * repository references match only if both providers return the same object.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public DepositManagementViewModel_Factory(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public DepositManagementViewModel get() {
    // The instance has to exist before the setters can write into it; each call of get() asks
    // every provider once, so a non-singleton provider yields fresh dependencies per view model.
    DepositManagementViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static DepositManagementViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new DepositManagementViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Does no member setting, so a caller using it alone gets no error manager or base repository
   * set by this factory.
   */
  public static DepositManagementViewModel newInstance(DataRepositorySource depositRepository) {
    return new DepositManagementViewModel(depositRepository);
  }
}
