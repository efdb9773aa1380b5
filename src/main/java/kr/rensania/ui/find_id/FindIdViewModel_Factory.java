/*
 * Builds a new FindIdViewModel on every get call. The constructor takes one repository, and then
 * the base class receives the error manager and a second repository through the base view model's
 * member injection helpers.
 */
package kr.rensania.ui.find_id;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class FindIdViewModel_Factory implements Provider<FindIdViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * A second repository provider that feeds the base class field, not the constructor.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public FindIdViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public FindIdViewModel get() {
    // The object must exist before the base fields can be written into it.
    FindIdViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    // Two repository lookups happen per get; they yield the same object only if the provider is
    // scoped to return one.
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static FindIdViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new FindIdViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Only calls the constructor; the base view model fields stay unset until the injections in get
   * run.
   */
  public static FindIdViewModel newInstance(DataRepositorySource dataRepository) {
    return new FindIdViewModel(dataRepository);
  }
}
