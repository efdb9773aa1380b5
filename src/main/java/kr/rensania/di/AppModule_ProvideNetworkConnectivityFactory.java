/*
 * Wraps AppModule.provideNetworkConnectivity as a Provider of Condition. On each get() it fetches
 * a Context from contextProvider and passes it to the module method. Each call yields a new
 * instance, since this class keeps none.
 */
package kr.rensania.di;

import android.content.Context;

import app.ui.Condition;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkConnectivityFactory implements Provider<Condition> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkConnectivityFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Condition get() {
    // The Context comes from contextProvider at the moment get() runs, not when the factory is
    // created.
    return provideNetworkConnectivity(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(module, contextProvider);
  }

  public static Condition provideNetworkConnectivity(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so a Condition handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivity(context));
  }
}
