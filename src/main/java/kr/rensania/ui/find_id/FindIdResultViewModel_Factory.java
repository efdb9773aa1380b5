/*
 * Builds a new FindIdResultViewModel on every get call. The repository goes to the constructor,
 * and then the error manager and a second repository are written into the base view model's fields
 * by the member injection helpers.
 */
package kr.rensania.ui.find_id;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class FindIdResultViewModel_Factory implements Provider<FindIdResultViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Kept separate from the constructor's repository provider because it feeds the base class
   * field.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public FindIdResultViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public FindIdResultViewModel get() {
    // Construction happens first so that the base view model fields are set on a live object.
    FindIdResultViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    // The repository is fetched twice, once here and once for the constructor; whether both are
    // the same object depends on the provider's scope.
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static FindIdResultViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new FindIdResultViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Plain construction with no field injection; callers using this alone get a view model whose
   * base fields are still unset.
   */
  public static FindIdResultViewModel newInstance(DataRepositorySource dataRepository) {
    return new FindIdResultViewModel(dataRepository);
  }
}
