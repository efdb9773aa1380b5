package kr.rensania.data.remote;

import app.ui.Condition;

/**
 * Each get() takes one instance from each of the four providers and builds a new RemoteData. Any
 * sharing between RemoteData instances depends on how those providers are scoped.
 */
public final class RemoteData_Factory implements mb.Provider<RemoteData> {
  private final mb.Provider<ServiceGenerator> serviceGeneratorProvider;

  private final mb.Provider<Condition> networkConnectivityProvider;

  private final mb.Provider<ServiceGeneratorJobs> serviceGeneratorJobsProvider;

  private final mb.Provider<ServiceGeneratorUFO> serviceGeneratorUFOProvider;

  public RemoteData_Factory(mb.Provider<ServiceGenerator> serviceGeneratorProvider,
      mb.Provider<Condition> networkConnectivityProvider,
      mb.Provider<ServiceGeneratorJobs> serviceGeneratorJobsProvider,
      mb.Provider<ServiceGeneratorUFO> serviceGeneratorUFOProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.serviceGeneratorJobsProvider = serviceGeneratorJobsProvider;
    this.serviceGeneratorUFOProvider = serviceGeneratorUFOProvider;
  }

  @Override
  public RemoteData get() {
    return newInstance(serviceGeneratorProvider.get(), networkConnectivityProvider.get(), serviceGeneratorJobsProvider.get(), serviceGeneratorUFOProvider.get());
  }

  public static RemoteData_Factory create(mb.Provider<ServiceGenerator> serviceGeneratorProvider,
      mb.Provider<Condition> networkConnectivityProvider,
      mb.Provider<ServiceGeneratorJobs> serviceGeneratorJobsProvider,
      mb.Provider<ServiceGeneratorUFO> serviceGeneratorUFOProvider) {
    return new RemoteData_Factory(serviceGeneratorProvider, networkConnectivityProvider, serviceGeneratorJobsProvider, serviceGeneratorUFOProvider);
  }

  /**
   * The Condition argument is the network connectivity check handed to RemoteData. Order is main
   * generator, connectivity, jobs generator, then UFO generator.
   */
  public static RemoteData newInstance(ServiceGenerator serviceGenerator,
      Condition networkConnectivity, ServiceGeneratorJobs serviceGeneratorJobs,
      ServiceGeneratorUFO serviceGeneratorUFO) {
    return new RemoteData(serviceGenerator, networkConnectivity, serviceGeneratorJobs, serviceGeneratorUFO);
  }
}
