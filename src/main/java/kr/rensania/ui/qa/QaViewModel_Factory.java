/*
 * Builds QaViewModel instances for injection. get() passes one repository to the constructor, then
 * sets the error manager and a second repository through BaseViewModel_MembersInjector. create()
 * wraps the three providers, and newInstance() only runs the constructor.
 */
package kr.rensania.ui.qa;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class QaViewModel_Factory implements Provider<QaViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Feeds only the setter after construction, so it matches the constructor's repository only if
   * both providers return the same object.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public QaViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public QaViewModel get() {
    // The instance must exist before the setters run; each get() asks every provider once.
    QaViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static QaViewModel_Factory create(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new QaViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Sets no members, so the error manager and base repository stay unset by this factory.
   */
  public static QaViewModel newInstance(DataRepositorySource qaRepository) {
    return new QaViewModel(qaRepository);
  }
}
