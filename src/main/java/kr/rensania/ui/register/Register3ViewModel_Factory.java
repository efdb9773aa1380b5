/*
 * Creates a new Register3ViewModel on each get(). It first constructs the object with a
 * DataRepositorySource, then sets the base class's ErrorManager and DataRepositorySource fields
 * through BaseViewModel_MembersInjector. The constructor and the field each draw from their own
 * provider.
 */
package kr.rensania.ui.register;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class Register3ViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds the base-class repository field; it is queried separately from the constructor's
   * provider on every get().
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public Register3ViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public Register3ViewModel get() {
    // Construction must come first, because field injection needs an existing object; only after
    // both setters run is the instance complete.
    Register3ViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static Register3ViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new Register3ViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Builds the object without field injection, so a caller using this directly must inject members
   * itself.
   */
  public static Register3ViewModel newInstance(DataRepositorySource dataRepository) {
    return new Register3ViewModel(dataRepository);
  }
}
