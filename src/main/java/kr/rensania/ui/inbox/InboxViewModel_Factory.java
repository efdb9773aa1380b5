/*
 * Builds a new InboxViewModel on each get(). The constructor receives a repository and the
 * Application, and then BaseAndroidViewModel_MembersInjector sets the error manager and a second
 * repository on the instance. Every provider is asked once per call, so whether the two
 * repositories are the same object depends on how they are bound. create() only stores the
 * providers.
 */
package kr.rensania.ui.inbox;

import android.app.Application;

import kr.rensania.data.error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Builds InboxViewModel from a repository and the Application, then sets the base fields
 * through BaseAndroidViewModel_MembersInjector.
 */
public final class InboxViewModel_Factory implements Provider<InboxViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds the inherited field, while dataRepositoryProvider feeds the constructor.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public InboxViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<Application> applicationProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public InboxViewModel get() {
    // Field injection runs after construction, so InboxViewModel's constructor cannot read
    // errorManager or the inherited dataRepository.
    InboxViewModel instance = newInstance(dataRepositoryProvider.get(), applicationProvider.get());
    BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static InboxViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<Application> applicationProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new InboxViewModel_Factory(dataRepositoryProvider, applicationProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static InboxViewModel newInstance(DataRepositorySource dataRepositorySource,
      Application application) {
    // An instance built only through this method still has its base fields unset.
    return new InboxViewModel(dataRepositorySource, application);
  }
}
