/*
 * Produces WebviewViewModel objects by constructing each one with a repository. It then sets an
 * ErrorManager and another repository on the new object through the base ViewModel injector. Each
 * get() asks all three providers once and returns a fresh object. newInstance() skips the field
 * step and only constructs the object.
 */
package kr.rensania.ui.web_view;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class WebviewViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Used only for the field-injected repository, separately from the constructor's provider.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public WebviewViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public WebviewViewModel get() {
    // Construction happens first, so the fields below are set only after the constructor has
    // finished.
    WebviewViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static WebviewViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new WebviewViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static WebviewViewModel newInstance(DataRepositorySource dataRepository) {
    // Constructs only; no field injection is done on this path.
    return new WebviewViewModel(dataRepository);
  }
}
