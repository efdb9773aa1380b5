/*
 * Declares two file-private timeout constants of 30 in JVM class ServiceGeneratorKt.
 */
@file:JvmName("ServiceGeneratorKt")

package kr.rensania.data.remote

private const val timeoutConnect = 30
private const val timeoutRead = 30
