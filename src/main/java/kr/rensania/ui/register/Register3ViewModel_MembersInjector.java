/*
 * Sets the two base-class fields of an existing Register3ViewModel, an ErrorManager and a
 * DataRepositorySource. Each value is taken from its provider on every injectMembers call.
 */
package kr.rensania.ui.register;

import dagger.MembersInjector;

import kr.rensania.data.DataRepositorySource;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kr.rensania.data.error.ErrorManager;

public final class Register3ViewModel_MembersInjector implements MembersInjector<Register3ViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DataRepositorySource> dataRepositoryProvider;

  public Register3ViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public void injectMembers(Register3ViewModel instance) {
    // Both values go through BaseViewModel_MembersInjector's static setters, the same ones
    // Register3ViewModel_Factory uses after construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    BaseViewModel_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }

  /**
   * Static entry point that matches the constructor, for callers that obtain injectors through
   * create().
   */
  public static MembersInjector<Register3ViewModel> create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<DataRepositorySource> dataRepositoryProvider) {
    return new Register3ViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
  }
}
