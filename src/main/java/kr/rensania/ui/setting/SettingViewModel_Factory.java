package kr.rensania.ui.setting;

import android.app.Application;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;

import mb.a_2;

import error.ErrorManager;

/**
 * Builds a SettingViewModel through its constructor, then sets the base-class fields through
 * member injection.
 */
public final class SettingViewModel_Factory implements a_2 {
  private final a_2<DataRepositorySource> dataRepositoryProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ErrorManager> errorManagerProvider;

  /**
   * This is separate from dataRepositoryProvider: that one feeds the constructor, this one the
   * base-class field.
   */
  private final a_2<DataRepositorySource> dataRepositoryProvider2;

  public SettingViewModel_Factory(a_2<DataRepositorySource> dataRepositoryProvider,
      a_2<Application> applicationProvider,
      a_2<ErrorManager> errorManagerProvider,
      a_2<DataRepositorySource> dataRepositoryProvider2) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider2 = dataRepositoryProvider2;
  }

  @Override
  public SettingViewModel get() {
    // Member injection follows construction, so these values are not yet set while the constructor
    // runs.
    SettingViewModel instance = newInstance(dataRepositoryProvider.get(), applicationProvider.get());
    BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider2.get());
    return instance;
  }

  /**
   * Static creator; its arguments take the same order as the constructor.
   */
  public static SettingViewModel_Factory create(a_2<DataRepositorySource> dataRepositoryProvider,
      a_2<Application> applicationProvider, a_2<ErrorManager> errorManagerProvider,
      a_2<DataRepositorySource> dataRepositoryProvider2) {
    return new SettingViewModel_Factory(dataRepositoryProvider, applicationProvider, errorManagerProvider, dataRepositoryProvider2);
  }

  public static SettingViewModel newInstance(DataRepositorySource dataRepository,
      Application application) {
    return new SettingViewModel(dataRepository, application);
  }
}
