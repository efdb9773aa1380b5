/*
 * Creates MyInspectionPageViewModel instances on demand. get passes a DataRepositorySource to the
 * constructor, then sets the inherited ErrorManager and repository fields through
 * BaseViewModel_MembersInjector. The inherited repository comes from a second, separately stored
 * provider. create and newInstance are static helpers for the two halves of that work.
 */
package kr.rensania.ui.work_page;

import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MyInspectionPageViewModel_Factory implements Provider<MyInspectionPageViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds the base-class repository field, kept apart from the provider used by the constructor.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public MyInspectionPageViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public MyInspectionPageViewModel get() {
    // Construction comes first because the field setters need an instance. Each get call asks all
    // three providers again.
    MyInspectionPageViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static MyInspectionPageViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new MyInspectionPageViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Only calls the constructor. The error manager and base repository are left for the caller to
   * inject.
   */
  public static MyInspectionPageViewModel newInstance(DataRepositorySource dataRepository) {
    return new MyInspectionPageViewModel(dataRepository);
  }
}
