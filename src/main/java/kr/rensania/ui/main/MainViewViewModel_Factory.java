/*
 * Produces MainViewViewModel objects: get() passes a DataRepositorySource and the Application to
 * the constructor through newInstance, then sets the error manager and repository fields through
 * BaseAndroidViewModel_MembersInjector. All four providers are stored at construction and asked
 * for values on every get(), so each call builds a new view model. Unlike the other view models
 * here, it takes the Application as a constructor argument.
 */
package kr.rensania.ui.main;

import android.app.Application;

import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;

import javax.inject.Provider;

public final class MainViewViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Repository provider used only for the field written after construction, separate from the one
   * feeding the constructor.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public MainViewViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<Application> applicationProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public MainViewViewModel get() {
    // The constructor needs both the repository and the Application, in that order, before any
    // field injection can write into the instance.
    MainViewViewModel instance = newInstance(dataRepositoryProvider.get(), applicationProvider.get());
    // Uses the BaseAndroidViewModel injector, not BaseViewModel's, matching this view model's base
    // class.
    BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static MainViewViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<Application> applicationProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new MainViewViewModel_Factory(dataRepositoryProvider, applicationProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Builds the view model from its two constructor arguments only; the error manager and
   * repository fields stay unset.
   */
  public static MainViewViewModel newInstance(DataRepositorySource dataRepositorySource,
      Application application) {
    return new MainViewViewModel(dataRepositorySource, application);
  }
}
