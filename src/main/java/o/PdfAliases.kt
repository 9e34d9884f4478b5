package o

/** The PDF view's fit policy, byte source and listeners under the other names their Kotlin callers use. */
typealias PdfDefaults = ReflectedParcelable
typealias ByteSource = KeepName
typealias getApkVersion = PageChangeListener
typealias getClientVersion = LoadCompleteListener
