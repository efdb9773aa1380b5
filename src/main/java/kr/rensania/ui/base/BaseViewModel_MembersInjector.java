/*
 * Sets the errorManager and dataRepository fields of a BaseViewModel, one value per provider per
 * injectMembers call. BadgeViewModel_Factory and BadgeViewModel_MembersInjector call its public
 * static setters to fill the fields that BadgeViewModel inherits.
 */
package kr.rensania.ui.base;

import dagger.MembersInjector;

import kr.rensania.data.error.ErrorManager;

import javax.inject.Provider;

import kr.rensania.data.DataRepositorySource;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
    private final Provider<ErrorManager> errorManagerProvider;

    private final Provider<DataRepositorySource> dataRepositoryProvider;

    public BaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
                                         Provider<DataRepositorySource> dataRepositoryProvider) {
        this.errorManagerProvider = errorManagerProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<BaseViewModel> create(
            Provider<ErrorManager> errorManagerProvider,
            Provider<DataRepositorySource> dataRepositoryProvider) {
        return new BaseViewModel_MembersInjector(errorManagerProvider, dataRepositoryProvider);
    }

    @Override
    public void injectMembers(BaseViewModel instance) {
        injectErrorManager(instance, errorManagerProvider.get());
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(BaseViewModel instance,
                                            DataRepositorySource dataRepository) {
        // Plain assignment with no null check; calling it again replaces the earlier repository.
        instance.dataRepository = dataRepository;
    }

    public static void injectErrorManager(BaseViewModel instance,
                                          ErrorManager errorManager) {
        // Same direct write as the repository setter, so the errorManager field must be visible
        // from this package.
        instance.errorManager = errorManager;
    }
}
