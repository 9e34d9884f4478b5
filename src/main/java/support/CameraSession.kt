package support

typealias CameraSession = java.lang.Runnable
