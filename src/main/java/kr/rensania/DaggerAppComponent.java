/*
 * Builds the app's dependency graph as a chain of nested components: a singleton root, an
 * activity-retained level, one level per activity and per fragment, and a view model level created
 * on request from an activity. Each builder receives its parent components and passes them down,
 * so every level reads shared bindings from the one SingletonCImpl it came from. The root caches
 * the service generators, network state, local data, a coroutine context and the repository. The
 * view model level builds 30 view models on demand, each with its own ErrorManager and the shared
 * repository. Calls must go builder, applicationContextModule, build, then
 * retainedComponentBuilder, activityComponentBuilder with activity, and fragmentComponentBuilder
 * with fragment.
 */
package kr.rensania;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.Set;

import kr.rensania.data.DataRepository;
import kr.rensania.data.DataRepositorySource;
import kr.rensania.data.error.mapper.ErrorMapper;
import kr.rensania.data.local.LocalData;
import kr.rensania.data.remote.RemoteData;
import kr.rensania.data.remote.ServiceGenerator;
import kr.rensania.data.remote.ServiceGeneratorJobs;
import kr.rensania.data.remote.ServiceGeneratorUFO;
import kr.rensania.ui.account.AccountSettingView;
import kr.rensania.ui.account.AccountSettingViewModel;
import kr.rensania.ui.account.AccountSettingViewModel_Factory;
import kr.rensania.ui.account.AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.badge.BadgeDetailBottomModal;
import kr.rensania.ui.badge.BadgeView;
import kr.rensania.ui.badge.BadgeViewModel;
import kr.rensania.ui.badge.BadgeViewModel_Factory;
import kr.rensania.ui.badge.BadgeViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.base.BaseAndroidViewModel_MembersInjector;
import kr.rensania.ui.base.BaseViewModel_MembersInjector;
import kr.rensania.ui.camera.CameraFragment;
import kr.rensania.ui.editor.ImageEditorFragment;
import kr.rensania.ui.find_id.FindIdNameNicknameFragment;
import kr.rensania.ui.find_id.FindIdNamePhoneFragment;
import kr.rensania.ui.find_id.FindIdPhoneFragment;
import kr.rensania.ui.find_id.FindIdResultView;
import kr.rensania.ui.find_id.FindIdResultViewModel;
import kr.rensania.ui.find_id.FindIdResultViewModel_Factory;
import kr.rensania.ui.find_id.FindIdResultViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.find_id.FindIdView;
import kr.rensania.ui.find_id.FindIdViewModel;
import kr.rensania.ui.find_id.FindIdViewModel_Factory;
import kr.rensania.ui.find_id.FindIdViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.find_pw.FindPwNameNicknameFragment;
import kr.rensania.ui.find_pw.FindPwNamePhoneFragment;
import kr.rensania.ui.find_pw.FindPwPhoneFragment;
import kr.rensania.ui.find_pw.FindPwResultView;
import kr.rensania.ui.find_pw.FindPwResultViewModel;
import kr.rensania.ui.find_pw.FindPwResultViewModel_Factory;
import kr.rensania.ui.find_pw.FindPwResultViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.find_pw.FindPwTmpView;
import kr.rensania.ui.find_pw.FindPwView;
import kr.rensania.ui.find_pw.FindPwViewModel;
import kr.rensania.ui.find_pw.FindPwViewModel_Factory;
import kr.rensania.ui.find_pw.FindPwViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.inbox.InboxView;
import kr.rensania.ui.inbox.InboxViewModel;
import kr.rensania.ui.inbox.InboxViewModel_Factory;
import kr.rensania.ui.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.integration.AccountIntegrationView;
import kr.rensania.ui.integration.AccountIntegrationViewModel;
import kr.rensania.ui.integration.AccountIntegrationViewModel_Factory;
import kr.rensania.ui.integration.AccountIntegrationViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.login.LoginView;
import kr.rensania.ui.login.LoginViewModel;
import kr.rensania.ui.login.LoginViewModel_Factory;
import kr.rensania.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.main.MainView;
import kr.rensania.ui.main.MainViewViewModel;
import kr.rensania.ui.main.MainViewViewModel_Factory;
import kr.rensania.ui.main.MainViewViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.more.MoreFragment;
import kr.rensania.ui.more.MoreViewModel;
import kr.rensania.ui.more.MoreViewModel_Factory;
import kr.rensania.ui.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.my_page.MypageFragment;
import kr.rensania.ui.my_page.MypageViewModel;
import kr.rensania.ui.my_page.MypageViewModel_Factory;
import kr.rensania.ui.my_page.MypageViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.no_network.NoNetworkConView;
import kr.rensania.ui.point_page.PointPageSubscriptionView;
import kr.rensania.ui.point_page.PointPageSubscriptionViewModel;
import kr.rensania.ui.point_page.PointPageSubscriptionViewModel_Factory;
import kr.rensania.ui.point_page.PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.point_page.PointPageView;
import kr.rensania.ui.point_page.PointPageViewModel;
import kr.rensania.ui.point_page.PointPageViewModel_Factory;
import kr.rensania.ui.point_page.PointPageViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.point_page.modal.DepositManagementModal;
import kr.rensania.ui.point_page.modal.DepositManagementViewModel;
import kr.rensania.ui.point_page.modal.DepositManagementViewModel_Factory;
import kr.rensania.ui.point_page.modal.DepositManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.qa.QaDetailViewModel;
import kr.rensania.ui.qa.QaDetailViewModel_Factory;
import kr.rensania.ui.qa.QaDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.qa.QaView;
import kr.rensania.ui.qa.QaViewModel;
import kr.rensania.ui.qa.QaViewModel_Factory;
import kr.rensania.ui.qa.QaViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.ranking.RankFragment;
import kr.rensania.ui.ranking.RankView;
import kr.rensania.ui.ranking.RankViewModel;
import kr.rensania.ui.ranking.RankViewModel_Factory;
import kr.rensania.ui.ranking.RankViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.register.Register1Fragment;
import kr.rensania.ui.register.Register1ViewModel;
import kr.rensania.ui.register.Register1ViewModel_Factory;
import kr.rensania.ui.register.Register1ViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.register.Register2Fragment;
import kr.rensania.ui.register.Register2ViewModel;
import kr.rensania.ui.register.Register2ViewModel_Factory;
import kr.rensania.ui.register.Register2ViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.register.Register3Fragment;
import kr.rensania.ui.register.Register3ViewModel;
import kr.rensania.ui.register.Register3ViewModel_Factory;
import kr.rensania.ui.register.Register3ViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.register.Register4Fragment;
import kr.rensania.ui.register.Register5Fragment;
import kr.rensania.ui.register.RegisterView;
import kr.rensania.ui.register.RegisterViewModel;
import kr.rensania.ui.register.RegisterViewModel_Factory;
import kr.rensania.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.setting.SettingView;
import kr.rensania.ui.setting.SettingViewModel;
import kr.rensania.ui.setting.SettingViewModel_Factory;
import kr.rensania.ui.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.splash.SplashView;
import kr.rensania.ui.splash.SplashViewModel;
import kr.rensania.ui.splash.SplashViewModel_Factory;
import kr.rensania.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.web_view.WebviewViewModel;
import kr.rensania.ui.web_view.WebviewViewModel_Factory;
import kr.rensania.ui.web_view.WebviewViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.web_view.basic.WebviewFragment;
import kr.rensania.ui.web_view.basic.WebviewView;
import kr.rensania.ui.web_view.etc.WebviewHeaderTmpView;
import kr.rensania.ui.web_view.project.WebviewProjectView;
import kr.rensania.ui.work_list.MainWorkInspectionFragment;
import kr.rensania.ui.work_list.MainWorkInspectionViewModel;
import kr.rensania.ui.work_list.MainWorkInspectionViewModel_Factory;
import kr.rensania.ui.work_list.MainWorkInspectionViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.work_list.MainWorkListFragment;
import kr.rensania.ui.work_list.MainWorkListViewModel;
import kr.rensania.ui.work_list.MainWorkListViewModel_Factory;
import kr.rensania.ui.work_list.MainWorkListViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.work_list.modal.WorkListInspectionSearchingModal;
import kr.rensania.ui.work_list.modal.WorkListSearchingModal;
import kr.rensania.ui.work_page.MainWorkViewModel;
import kr.rensania.ui.work_page.MainWorkViewModel_Factory;
import kr.rensania.ui.work_page.MainWorkViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.work_page.MyInspectionPageView;
import kr.rensania.ui.work_page.MyInspectionPageViewModel;
import kr.rensania.ui.work_page.MyInspectionPageViewModel_Factory;
import kr.rensania.ui.work_page.MyInspectionPageViewModel_HiltModules_KeyModule_ProvideFactory;
import kr.rensania.ui.work_page.MyWorkPageView;
import kr.rensania.ui.work_page.MyWorkPageViewModel;
import kr.rensania.ui.work_page.MyWorkPageViewModel_Factory;
import kr.rensania.ui.work_page.MyWorkPageViewModel_HiltModules_KeyModule_ProvideFactory;

