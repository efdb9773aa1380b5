package kr.rensania.util

/**
 * Names exchanged with the web pages' bridge: each constant's name is the string sent or compared.
 */
class Enums {
    enum class ResponseResult { OK, FAIL }

    enum class WebviewType {
        InitWebview, LoadUrl, Certification, SelectTab, Finish, Browser, Logout, Modal, InitDataLost,
        VoiceRecorder, CaptureCamera, VideoCamera, InitLocation, LocationInfo, FileUpload
    }

    enum class WebviewCommand { show, start, stop, wait }

    enum class WebviewFailMsg { has_no_file, fail_configuration, unauthorization }
}
