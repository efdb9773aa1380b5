/*
 * Builds PointPageSubscriptionViewModel instances for the dependency graph. get() constructs one
 * with a repository from the first provider, then sets the base-class error manager and repository
 * fields through BaseViewModel_MembersInjector. Because the repository comes from two providers,
 * it is fetched twice per instance. The static create() builds the factory, and newInstance()
 * builds an instance without those fields.
 */
package kr.rensania.ui.point_page;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class PointPageSubscriptionViewModel_Factory implements Provider {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds the inherited repository field, separately from the constructor's provider.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public PointPageSubscriptionViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public PointPageSubscriptionViewModel get() {
    // The instance must exist before field injection, which writes the error manager and then the
    // repository into it.
    PointPageSubscriptionViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static PointPageSubscriptionViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new PointPageSubscriptionViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Only the constructor argument is passed; the inherited fields are not set here.
   */
  public static PointPageSubscriptionViewModel newInstance(DataRepositorySource dataRepository) {
    return new PointPageSubscriptionViewModel(dataRepository);
  }
}
