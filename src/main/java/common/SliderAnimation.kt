package common

typealias SliderAnimation = com.smarteist.autoimageslider.SliderAnimations
