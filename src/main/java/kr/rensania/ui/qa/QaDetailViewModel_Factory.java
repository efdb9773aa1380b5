/*
 * Builds QaDetailViewModel instances for injection. get() gives one repository to the constructor,
 * then sets the error manager and a second repository through BaseViewModel_MembersInjector, in
 * that order. create() wraps the three providers in a factory, and newInstance() only runs the
 * constructor.
 */
package kr.rensania.ui.qa;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class QaDetailViewModel_Factory implements Provider<QaDetailViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Used only by the setter after construction, so it matches the constructor's repository only
   * when both providers return the same object.
   */
  private final Provider<DataRepositorySource> dataRepositoryProvider2;

  public QaDetailViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public QaDetailViewModel get() {
    // Construction must come first so the setters have a target; each get() asks each provider
    // once.
    QaDetailViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  public static QaDetailViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider2) {
    return new QaDetailViewModel_Factory(dataRepositoryProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  /**
   * Sets no members, so a caller using it alone gets no error manager or base repository set by
   * this factory.
   */
  public static QaDetailViewModel newInstance(DataRepositorySource qaRepository) {
    return new QaDetailViewModel(qaRepository);
  }
}
