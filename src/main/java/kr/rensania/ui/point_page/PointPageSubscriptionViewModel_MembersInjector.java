/*
 * Sets the fields that PointPageSubscriptionViewModel inherits from its base class on an instance
 * that already exists. Unlike the factory, it never calls a constructor. Each injectMembers() call
 * fetches a fresh value from both providers and passes them to BaseViewModel_MembersInjector,
 * error manager first, then repository.
 */
package kr.rensania.ui.point_page;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import kr.rensania.data.error.ErrorManager;
import javax.inject.Provider;

public final class PointPageSubscriptionViewModel_MembersInjector implements MembersInjector<PointPageSubscriptionViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public PointPageSubscriptionViewModel_MembersInjector(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<PointPageSubscriptionViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new PointPageSubscriptionViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(PointPageSubscriptionViewModel instance) {
    // Every call fetches again, so injecting the same instance twice overwrites both fields with
    // what the providers return at that moment.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
