/*
 * Creates a SplashViewModel by passing one repository to its constructor. It then sets an
 * ErrorManager and a second repository on the new object through the base ViewModel injector.
 * Every get() queries all three providers once and yields a distinct instance. newInstance()
 * constructs the object without the field step.
 */
package kr.rensania.ui.splash;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class SplashViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Supplies only the field-injected repository, separately from the constructor's.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public SplashViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public SplashViewModel get() {
    // The object is constructed before any field is set, so the constructor runs without those
    // fields.
    SplashViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new SplashViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static SplashViewModel newInstance(DataRepositorySource dataRepository) {
    // Construction only; the base fields are not set by this path.
    return new SplashViewModel(dataRepository);
  }
}
