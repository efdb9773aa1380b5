/*
 * Top-level string constants, compiled into a JVM class named BadgeResponseKt.
 */
@file:JvmName("BadgeResponseKt")

package kr.rensania.data.dto.badge

const val INSPECTION = "검수"
const val TEXT = "텍스트"
const val VOICE = "음성"
const val IMAGE = "이미지"
const val VIDEO = "영상"
const val ALL = "전체"
