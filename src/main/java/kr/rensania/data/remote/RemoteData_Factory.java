/*
 * Builds RemoteData for dependency injection from four providers: a general service generator, a
 * Condition, and the jobs and UFO service generators. create() only stores the providers. Each
 * get() resolves all four and hands them to newInstance, which passes them to the RemoteData
 * constructor in the same order.
 */
package kr.rensania.data.remote;

import app.ui.Condition;
import javax.inject.Provider;

public final class RemoteData_Factory implements Provider<RemoteData> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<Condition> networkConnectivityProvider;

  private final Provider<ServiceGeneratorJobs> serviceGeneratorJobsProvider;

  private final Provider<ServiceGeneratorUFO> serviceGeneratorUFOProvider;

  public RemoteData_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<Condition> networkConnectivityProvider,
      Provider<ServiceGeneratorJobs> serviceGeneratorJobsProvider,
      Provider<ServiceGeneratorUFO> serviceGeneratorUFOProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.serviceGeneratorJobsProvider = serviceGeneratorJobsProvider;
    this.serviceGeneratorUFOProvider = serviceGeneratorUFOProvider;
  }

  @Override
  public RemoteData get() {
    // All four providers are resolved left to right on each call, and a new RemoteData is built
    // every time. Whether its dependencies are shared between calls depends only on what the
    // providers return.
    return newInstance(serviceGeneratorProvider.get(), networkConnectivityProvider.get(), serviceGeneratorJobsProvider.get(), serviceGeneratorUFOProvider.get());
  }

  public static RemoteData_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<Condition> networkConnectivityProvider,
      Provider<ServiceGeneratorJobs> serviceGeneratorJobsProvider,
      Provider<ServiceGeneratorUFO> serviceGeneratorUFOProvider) {
    return new RemoteData_Factory(serviceGeneratorProvider, networkConnectivityProvider, serviceGeneratorJobsProvider, serviceGeneratorUFOProvider);
  }

  public static RemoteData newInstance(ServiceGenerator serviceGenerator,
      Condition networkConnectivity, ServiceGeneratorJobs serviceGeneratorJobs,
      ServiceGeneratorUFO serviceGeneratorUFO) {
    return new RemoteData(serviceGenerator, networkConnectivity, serviceGeneratorJobs, serviceGeneratorUFO);
  }
}
