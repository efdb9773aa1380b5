/*
 * Supplies DataRepository instances for dependency injection from one provider per constructor
 * argument. create() only stores the three providers, so nothing is resolved until get() runs.
 * Each get() asks every provider for a value and passes the values to newInstance, which calls the
 * DataRepository constructor.
 */
package kr.rensania.data;

import kr.rensania.data.local.LocalData;
import kr.rensania.data.remote.RemoteData;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class DataRepository_Factory implements Provider<DataRepository> {
  private final Provider<RemoteData> remoteRepositoryProvider;

  private final Provider<LocalData> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataRepository_Factory(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    // Providers are resolved in argument order (remote, local, then dispatcher), and a new
    // DataRepository is built on every call; this class caches nothing, so any sharing comes from
    // the providers themselves.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider, ioDispatcherProvider);
  }

  public static DataRepository newInstance(RemoteData remoteRepository, LocalData localRepository,
      CoroutineDispatcher ioDispatcher) {
    return new DataRepository(remoteRepository, localRepository, ioDispatcher);
  }
}
