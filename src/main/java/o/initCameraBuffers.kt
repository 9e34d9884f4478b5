package o

/** The image slider's transform names (stubs' SliderAnimations) under the name CardViewFragment uses. */
typealias initCameraBuffers = com.smarteist.autoimageslider.SliderAnimations
