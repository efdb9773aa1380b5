package kr.rensania.ui.setting;

import da.a_2;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;

import error.ErrorManager;

/**
 * Sets only the base-class fields on an existing SettingViewModel and never constructs one.
 */
public final class SettingViewModel_MembersInjector implements a_2<SettingViewModel> {
  private final mb.a_2<ErrorManager> errorManagerProvider;

  private final mb.a_2<DataRepositorySource> dataRepositoryProvider;

  public SettingViewModel_MembersInjector(mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Static creator; its provider arguments take the constructor's order.
   */
  public static a_2<SettingViewModel> create(
      mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    return new SettingViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    // Same order as the factory's get(): the error manager first, then the repository.
    BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