import kr.rensania.data.error.ErrorManager;
import app.ui.Condition;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kr.rensania.di.AppModule;
import kr.rensania.di.AppModule_ProvideCoroutineContextFactory;
import kr.rensania.di.AppModule_ProvideLocalRepositoryFactory;
import kr.rensania.di.AppModule_ProvideNetworkConnectivityFactory;

/**
 * Holds no state of its own. The static builder method is the only public way in; every component
 * class is a private nested type that callers receive through the kr.rensania base type named in
 * each build method's signature.
 */
public final class DaggerAppComponent {
  /**
   * Every call returns a fresh builder, so two calls lead to two independent SingletonCImpl
   * graphs, each with its own cached instances.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Gathers the two root modules. Only the ApplicationContextModule must be supplied by the
   * caller; build fills in the AppModule itself.
   */
  public static final class AppComponentBuilder {
    /**
     * Holds the ApplicationContextModule. SingletonCImpl later reads it to get the Context and the
     * Application that several providers and view model factories receive.
     */
    private ApplicationContextModule appModule;

    /**
     * Holds the AppModule. SingletonCImpl's switching provider passes it as the first argument to
     * each AppModule_*Factory provide call.
     */
    private AppModule applicationModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder.
     */
    private AppComponentBuilder() {
    }

    /**
     * This is the only way to supply appModule. Without this call, build hands null to Preconditions.checkBuilderRequirement
     * and to SingletonCImpl.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule appModule) {
      // checkNotNull throws at once on a null argument, so a null module fails here rather than
      // later at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returning the builder lets the call chain straight into build.
      return this;
    }

    /**
     * The returned BaseBottomSheet is the SingletonCImpl root. Callers keep it under that type and
     * reach the lower levels through its retainedComponentBuilder.
     */
    public kr.rensania.BaseBottomSheet build() {
      // No setter exists for applicationModule, so this branch always runs on the first build. A
      // second build on the same builder reuses that AppModule but creates a separate SingletonCImpl
      // with its own providers.
      if (applicationModule == null) {
        // Uses the no-argument constructor. Every AppModule_*Factory call in the singleton's
        // switching provider receives this same object as its first argument.
        this.applicationModule = new AppModule();
      }
      // The check runs before SingletonCImpl exists, so a missing context module fails before any
      // provider is created.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // AppModule comes first and ApplicationContextModule second, matching the constructor
      // parameters applicationModuleParam then appModuleParam; the two types differ, so a swap
      // would not compile.
      return new SingletonCImpl(applicationModule, appModule);
    }
  }

