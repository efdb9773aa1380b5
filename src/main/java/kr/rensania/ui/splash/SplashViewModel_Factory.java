package kr.rensania.ui.splash;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import mb.a_2;

import error.ErrorManager;

/**
 * Builds a SplashViewModel from the repository, then sets the base-class fields through member
 * injection.
 */
public final class SplashViewModel_Factory implements a_2 {
  private final a_2<DataRepositorySource> dataRepositoryProvider;

  private final a_2<ErrorManager> errorManagerProvider;

  /**
   * This is separate from dataRepositoryProvider: that one feeds the constructor, this one the
   * base-class field.
   */
  private final a_2<DataRepositorySource> dataRepositoryProvider2;

  public SplashViewModel_Factory(a_2<DataRepositorySource> dataRepositoryProvider,
      a_2<ErrorManager> errorManagerProvider,
      a_2<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public SplashViewModel get() {
    // Member injection follows construction, so these values are not yet set while the constructor
    // runs.
    SplashViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static SplashViewModel_Factory create(
      a_2<DataRepositorySource> dataRepositoryProvider,
      a_2<ErrorManager> errorManagerProvider,
      a_2<DataRepositorySource> dataRepositoryProvider2) {
    return new SplashViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static SplashViewModel newInstance(DataRepositorySource dataRepository) {
    return new SplashViewModel(dataRepository);
  }
}
