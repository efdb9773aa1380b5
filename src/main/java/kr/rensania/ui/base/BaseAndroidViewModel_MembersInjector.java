/*
 * Sets the errorManager and dataRepository fields of a BaseAndroidViewModel. injectMembers takes
 * one value from each provider and passes it to the matching static setter. The setters are public
 * and static, so injectors for subclasses can reuse them without an instance of this class. Fields
 * are written directly, so they must be visible from this package.
 */
package kr.rensania.ui.base;

import dagger.MembersInjector;

import kr.rensania.data.error.ErrorManager;

import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;

public final class BaseAndroidViewModel_MembersInjector implements MembersInjector<BaseAndroidViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public BaseAndroidViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<BaseAndroidViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new BaseAndroidViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseAndroidViewModel instance) {
    // The error manager is assigned first, then the repository.
    injectErrorManager(instance, errorManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(BaseAndroidViewModel instance,
      DataRepositorySource dataRepository) {
    // Plain assignment with no null check: a null value is stored as is, and a second call
    // overwrites the first.
    instance.dataRepository = dataRepository;
  }

  public static void injectErrorManager(BaseAndroidViewModel instance,
      ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
