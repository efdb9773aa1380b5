package kr.rensania;

/**
 * Abstract type joining the listed interfaces; it declares no members itself.
 */
public abstract class BaseComponentActivity implements ga.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, na.a_2 {}
