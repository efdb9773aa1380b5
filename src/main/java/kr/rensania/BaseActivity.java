/*
 * Declares an abstract type that joins Hilt's ActivityComponent with the activity-level entry
 * points for default ViewModel factories and fragment component builders, and with the injector
 * interface of every screen named in its implements clause. The class has no body, so each inject
 * method those injector interfaces declare stays abstract until a concrete subclass supplies it.
 * That lets one activity component object inject any of the listed screens.
 */
package kr.rensania;

import kr.rensania.ui.account.AccountSettingView_GeneratedInjector;
import kr.rensania.ui.badge.BadgeView_GeneratedInjector;
import kr.rensania.ui.find_id.FindIdResultView_GeneratedInjector;
import kr.rensania.ui.find_id.FindIdView_GeneratedInjector;
import kr.rensania.ui.find_pw.FindPwResultView_GeneratedInjector;
import kr.rensania.ui.find_pw.FindPwTmpView_GeneratedInjector;
import kr.rensania.ui.find_pw.FindPwView_GeneratedInjector;
import kr.rensania.ui.inbox.InboxView_GeneratedInjector;
import kr.rensania.ui.integration.AccountIntegrationView_GeneratedInjector;
import kr.rensania.ui.login.LoginView_GeneratedInjector;
import kr.rensania.ui.main.MainView_GeneratedInjector;
import kr.rensania.ui.no_network.NoNetworkConView_GeneratedInjector;
import kr.rensania.ui.point_page.PointPageSubscriptionView_GeneratedInjector;
import kr.rensania.ui.point_page.PointPageView_GeneratedInjector;
import kr.rensania.ui.qa.QaView_GeneratedInjector;
import kr.rensania.ui.ranking.RankView_GeneratedInjector;
import kr.rensania.ui.register.RegisterView_GeneratedInjector;
import kr.rensania.ui.setting.SettingView_GeneratedInjector;
import kr.rensania.ui.splash.SplashView_GeneratedInjector;
import kr.rensania.ui.web_view.basic.WebviewView_GeneratedInjector;
import kr.rensania.ui.web_view.etc.WebviewHeaderTmpView_GeneratedInjector;
import kr.rensania.ui.web_view.project.WebviewProjectView_GeneratedInjector;
import kr.rensania.ui.work_page.MyInspectionPageView_GeneratedInjector;
import kr.rensania.ui.work_page.MyWorkPageView_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component only offers an inject method for the screen injector interfaces named in this
 * list, so a screen must be listed here to be injected through it. Being abstract and empty, the
 * type holds no state of its own. Its bindings and scoping come from whatever concrete subclass
 * implements it.
 */
public abstract class BaseActivity implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, AccountSettingView_GeneratedInjector, BadgeView_GeneratedInjector, FindIdResultView_GeneratedInjector, FindIdView_GeneratedInjector, FindPwResultView_GeneratedInjector, FindPwTmpView_GeneratedInjector, FindPwView_GeneratedInjector, InboxView_GeneratedInjector, AccountIntegrationView_GeneratedInjector, LoginView_GeneratedInjector, MainView_GeneratedInjector, NoNetworkConView_GeneratedInjector, PointPageSubscriptionView_GeneratedInjector, PointPageView_GeneratedInjector, QaView_GeneratedInjector, RankView_GeneratedInjector, RegisterView_GeneratedInjector, SettingView_GeneratedInjector, SplashView_GeneratedInjector, WebviewView_GeneratedInjector, WebviewHeaderTmpView_GeneratedInjector, WebviewProjectView_GeneratedInjector, MyInspectionPageView_GeneratedInjector, MyWorkPageView_GeneratedInjector {}
