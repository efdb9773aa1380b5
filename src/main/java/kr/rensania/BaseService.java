package kr.rensania;

/**
 * Abstract type joining the listed interfaces; it adds no members.
 */
public abstract class BaseService implements ga.d_2, ka.d_2.b_2, na.a_2 {}
