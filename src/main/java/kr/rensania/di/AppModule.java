/*
 * Supplies three application-wide singletons: the IO dispatcher as a CoroutineContext, LocalData,
 * and the network check behind the Condition interface. Both context-taking providers receive the
 * application Context rather than an activity. Because the network check is bound as Condition,
 * consumers depend only on isSatisfied().
 */
package kr.rensania.di;

import android.content.Context;

import app.ui.Condition;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import kr.rensania.data.local.LocalData;
import kr.rensania.data.remote.NetworkConnectivity;

/**
 * Application-wide bindings that the repository layer needs and that have no injectable
 * constructor of their own.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AppModule {
  /**
   * Work launched with this context runs on Dispatchers.IO, the pool meant for blocking disk and
   * network calls.
   */
  @Provides
  @Singleton
  public CoroutineContext provideCoroutineContext() {
    return Dispatchers.getIO();
  }

  @Provides
  @Singleton
  public LocalData provideLocalRepository(@ApplicationContext Context context) {
    return new LocalData(context);
  }

  @Provides
  @Singleton
  public Condition provideNetworkConnectivity(@ApplicationContext Context context) {
    return new NetworkConnectivity(context);
  }
}
