/*
 * Provides a new RankViewModel on each get(). It is constructed with one repository and then given
 * an error manager and a second repository through BaseViewModel_MembersInjector. Each get() calls
 * every provider once, and create() only stores the three providers.
 */
package kr.rensania.ui.ranking;

import kr.rensania.data.error.ErrorManager;

import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

/**
 * Builds RankViewModel in two steps: constructor injection first, then the inherited
 * BaseViewModel fields.
 */
public final class RankViewModel_Factory implements Provider<RankViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds the inherited BaseViewModel field, while dataRepositoryProvider feeds the constructor.
   * Whether both yield the same object depends on their binding.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public RankViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public RankViewModel get() {
    // The fields are set after construction, so RankViewModel's constructor cannot use
    // errorManager or the inherited dataRepository.
    RankViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static RankViewModel_Factory create(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new RankViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static RankViewModel newInstance(DataRepositorySource dataRepository) {
    // Skips the field step, so an instance built only here has errorManager and the inherited
    // dataRepository unset.
    return new RankViewModel(dataRepository);
  }
}
