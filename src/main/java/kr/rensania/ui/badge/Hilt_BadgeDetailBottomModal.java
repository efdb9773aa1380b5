/*
 * Base class for BadgeDetailBottomModal that adds Hilt injection to a bottom-sheet dialog
 * fragment. On attach it wraps the host context in a component context from
 * FragmentComponentManager, then injects the fragment once through the
 * BadgeDetailBottomModal_GeneratedInjector view of the component. getContext and the layout
 * inflater both hand out this wrapped context, so views inflated by the fragment see the fragment
 * component. generatedComponent and componentManager share one lazily created manager.
 */
package kr.rensania.ui.badge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// hilt에서 자체적으로 만들어주는 부모 sub class로 DI가 필요한 경우 상속받아 구성

public abstract class Hilt_BadgeDetailBottomModal extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile so that the double-checked lock in componentManager_2 publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // FragmentComponentManager에서 생성한 componentContext
  private ContextWrapper componentContext;

  /**
   * Read from the host context once, at the same time the wrapper is created. When true,
   * getContext keeps returning the wrapper even after the fragment loses its host.
   */
  private boolean disableGetContextFix;

  private boolean injected = false; // 최초 1회만 injection

  Hilt_BadgeDetailBottomModal() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  // componentManager를 처음 필요할 때 한 번만 생성 (double-checked locking)
  public final FragmentComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager(); // FragmentComponentManager instance 생성
        }
      }
    }
    return componentManager;
  }

  // FragmentComponentManager instance를 생성하는 함수
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManager_2();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads can run during one attach. initializeComponentContext and inject
    // only do work on their first call, so the second overload changes nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because the wrapper is still null. A later attach to a different
    // activity fails here, because the cached wrapper still points at the first activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is created once and kept for the life of the fragment. That is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // getContext fix가 꺼져 있지 않으면 분리된 상태에서 null 반환
  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix on (disableGetContextFix
    // false) this returns null; with it off, it returns the wrapper cached at the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  // inflater의 context를 컴포넌트 context로 감싸서 복제
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but makes every inflated view see the component-aware
    // wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // The flag is set before the injector runs, so the second onAttach overload, or any later
    // call, skips injection.
    if (!injected) {
      injected = true;
      BadgeDetailBottomModal_GeneratedInjector injector = ((BadgeDetailBottomModal_GeneratedInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.injectBadgeDetailBottomModal((BadgeDetailBottomModal) this);
    }
  }

}
