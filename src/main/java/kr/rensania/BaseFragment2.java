/*
 * Declares an abstract fragment-scope component type that extends Hilt's FragmentComponent and the
 * fragment entry point for default ViewModel factories. It also collects the injector interfaces
 * of the fragments and modals listed in its implements clause. With no body of its own, each
 * inject method from those interfaces is left abstract for a concrete subclass. A single fragment
 * component can then inject any listed fragment, bottom modal or searching modal.
 */
package kr.rensania;

import kr.rensania.ui.badge.BadgeDetailBottomModal_GeneratedInjector;
import kr.rensania.ui.camera.CameraFragment_GeneratedInjector;
import kr.rensania.ui.editor.ImageEditorFragment_GeneratedInjector;
import kr.rensania.ui.find_id.FindIdNameNicknameFragment_GeneratedInjector;
import kr.rensania.ui.find_id.FindIdNamePhoneFragment_GeneratedInjector;
import kr.rensania.ui.find_id.FindIdPhoneFragment_GeneratedInjector;
import kr.rensania.ui.find_pw.FindPwNameNicknameFragment_GeneratedInjector;
import kr.rensania.ui.find_pw.FindPwNamePhoneFragment_GeneratedInjector;
import kr.rensania.ui.find_pw.FindPwPhoneFragment_GeneratedInjector;
import kr.rensania.ui.more.MoreFragment_GeneratedInjector;
import kr.rensania.ui.my_page.MypageFragment_GeneratedInjector;
import kr.rensania.ui.point_page.modal.DepositManagementModal_GeneratedInjector;
import kr.rensania.ui.ranking.RankFragment_GeneratedInjector;
import kr.rensania.ui.register.Register1Fragment_GeneratedInjector;
import kr.rensania.ui.register.Register2Fragment_GeneratedInjector;
import kr.rensania.ui.register.Register3Fragment_GeneratedInjector;
import kr.rensania.ui.register.Register4Fragment_GeneratedInjector;
import kr.rensania.ui.register.Register5Fragment_GeneratedInjector;
import kr.rensania.ui.web_view.basic.WebviewFragment_GeneratedInjector;
import kr.rensania.ui.work_list.MainWorkInspectionFragment_GeneratedInjector;
import kr.rensania.ui.work_list.MainWorkListFragment_GeneratedInjector;
import kr.rensania.ui.work_list.modal.WorkListInspectionSearchingModal_GeneratedInjector;
import kr.rensania.ui.work_list.modal.WorkListSearchingModal_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component only offers inject methods for the interfaces named here. The list covers
 * the five register steps, the find-id and find-password variants, camera, editor, web view,
 * ranking, my page, more, deposit management and the work list screens with their searching
 * modals.
 */
public abstract class BaseFragment2 implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, BadgeDetailBottomModal_GeneratedInjector, CameraFragment_GeneratedInjector, ImageEditorFragment_GeneratedInjector, FindIdNameNicknameFragment_GeneratedInjector, FindIdNamePhoneFragment_GeneratedInjector, FindIdPhoneFragment_GeneratedInjector, FindPwNameNicknameFragment_GeneratedInjector, FindPwNamePhoneFragment_GeneratedInjector, FindPwPhoneFragment_GeneratedInjector, MoreFragment_GeneratedInjector, MypageFragment_GeneratedInjector, DepositManagementModal_GeneratedInjector, RankFragment_GeneratedInjector, Register1Fragment_GeneratedInjector, Register2Fragment_GeneratedInjector, Register3Fragment_GeneratedInjector, Register4Fragment_GeneratedInjector, Register5Fragment_GeneratedInjector, WebviewFragment_GeneratedInjector, MainWorkInspectionFragment_GeneratedInjector, MainWorkListFragment_GeneratedInjector, WorkListInspectionSearchingModal_GeneratedInjector, WorkListSearchingModal_GeneratedInjector {}
