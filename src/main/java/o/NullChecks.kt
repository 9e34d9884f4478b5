package o

/** Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name Kotlin callers use. */
object NullChecks {
    fun checkValue(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
}
