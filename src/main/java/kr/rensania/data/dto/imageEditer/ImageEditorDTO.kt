package kr.rensania.data.dto.imageEditer

/**
 * 펜 관련 DTO.
 *
 * ## Variables(변수)
 * color = 펜 색상.
 *
 * size = 펜 굵기.
 *
 * opacity = 투명도
 */
data class ImageEditorDTO(val color: Int, val size:  Float, val opacity:  Int)
