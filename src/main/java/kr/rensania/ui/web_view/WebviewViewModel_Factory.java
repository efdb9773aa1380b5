package kr.rensania.ui.web_view;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import mb.a_2;

import error.ErrorManager;

/**
 * Builds a WebviewViewModel from the repository, then sets the base-class fields through member
 * injection.
 */
public final class WebviewViewModel_Factory implements a_2 {
  private final a_2<DataRepositorySource> dataRepositoryProvider;

  private final a_2<ErrorManager> errorManagerProvider;

  /**
   * This is separate from dataRepositoryProvider: that one feeds the constructor, this one the
   * base-class field.
   */
  private final a_2<DataRepositorySource> dataRepositoryProvider2;

  public WebviewViewModel_Factory(a_2<DataRepositorySource> dataRepositoryProvider,
      a_2<ErrorManager> errorManagerProvider,
      a_2<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public WebviewViewModel get() {
    // Member injection follows construction, so these values are not yet set while the constructor
    // runs.
    WebviewViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static WebviewViewModel_Factory create(
      a_2<DataRepositorySource> dataRepositoryProvider,
      a_2<ErrorManager> errorManagerProvider,
      a_2<DataRepositorySource> dataRepositoryProvider2) {
    return new WebviewViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static WebviewViewModel newInstance(DataRepositorySource dataRepository) {
    return new WebviewViewModel(dataRepository);
  }
}
