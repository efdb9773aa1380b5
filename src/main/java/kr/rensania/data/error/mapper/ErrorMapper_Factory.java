/*
 * Builds an ErrorMapper from the Application its one provider supplies. create() only stores the
 * provider, and each get() resolves it and constructs a new mapper through newInstance.
 */
package kr.rensania.data.error.mapper;

import android.app.Application;
import javax.inject.Provider;

public final class ErrorMapper_Factory implements Provider<ErrorMapper> {
  private final Provider<Application> contextProvider;

  public ErrorMapper_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Application> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Application context) {
    return new ErrorMapper(context);
  }
}
