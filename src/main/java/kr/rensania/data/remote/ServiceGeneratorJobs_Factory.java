/*
 * Supplies ServiceGeneratorJobs, which takes no dependencies. create() returns one shared factory
 * held in a lazily loaded holder class, and each get() constructs a new ServiceGeneratorJobs.
 */
package kr.rensania.data.remote;

import javax.inject.Provider;

public final class ServiceGeneratorJobs_Factory implements Provider<ServiceGeneratorJobs> {
  @Override
  public ServiceGeneratorJobs get() {
    return newInstance();
  }

  public static ServiceGeneratorJobs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceGeneratorJobs newInstance() {
    return new ServiceGeneratorJobs();
  }

  private static final class InstanceHolder {
    private static final ServiceGeneratorJobs_Factory INSTANCE = new ServiceGeneratorJobs_Factory();
  }
}
