package biometry

/** The PDF view's byte source, fit policy and listeners under the names the wallet viewers use. */
typealias DocumentBytes = o.KeepName
typealias PdfBytes = o.KeepName
typealias FitMode = o.ReflectedParcelable
typealias PdfPageSize = o.ReflectedParcelable
typealias DocumentCallback = o.PageChangeListener
typealias DocumentListener = o.LoadCompleteListener
typealias PdfViewListener = o.LoadCompleteListener
