package common

typealias FileUriProvider = androidx.core.content.FileProvider
