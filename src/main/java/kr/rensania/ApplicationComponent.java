package kr.rensania;

/**
 * BaseApplication.inject casts the generated singleton component to this type to inject the
 * application.
 */
public interface ApplicationComponent {
  void injectRensaNiaApplication(RensaNiaApplication rensaNiaApplication);
}
