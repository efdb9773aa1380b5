/*
 * Provider for MyWorkPageViewModel. get builds the object with a DataRepositorySource and then
 * sets its BaseViewModel fields: an ErrorManager and a repository from a second, separately stored
 * provider. Every get call reads the providers again, and the static create and newInstance
 * helpers expose construction on its own.
 */
package kr.rensania.ui.work_page;

import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MyWorkPageViewModel_Factory implements Provider<MyWorkPageViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Supplies the inherited repository field, separate from the constructor argument's provider.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public MyWorkPageViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public MyWorkPageViewModel get() {
    // The setters below act on this instance, so it has to be built first. The base field finally
    // holds dataRepositoryProvider2's value.
    MyWorkPageViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static MyWorkPageViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new MyWorkPageViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Constructor only; the inherited fields stay empty until something injects them.
   */
  public static MyWorkPageViewModel newInstance(DataRepositorySource dataRepository) {
    return new MyWorkPageViewModel(dataRepository);
  }
}
