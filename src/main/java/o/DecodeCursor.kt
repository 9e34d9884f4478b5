package o

/** The chunk decoders' state holder (one copy: VerifyPassword) under the name its Kotlin callers use. */
typealias DecodeCursor = VerifyPassword
