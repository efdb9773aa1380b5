package kr.rensania.ui.main;

import da.a_2;

import error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;

/**
 * Sets only the base fields on a MainViewViewModel that already exists. Construction belongs to
 * the factory.
 */
public final class MainViewViewModel_MembersInjector implements a_2<MainViewViewModel> {
  private final mb.a_2<ErrorManager> errorManagerProvider;

  private final mb.a_2<DataRepositorySource> dataRepositoryProvider;

  public MainViewViewModel_MembersInjector(mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static a_2<MainViewViewModel> create(
      mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    return new MainViewViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainViewViewModel instance) {
    // Providers are read on each call, so injecting one instance twice reassigns both fields.
    BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
