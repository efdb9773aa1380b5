package kr.rensania;

/**
 * Abstract type that also extends ApplicationComponent; it declares no members.
 */
public abstract class BaseBottomSheet implements ha.a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, na.a_2, ApplicationComponent {}
