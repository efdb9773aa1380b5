/*
 * Provider that builds a MainWorkViewModel in two steps. First the constructor gets a
 * DataRepositorySource. Then the BaseViewModel fields receive an ErrorManager and a
 * DataRepositorySource from a second provider through BaseViewModel_MembersInjector. create only
 * wraps the constructor, and every get call reads all three providers again.
 */
package kr.rensania.ui.work_page;

import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MainWorkViewModel_Factory implements Provider<MainWorkViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * This is a separate provider from the constructor's, and it fills the base-class repository
   * field.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public MainWorkViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public MainWorkViewModel get() {
    // The instance must exist before its fields can be set. Whatever the constructor stored, the
    // base field afterwards holds the repository from dataRepositoryProvider2.
    MainWorkViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static MainWorkViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new MainWorkViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Runs the constructor only, so the base fields stay unset unless the caller injects them
   * afterwards.
   */
  public static MainWorkViewModel newInstance(DataRepositorySource dataRepository) {
    return new MainWorkViewModel(dataRepository);
  }
}
