/*
 * Builds BadgeViewModel instances for Hilt. get() first constructs the view model with one
 * DataRepositorySource, then fills the errorManager and dataRepository fields it inherits from
 * BaseViewModel by calling the static setters of BaseViewModel_MembersInjector. Because the
 * constructor runs before these setters, the inherited fields are still unset while the
 * BadgeViewModel constructor body runs.
 */
package kr.rensania.ui.badge;

import kr.rensania.data.error.ErrorManager;

import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

public final class BadgeViewModel_Factory implements Provider<BadgeViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Used only for the inherited dataRepository field; the first repository provider is used only
   * for the constructor argument.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public BadgeViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public BadgeViewModel get() {
    // Each get() call asks every provider once and returns a new view model. Whether the two
    // repository values are the same object depends on how those providers are scoped.
    BadgeViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static BadgeViewModel_Factory create(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new BadgeViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Calls only the constructor and injects no fields, so a caller that uses it directly must set
   * the inherited fields itself.
   */
  public static BadgeViewModel newInstance(DataRepositorySource dataRepository) {
    return new BadgeViewModel(dataRepository);
  }
}