  /**
   * Needs only the singleton. Its build therefore takes no further input, and every build yields a
   * new retained component with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public kr.rensania.BaseComponentActivity build() {
      // Each call creates a separate ActivityRetainedCImpl, so its cached lifecycle is never
      // shared with retained components built earlier from the same builder.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the Activity for one ActivityCImpl. It also carries the singleton and retained
   * parents, which ActivityRetainedCImpl.activityComponentBuilder supplies.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Starts null and is set only by activity(); build checks it before creating the component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Returns this builder for chaining. Skipping this call leaves the activity null when build()
     * hands it to Preconditions.checkBuilderRequirement.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null straight away through checkNotNull, so a bad argument fails at the setter.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public kr.rensania.BaseActivity build() {
      // Throws when activity() was never called on this builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity goes to the ActivityCImpl constructor, which keeps only the two parent
      // components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Collects the Fragment for one FragmentCImpl and carries all three parent levels.
   * ActivityCImpl.fragmentComponentBuilder supplies those parents.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called; build checks it before creating the component.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Returns this builder for chaining. Skipping this call leaves the fragment null when build()
     * hands it to Preconditions.checkBuilderRequirement.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // checkNotNull rejects a null fragment here, before build is reached.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public kr.rensania.BaseFragment2 build() {
      // Throws when fragment() was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Parents are passed in the order singleton, retained, activity. The new FragmentCImpl keeps
      // those three and not the fragment itself.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the two inputs each view model component needs.
   * ActivityCImpl.getHiltInternalFactoryFactory creates a fresh one on each call, tied to that
   * activity's retained component.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds the SavedStateHandle given to savedStateHandle, whatever the field name suggests.
     */
    private SavedStateHandle viewModelStoreOwner;

