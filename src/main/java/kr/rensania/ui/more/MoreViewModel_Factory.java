/*
 * Builds a MoreViewModel on each get. A repository goes to the constructor, then an error manager
 * and a second repository are set through the base class's member injection. Every get draws fresh
 * values from all three providers, so whether the two repositories are the same object depends on
 * how those providers are scoped.
 */
package kr.rensania.ui.more;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class MoreViewModel_Factory implements Provider<MoreViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds the base-class repository field, apart from the constructor argument.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public MoreViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public MoreViewModel get() {
    // Construction comes first because the member setters need an existing instance.
    MoreViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static MoreViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new MoreViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Constructs only, with no member injection, so the caller must set the inherited fields.
   */
  public static MoreViewModel newInstance(DataRepositorySource dataRepository) {
    return new MoreViewModel(dataRepository);
  }
}
