/*
 * Builds a SettingViewModel in two steps. First it constructs the object with a repository and the
 * Application, then it sets an ErrorManager and a second repository through the base ViewModel's
 * member injector. Each get() asks all four providers once and returns a new object. create()
 * builds the factory, and newInstance() builds only the bare object.
 */
package kr.rensania.ui.setting;

import android.app.Application;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class SettingViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds the field-injected repository; it is queried separately from the constructor's provider
   * even if both yield the same repository.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public SettingViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public SettingViewModel get() {
    // The constructor runs first, so these fields are not yet set while the constructor executes.
    SettingViewModel instance = newInstance(dataRepositoryProvider.get(), applicationProvider.get());
    BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static SettingViewModel_Factory create(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<Application> applicationProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new SettingViewModel_Factory(dataRepositoryProvider, applicationProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static SettingViewModel newInstance(DataRepositorySource dataRepository,
      Application application) {
    // Performs construction only; no field injection happens on this path.
    return new SettingViewModel(dataRepository, application);
  }
}
