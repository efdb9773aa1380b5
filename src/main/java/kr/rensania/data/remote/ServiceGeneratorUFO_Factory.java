/*
 * Supplies ServiceGeneratorUFO, which takes no dependencies. create() returns one shared factory
 * held in a lazily loaded holder class, and each get() constructs a new ServiceGeneratorUFO.
 */
package kr.rensania.data.remote;

import javax.inject.Provider;

public final class ServiceGeneratorUFO_Factory implements Provider<ServiceGeneratorUFO> {
  @Override
  public ServiceGeneratorUFO get() {
    return newInstance();
  }

  public static ServiceGeneratorUFO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceGeneratorUFO newInstance() {
    return new ServiceGeneratorUFO();
  }

  private static final class InstanceHolder {
    private static final ServiceGeneratorUFO_Factory INSTANCE = new ServiceGeneratorUFO_Factory();
  }
}
