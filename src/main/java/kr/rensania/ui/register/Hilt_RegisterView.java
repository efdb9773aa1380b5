/*
 * Wires dependency injection into a BaseView screen. A context-available listener, registered in
 * the constructor, calls inject() once the screen has a context. inject() fetches the Hilt
 * component from a lazily built, lock-guarded ActivityComponentManager and hands it this object
 * cast to RegisterView, so the concrete subclass must be a RegisterView. The default ViewModel
 * factory is wrapped so that ViewModels are created through Hilt.
 */
package kr.rensania.ui.register;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterView extends BaseView implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
     * created by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a second inject() does nothing and fields are never filled
     * twice.
     */
    private boolean injected = false;

    Hilt_RegisterView() {
        // Runs in the constructor, so the listener is in place before the context becomes
        // available.
        _initHiltInternal();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((RegisterView_GeneratedInjector) generatedComponent()).injectRegisterView((RegisterView) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking.
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Protected so a subclass can supply its own manager; it is called at most once, under the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback that the Hilt activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
