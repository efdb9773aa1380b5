/*
 * Sets the base ViewModel's error manager and repository on an already built WebviewViewModel. It
 * draws one value per provider on each injectMembers call. This is the same field step that
 * WebviewViewModel_Factory.get() performs after construction.
 */
package kr.rensania.ui.web_view;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import kr.rensania.data.error.ErrorManager;
import javax.inject.Provider;

public final class WebviewViewModel_MembersInjector implements MembersInjector<WebviewViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public WebviewViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<WebviewViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new WebviewViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(WebviewViewModel instance) {
    // The error manager is set before the repository, both through the base class's injector.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
