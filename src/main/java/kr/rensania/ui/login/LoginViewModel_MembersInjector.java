package kr.rensania.ui.login;

import da.a_2;

import error.ErrorManager;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

/**
 * Fills only the base-class fields of an existing LoginViewModel. The factory handles
 * construction.
 */
public final class LoginViewModel_MembersInjector implements a_2<LoginViewModel> {
  private final mb.a_2<ErrorManager> errorManagerProvider;

  private final mb.a_2<DataRepositorySource> dataRepositoryProvider;

  public LoginViewModel_MembersInjector(mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static a_2<LoginViewModel> create(
      mb.a_2<ErrorManager> errorManagerProvider,
      mb.a_2<DataRepositorySource> dataRepositoryProvider) {
    return new LoginViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Both providers are queried on every call, so reinjecting replaces both fields.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
