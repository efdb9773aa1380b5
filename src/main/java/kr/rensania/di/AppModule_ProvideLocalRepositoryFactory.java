/*
 * Wraps AppModule.provideLocalRepository as a Provider of LocalData. On each get() it pulls a
 * Context from contextProvider and calls the module method with it. Nothing is cached here, so
 * each call builds a new LocalData.
 */
package kr.rensania.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.rensania.data.local.LocalData;

public final class AppModule_ProvideLocalRepositoryFactory implements Provider<LocalData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalData get() {
    // The Context is fetched at call time rather than at construction, so this factory can be
    // built before the Context is available.
    return provideLocalRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider);
  }

  public static LocalData provideLocalRepository(AppModule instance, Context context) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context));
  }
}