    /**
     * Holds the ViewModelLifecycle given to viewModelLifecycle.
     */
    private ViewModelLifecycle viewModelModule;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelModule) {
      // Null is rejected here by checkNotNull. This setter and savedStateHandle may be called in
      // either order.
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle viewModelStoreOwner) {
      // Same null check as viewModelLifecycle. Both setters return the builder, so they can be
      // chained before build.
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    /**
     * Both viewModelLifecycle and savedStateHandle must be called first. An unset field reaches
     * Preconditions.checkBuilderRequirement as null.
     */
    @Override
    public kr.rensania.BaseService build() {
      // SavedStateHandle is checked first, so when both inputs are missing the failure names that
      // type.
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
      // Each build creates a new ViewModelCImpl with its own 30 provider objects, separate from
      // those of any earlier build.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, viewModelStoreOwner, viewModelModule);
    }
  }

  /**
   * Hands out 30 view model providers under the kr.rensania.BaseService type. When asked, a
   * provider constructs the view model with the repository, then fills in its ErrorManager and
   * DataRepositorySource before returning it.
   */
  private static final class ViewModelCImpl extends kr.rensania.BaseService {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize hands it to each SwitchingProvider. The nested provider class is static and
     * needs this reference to call the private inject methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are assigned in initialize and not in the constructor, so Java does not
     * allow them to be final. Each field holds one SwitchingProvider whose id selects the view
     * model to build.
     */
    private Provider<AccountIntegrationViewModel> accountIntegrationViewModelProvider;

    private Provider<AccountSettingViewModel> accountSettingViewModelProvider;

    private Provider<BadgeViewModel> badgeViewModelProvider;

    private Provider<DepositManagementViewModel> depositManagementViewModelProvider;

    private Provider<FindIdResultViewModel> findIdResultViewModelProvider;

    private Provider<FindIdViewModel> findIdViewModelProvider;

    private Provider<FindPwResultViewModel> findPwResultViewModelProvider;

    private Provider<FindPwViewModel> findPwViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewViewModel> mainViewViewModelProvider;

    private Provider<MainWorkInspectionViewModel> mainWorkInspectionViewModelProvider;

    private Provider<MainWorkListViewModel> mainWorkListViewModelProvider;

    private Provider<MainWorkViewModel> mainWorkViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<MyInspectionPageViewModel> myInspectionPageViewModelProvider;

    private Provider<MyWorkPageViewModel> myWorkPageViewModelProvider;

    private Provider<MypageViewModel> mypageViewModelProvider;

    private Provider<PointPageSubscriptionViewModel> pointPageSubscriptionViewModelProvider;

    private Provider<PointPageViewModel> pointPageViewModelProvider;

    private Provider<QaDetailViewModel> qaDetailViewModelProvider;

    private Provider<QaViewModel> qaViewModelProvider;

    private Provider<RankViewModel> rankViewModelProvider;

    private Provider<Register1ViewModel> register1ViewModelProvider;

    private Provider<Register2ViewModel> register2ViewModelProvider;

    private Provider<Register3ViewModel> register3ViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WebviewViewModel> webviewViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle viewModelStoreOwner,
        ViewModelLifecycle viewModelModule) {
      // The parent references are stored before initialize runs, because initialize passes these
      // fields to every SwitchingProvider and would pass null otherwise.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(viewModelStoreOwner, viewModelModule);

    }

    /**
     * A new ErrorMapper per call, built from ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule).
     */
    private ErrorMapper errorMapper() {
      // Reads singletonCImpl.appModule at call time. Any ViewModelCImpl is built from a finished
      // singleton, so the field is set by then.
      return new ErrorMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));
    }

    /**
     * Wraps a fresh ErrorMapper in a fresh ErrorManager on each call. Every inject method calls
     * this once, so no two view models share an ErrorManager or an ErrorMapper.
     */
    private ErrorManager errorManager() {
      return new ErrorManager(errorMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle viewModelStoreOwner,
        final ViewModelLifecycle viewModelModule) {
      // Ids 0 to 29 follow the order of the simple class names and must equal the case numbers in
      // SwitchingProvider.get. Unlike the singleton providers, these are not passed through
      // DoubleCheck.provider, so each get runs the factory and member injection again. Adding a view model
      // needs a field, a line here, a case in get, an entry in getHiltViewModelMap and a key in
      // getViewModelKeys.
      this.accountIntegrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Each provider created here does no work until its get is called, so the order of these
      // assignments does not matter as long as every id matches its field.
      this.accountSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.badgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.depositManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.findIdResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.findIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.findPwResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.findPwViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainWorkInspectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainWorkListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainWorkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myInspectionPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myWorkPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.mypageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.pointPageSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.pointPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.qaDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.qaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.rankViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.register1ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.register2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.register3ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      // Example: getHiltViewModelMap maps "kr.rensania.ui.web_view.WebviewViewModel" to this
      // provider. Its get reaches case 29, which builds the view model with the cached repository,
      // runs injectWebviewViewModel and returns the result.
      this.webviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    /**
     * Fills the error manager and the repository through BaseViewModel_MembersInjector. Only
     * SwitchingProvider case 0 calls it, right after the factory has constructed the instance.
     */
    @SuppressWarnings("unchecked")
    private AccountIntegrationViewModel injectAccountIntegrationViewModel(
        AccountIntegrationViewModel instance) {
      // This runs after the constructor has returned, so code in the view model's constructor does
      // not yet see the value set here.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      // This is the same object case 0 already passed to the constructor.
      // dataRepositorySourceProvider is wrapped by DoubleCheck.provider and returns one cached
      // instance on every get.
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 1 calls this, after AccountSettingViewModel_Factory.newInstance. It makes the same
     * two injections as injectAccountIntegrationViewModel.
     */
    @SuppressWarnings("unchecked")
    private AccountSettingViewModel injectAccountSettingViewModel(
        AccountSettingViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 2 calls this, after BadgeViewModel_Factory.newInstance has built the instance with
     * the repository.
     */
    @SuppressWarnings("unchecked")
    private BadgeViewModel injectBadgeViewModel(BadgeViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 3 calls this, after DepositManagementViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private DepositManagementViewModel injectDepositManagementViewModel(
        DepositManagementViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 4 calls this, after FindIdResultViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private FindIdResultViewModel injectFindIdResultViewModel(FindIdResultViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 5 calls this, after FindIdViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private FindIdViewModel injectFindIdViewModel(FindIdViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 6 calls this, after FindPwResultViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private FindPwResultViewModel injectFindPwResultViewModel(FindPwResultViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 7 calls this, after FindPwViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private FindPwViewModel injectFindPwViewModel(FindPwViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    @SuppressWarnings("unchecked")
    private InboxViewModel injectInboxViewModel(InboxViewModel instance) {
      // Inbox, MainView and Setting use BaseAndroidViewModel_MembersInjector. They are also the
      // three whose factories take ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule) as a second argument, in cases 8, 10 and
      // 27.
      BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      // The repository comes from the same cached provider as the constructor argument, so both
      // hold one DataRepository.
      BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 9 calls this, after LoginViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 10 calls this. It goes through BaseAndroidViewModel_MembersInjector, as the Inbox
     * and Setting injectors do.
     */
    @SuppressWarnings("unchecked")
    private MainViewViewModel injectMainViewViewModel(MainViewViewModel instance) {
      BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 11 calls this, after MainWorkInspectionViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private MainWorkInspectionViewModel injectMainWorkInspectionViewModel(
        MainWorkInspectionViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 12 calls this, after MainWorkListViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private MainWorkListViewModel injectMainWorkListViewModel(MainWorkListViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 13 calls this, after MainWorkViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private MainWorkViewModel injectMainWorkViewModel(MainWorkViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 14 calls this, after MoreViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private MoreViewModel injectMoreViewModel(MoreViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 15 calls this, after MyInspectionPageViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private MyInspectionPageViewModel injectMyInspectionPageViewModel(
        MyInspectionPageViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 16 calls this, after MyWorkPageViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private MyWorkPageViewModel injectMyWorkPageViewModel(MyWorkPageViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 17 calls this, after MypageViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private MypageViewModel injectMypageViewModel(MypageViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 18 calls this, after PointPageSubscriptionViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private PointPageSubscriptionViewModel injectPointPageSubscriptionViewModel(
        PointPageSubscriptionViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 19 calls this, after PointPageViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private PointPageViewModel injectPointPageViewModel(PointPageViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 20 calls this, after QaDetailViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private QaDetailViewModel injectQaDetailViewModel(QaDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 21 calls this, after QaViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private QaViewModel injectQaViewModel(QaViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 22 calls this, after RankViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private RankViewModel injectRankViewModel(RankViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 23 calls this, after Register1ViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private Register1ViewModel injectRegister1ViewModel(Register1ViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 24 calls this, after Register2ViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private Register2ViewModel injectRegister2ViewModel(Register2ViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 25 calls this, after Register3ViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private Register3ViewModel injectRegister3ViewModel(Register3ViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 26 calls this, after RegisterViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    /**
     * Only case 27 calls this. Like the Inbox and MainView injectors, it uses
     * BaseAndroidViewModel_MembersInjector.
     */
    @SuppressWarnings("unchecked")
    private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
      BaseAndroidViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseAndroidViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 28 calls this, after SplashViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());
      return instance;
    }

    /**
     * Only case 29 calls this, after WebviewViewModel_Factory.newInstance.
     */
    @SuppressWarnings("unchecked")
    private WebviewViewModel injectWebviewViewModel(WebviewViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      BaseViewModel_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositorySourceProvider.get());

      return instance;
    }

    // Keys are the view model class names; the raw casts widen each typed provider to the map's value type.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key is the fully qualified name of the class its provider builds, as the imports
      // show. Moving or renaming a view model class leaves its literal stale. The 30 passed first
      // equals the number of put entries that follow. Values are providers, not instances, so
      // nothing is built until get is called on a map value.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(30).put("kr.rensania.ui.integration.AccountIntegrationViewModel", (Provider) accountIntegrationViewModelProvider).put("kr.rensania.ui.account.AccountSettingViewModel", (Provider) accountSettingViewModelProvider).put("kr.rensania.ui.badge.BadgeViewModel", (Provider) badgeViewModelProvider).put("kr.rensania.ui.point_page.modal.DepositManagementViewModel", (Provider) depositManagementViewModelProvider).put("kr.rensania.ui.find_id.FindIdResultViewModel", (Provider) findIdResultViewModelProvider).put("kr.rensania.ui.find_id.FindIdViewModel", (Provider) findIdViewModelProvider).put("kr.rensania.ui.find_pw.FindPwResultViewModel", (Provider) findPwResultViewModelProvider).put("kr.rensania.ui.find_pw.FindPwViewModel", (Provider) findPwViewModelProvider).put("kr.rensania.ui.inbox.InboxViewModel", (Provider) inboxViewModelProvider).put("kr.rensania.ui.login.LoginViewModel", (Provider) loginViewModelProvider).put("kr.rensania.ui.main.MainViewViewModel", (Provider) mainViewViewModelProvider).put("kr.rensania.ui.work_list.MainWorkInspectionViewModel", (Provider) mainWorkInspectionViewModelProvider).put("kr.rensania.ui.work_list.MainWorkListViewModel", (Provider) mainWorkListViewModelProvider).put("kr.rensania.ui.work_page.MainWorkViewModel", (Provider) mainWorkViewModelProvider).put("kr.rensania.ui.more.MoreViewModel", (Provider) moreViewModelProvider).put("kr.rensania.ui.work_page.MyInspectionPageViewModel", (Provider) myInspectionPageViewModelProvider).put("kr.rensania.ui.work_page.MyWorkPageViewModel", (Provider) myWorkPageViewModelProvider).put("kr.rensania.ui.my_page.MypageViewModel", (Provider) mypageViewModelProvider).put("kr.rensania.ui.point_page.PointPageSubscriptionViewModel", (Provider) pointPageSubscriptionViewModelProvider).put("kr.rensania.ui.point_page.PointPageViewModel", (Provider) pointPageViewModelProvider).put("kr.rensania.ui.qa.QaDetailViewModel", (Provider) qaDetailViewModelProvider).put("kr.rensania.ui.qa.QaViewModel", (Provider) qaViewModelProvider).put("kr.rensania.ui.ranking.RankViewModel", (Provider) rankViewModelProvider).put("kr.rensania.ui.register.Register1ViewModel", (Provider) register1ViewModelProvider).put("kr.rensania.ui.register.Register2ViewModel", (Provider) register2ViewModelProvider).put("kr.rensania.ui.register.Register3ViewModel", (Provider) register3ViewModelProvider).put("kr.rensania.ui.register.RegisterViewModel", (Provider) registerViewModelProvider).put("kr.rensania.ui.setting.SettingViewModel", (Provider) settingViewModelProvider).put("kr.rensania.ui.splash.SplashViewModel", (Provider) splashViewModelProvider).put("kr.rensania.ui.web_view.WebviewViewModel", (Provider) webviewViewModelProvider).build();
    }

    // Builds and injects the view model selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Read on every get to fetch the cached repository and, for cases 8, 10 and 27, the
       * appModule.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The owning ViewModelCImpl; each case calls one of its private inject methods.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Values 0 to 29 select a case; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Nothing is cached at this level. Each get constructs and injects a new instance, so two
        // gets on one provider return two distinct view models with two distinct ErrorManagers.
        switch (id) {
          case 0:
          // The unchecked cast to T holds only because initialize pairs id 0 with
          // Provider<AccountIntegrationViewModel>. A mismatched id would surface as a
          // ClassCastException where the caller uses the result, not here.
          return (T) viewModelCImpl.injectAccountIntegrationViewModel(AccountIntegrationViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 1:
          return (T) viewModelCImpl.injectAccountSettingViewModel(AccountSettingViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 2:
          return (T) viewModelCImpl.injectBadgeViewModel(BadgeViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 3:
          return (T) viewModelCImpl.injectDepositManagementViewModel(DepositManagementViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 4:
          return (T) viewModelCImpl.injectFindIdResultViewModel(FindIdResultViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 5:
          // Ids 4 and 5 put FindIdResultViewModel before FindIdViewModel, the same order as their
          // fields, their map entries and their keys.
          return (T) viewModelCImpl.injectFindIdViewModel(FindIdViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 6:
          return (T) viewModelCImpl.injectFindPwResultViewModel(FindPwResultViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 7:
          return (T) viewModelCImpl.injectFindPwViewModel(FindPwViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 8:
          // Cases 8, 10 and 27 compute ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule) on every call and pass it as the
          // factory's second argument.
          return (T) viewModelCImpl.injectInboxViewModel(InboxViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule)));

          case 9:
          // Like most cases, this passes only the repository to the factory; the ErrorManager
          // arrives afterwards through injection.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 10:
          // For id 10 the repository comes from the cached singleton provider and the Application
          // from appModule. injectMainViewViewModel then adds a fresh ErrorManager and the same
          // repository again.
          return (T) viewModelCImpl.injectMainViewViewModel(MainViewViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule)));

          case 11:
          return (T) viewModelCImpl.injectMainWorkInspectionViewModel(MainWorkInspectionViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 12:
          return (T) viewModelCImpl.injectMainWorkListViewModel(MainWorkListViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 13:
          return (T) viewModelCImpl.injectMainWorkViewModel(MainWorkViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 14:
          return (T) viewModelCImpl.injectMoreViewModel(MoreViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 15:
          return (T) viewModelCImpl.injectMyInspectionPageViewModel(MyInspectionPageViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 16:
          return (T) viewModelCImpl.injectMyWorkPageViewModel(MyWorkPageViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 17:
          return (T) viewModelCImpl.injectMypageViewModel(MypageViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 18:
          return (T) viewModelCImpl.injectPointPageSubscriptionViewModel(PointPageSubscriptionViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 19:
          return (T) viewModelCImpl.injectPointPageViewModel(PointPageViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 20:
          return (T) viewModelCImpl.injectQaDetailViewModel(QaDetailViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 21:
          return (T) viewModelCImpl.injectQaViewModel(QaViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 22:
          return (T) viewModelCImpl.injectRankViewModel(RankViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 23:
          return (T) viewModelCImpl.injectRegister1ViewModel(Register1ViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 24:
          return (T) viewModelCImpl.injectRegister2ViewModel(Register2ViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 25:
          return (T) viewModelCImpl.injectRegister3ViewModel(Register3ViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 26:
          return (T) viewModelCImpl.injectRegisterViewModel(RegisterViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 27:
          // SettingViewModel takes the Application as its second factory argument, like
          // InboxViewModel in case 8 and MainViewViewModel in case 10.
          return (T) viewModelCImpl.injectSettingViewModel(SettingViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule)));

          case 28:
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          case 29:
          return (T) viewModelCImpl.injectWebviewViewModel(WebviewViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

          // The AssertionError carries the id as its message. It is unreachable while initialize
          // creates providers only with ids 0 to 29.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per Activity. It holds the singleton and retained parents and hands out the view
   * model factory and fragment builders for that activity.
   */
  private static final class ActivityCImpl extends kr.rensania.BaseActivity {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self reference goes to every FragmentCBuilder, so each fragment component can call back
     * into this activity's getHiltInternalFactoryFactory.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Fragments reach this same method through FragmentCImpl, so an activity and its fragments
     * create view models through one retained component. Each call also rebuilds the key set with
     * getViewModelKeys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new ViewModelCBuilder tied to this activity's retained component. It
      // passes that builder to DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance together with the full key set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new builder per call; every FragmentCImpl it builds points back to this
     * ActivityCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * This inject method and the ones after it have empty bodies, so calling one sets nothing on
     * the view and returns at once.
     */
    @Override
    public void injectAccountIntegrationView(AccountIntegrationView accountIntegrationView) {
    }

    @Override
    public void injectAccountSettingView(AccountSettingView accountSettingView) {
    }

    @Override
    public void injectInboxView(InboxView inboxView) {
    }

    @Override
    public void injectSettingView(SettingView settingView) {
    }

    @Override
    public void injectMainView(MainView mainView) {
    }

    @Override
    public void injectLoginView(LoginView loginView) {
    }

    @Override
    public void injectRegisterView(RegisterView registerView) {
    }

    @Override
    public void injectFindPwView(FindPwView findPwView) {
    }

    @Override
    public void injectFindPwResultView(FindPwResultView findPwResultView) {
    }

    @Override
    public void injectFindPwTmpView(FindPwTmpView findPwTmpView) {
    }

    @Override
    public void injectFindIdView(FindIdView findIdView) {
    }

    @Override
    public void injectFindIdResultView(FindIdResultView findIdResultView) {
    }

    @Override
    public void injectSplashView(SplashView splashView) {
    }

    @Override
    public void injectMyInspectionPageView(MyInspectionPageView myInspectionPageView) {
    }

    @Override
    public void injectMyWorkPageView(MyWorkPageView myWorkPageView) {
    }

    @Override
    public void injectPointPageSubscriptionView(PointPageSubscriptionView pointPageSubscriptionView) {
    }

    @Override
    public void injectQaView(QaView qaView) {
    }

    @Override
    public void injectWebviewHeaderTmpView(WebviewHeaderTmpView webviewHeaderTmpView) {
    }

    @Override
    public void injectWebviewView(WebviewView webviewView) {
    }

    @Override
    public void injectPointPageView(PointPageView pointPageView) {
    }

    @Override
    public void injectNoNetworkConView(NoNetworkConView noNetworkConView) {
    }

    @Override
    public void injectBadgeView(BadgeView badgeView) {
    }

    @Override
    public void injectRankView(RankView rankView) {
    }

    @Override
    public void injectWebviewProjectView(WebviewProjectView webviewProjectView) {
    }

    // Class names of all view models this component can create.
    public Set<String> getViewModelKeys() {
      // Six keys are passed directly and the remaining 24 in the array, 30 in all. This set must
      // name the same 30 view models that getHiltViewModelMap uses as keys.
      return ImmutableSet.of(AccountIntegrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BadgeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepositManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FindIdResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FindIdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[]{FindPwResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FindPwViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainWorkInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainWorkListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainWorkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyInspectionPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyWorkPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MypageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QaDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RankViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Register1ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Register2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Register3ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
    }
  }

  /**
   * One instance per Fragment. It carries all three parents and forwards view model creation to
   * the owning activity component.
   */
  private static final class FragmentCImpl extends kr.rensania.BaseFragment2 {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Because this delegates, a fragment's view models come from the same retained component as
      // its activity's, with a new ViewModelCBuilder on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Like the activity's inject methods, this one and the fragment and modal inject methods after
     * it have empty bodies and set nothing.
     */
    @Override
    public void injectFindIdNameNicknameFragment(
        FindIdNameNicknameFragment findIdNameNicknameFragment) {
    }

    @Override
    public void injectFindIdNamePhoneFragment(FindIdNamePhoneFragment findIdNamePhoneFragment) {
    }

    @Override
    public void injectFindIdPhoneFragment(FindIdPhoneFragment findIdPhoneFragment) {
    }

    @Override
    public void injectFindPwNameNicknameFragment(FindPwNameNicknameFragment findPwNameNicknameFragment) {
    }

    @Override
    public void injectFindPwNamePhoneFragment(FindPwNamePhoneFragment findPwNamePhoneFragment) {
    }

    @Override
    public void injectFindPwPhoneFragment(FindPwPhoneFragment findPwPhoneFragment) {
    }

    @Override
    public void injectRegister1Fragment(Register1Fragment register1Fragment) {
    }

    @Override
    public void injectRegister2Fragment(Register2Fragment register2Fragment) {
    }

    @Override
    public void injectRegister3Fragment(Register3Fragment register3Fragment) {
    }

    @Override
    public void injectRegister4Fragment(Register4Fragment register4Fragment) {
    }

    @Override
    public void injectRegister5Fragment(Register5Fragment register5Fragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectMainWorkListFragment(MainWorkListFragment mainWorkListFragment) {
    }

    @Override
    public void injectMainWorkInspectionFragment(
        MainWorkInspectionFragment mainWorkInspectionFragment) {
    }

    @Override
    public void injectWorkListSearchingModal(WorkListSearchingModal workListSearchingModal) {
    }

    @Override
    public void injectWorkListInspectionSearchingModal(
        WorkListInspectionSearchingModal workListInspectionSearchingModal) {
    }

    @Override
    public void injectDepositManagementModal(DepositManagementModal depositManagementModal) {
    }

    @Override
    public void injectImageEditorFragment(ImageEditorFragment imageEditorFragment) {
    }

    @Override
    public void injectCameraFragment(CameraFragment cameraFragment) {
    }

    @Override
    public void injectMypageFragment(MypageFragment mypageFragment) {
    }

    @Override
    public void injectBadgeDetailBottomModal(BadgeDetailBottomModal badgeDetailBottomModal) {
    }

    @Override
    public void injectRankFragment(RankFragment rankFragment) {
    }

    @Override
    public void injectWebviewFragment(WebviewFragment webviewFragment) {
    }
  }

  /**
   * Sits between the singleton and the activities. activityComponentBuilder can build several
   * ActivityCImpl instances from one retained component; all of them share its lifecycle object
   * and use it as the parent of their view model components.
   */
  private static final class ActivityRetainedCImpl extends kr.rensania.BaseComponentActivity {
    private final SingletonCImpl singletonCImpl;

    /**
     * This self reference is passed to the lifecycle SwitchingProvider and to every
     * ActivityCBuilder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize, as a DoubleCheck wrapper around the lifecycle
     * SwitchingProvider.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;


      // Runs after singletonCImpl is stored, because initialize passes that field into the new
      // SwitchingProvider.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
      // component returns the same ActivityRetainedLifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs case 0 of the nested provider; later calls return the cached instance.
      return lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh builder, and activity() must be called on it before build.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    // Only id 0, the retained lifecycle, is provided here.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Always 0 as set in initialize; any other value reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          // Calls the static provideActivityRetainedLifecycle with no arguments. The caching comes
          // from the DoubleCheck around this provider, not from this call.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Unreachable while initialize passes only id 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph, returned by AppComponentBuilder.build under the kr.rensania.BaseBottomSheet
   * type. It owns both modules and every application-wide provider; lower levels read these
   * directly through their singletonCImpl field.
   */
  private static final class SingletonCImpl extends kr.rensania.BaseBottomSheet {
    /**
     * The AppModule passed as first argument to the AppModule_*Factory calls in cases 2, 5 and 6.
     */
    private final AppModule applicationModule;

    /**
     * The ApplicationContextModule that supplies the Context for cases 2 and 5. It also supplies
     * the Application for errorMapper and view model cases 8, 10 and 27.
     */
    private final ApplicationContextModule appModule;

    /**
     * This self reference is handed to each SwitchingProvider so the static nested class can read
     * this instance's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Eight provider fields, each set once in initialize. Every one except dataRepositoryProvider
     * is a DoubleCheck wrapper that caches its first result.
     */
    private Provider<ServiceGenerator> serviceGeneratorProvider;

    /**
     * Holds the Condition made by provideNetworkConnectivity in case 2. Because it is cached, its
     * Context is looked up only on the first get.
     */
    private Provider<Condition> remoteDependencyProvider;

    private Provider<ServiceGeneratorJobs> serviceGeneratorJobsProvider;

    private Provider<ServiceGeneratorUFO> serviceGeneratorUfoProvider;

    private Provider<LocalData> localDataProvider;

    private Provider<CoroutineContext> dispatcherProvider;

    /**
     * Not wrapped, so each direct get builds a new DataRepository. The lower levels read
     * dataRepositorySourceProvider instead.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * The cached wrapper over dataRepositoryProvider. Every view model's constructor argument and
     * injected repository come from here, so all view models of this graph share one
     * DataRepository.
     */
    private Provider<DataRepositorySource> dataRepositorySourceProvider;

    private SingletonCImpl(AppModule applicationModuleParam,
        ApplicationContextModule appModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.appModule = appModuleParam;
      // Both modules are stored before initialize runs. initialize only creates provider objects;
      // nothing is built until the first get.
      initialize(applicationModuleParam, appModuleParam);

    }

    /**
     * Builds a new RemoteData from the four cached remote providers. Only case 0 calls it, and
     * case 0 is reached through the DoubleCheck in dataRepositorySourceProvider, so it normally
     * runs once.
     */
    private RemoteData remoteData() {
      // Arguments follow the constructor order ServiceGenerator, Condition, ServiceGeneratorJobs,
      // ServiceGeneratorUFO; the first get on each provider creates its object.
      return new RemoteData(serviceGeneratorProvider.get(), remoteDependencyProvider.get(), serviceGeneratorJobsProvider.get(), serviceGeneratorUfoProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppModule applicationModuleParam,
        final ApplicationContextModule appModuleParam) {
      // Ids 1 to 6 each match a case in the nested SwitchingProvider.get. These assignments only
      // create wrappers, so their order does not matter.
      this.serviceGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<ServiceGenerator>(singletonCImpl, 1));
      this.remoteDependencyProvider = DoubleCheck.provider(new SwitchingProvider<Condition>(singletonCImpl, 2));
      this.serviceGeneratorJobsProvider = DoubleCheck.provider(new SwitchingProvider<ServiceGeneratorJobs>(singletonCImpl, 3));
      this.serviceGeneratorUfoProvider = DoubleCheck.provider(new SwitchingProvider<ServiceGeneratorUFO>(singletonCImpl, 4));
      this.localDataProvider = DoubleCheck.provider(new SwitchingProvider<LocalData>(singletonCImpl, 5));
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContext>(singletonCImpl, 6));
      // Id 0 is left unwrapped here; the next line applies the caching for the repository.
      this.dataRepositoryProvider = new SwitchingProvider<DataRepository>(singletonCImpl, 0);
      // The repository is exposed under its interface type as a single shared instance.
      this.dataRepositorySourceProvider = DoubleCheck.provider((Provider) dataRepositoryProvider);
    }

    /**
     * Empty body: the application object receives nothing through this method.
     */
    @Override
    public void injectRensaNiaApplication(RensaNiaApplication rensaNiaApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // ImmutableSet.of with no arguments returns an empty immutable set, so no flag values are
      // supplied.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Every retained component it builds shares this
      // singleton and its cached providers.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    // Creates the application-wide binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. Values 0 to 6 select a binding; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each call creates a new object. Caching comes only from the DoubleCheck wrappers set up
        // in initialize.
        switch (id) {
          case 0: // kr.rensania.data.DataRepository 
          // On the first repository request, dataRepositorySourceProvider.get enters here and
          // remoteData triggers cases 1 to 4 once each. localDataProvider then runs case 5 and
          // dispatcherProvider case 6; later requests reuse all these objects.
          return (T) new DataRepository(singletonCImpl.remoteData(), singletonCImpl.localDataProvider.get(), singletonCImpl.dispatcherProvider.get());

          case 1: // kr.rensania.data.remote.ServiceGenerator 
          // Built with no arguments; the DoubleCheck in serviceGeneratorProvider keeps one per
          // singleton.
          return (T) new ServiceGenerator();

          // The result feeds remoteDependencyProvider, typed as Condition, and becomes
          // RemoteData's second constructor argument.
          case 2:
          // Cases 2 and 5 compute ApplicationContextModule_ProvideContextFactory.provideContext(appModule) anew on every call and pass it along with
          // applicationModule.
          return (T) AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          case 3: // kr.rensania.data.remote.ServiceGeneratorJobs 
          // Built with no arguments and cached by serviceGeneratorJobsProvider.
          return (T) new ServiceGeneratorJobs();

          case 4: // kr.rensania.data.remote.ServiceGeneratorUFO 
          // Built with no arguments and cached by serviceGeneratorUfoProvider.
          return (T) new ServiceGeneratorUFO();

          case 5: // kr.rensania.data.local.LocalData 
          // LocalData comes from AppModule with a Context. localDataProvider caches it, so the
          // Context is fetched once for this binding.
          return (T) AppModule_ProvideLocalRepositoryFactory.provideLocalRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          case 6:
          // Needs only AppModule. The resulting CoroutineContext is DataRepository's third
          // constructor argument.
          return (T) AppModule_ProvideCoroutineContextFactory.provideCoroutineContext(singletonCImpl.applicationModule);

          // Unreachable while initialize creates providers only with ids 0 to 6.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
