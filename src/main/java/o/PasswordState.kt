package o

/** The chunk decoders' state holder (one copy: VerifyPassword) under the name RqTag uses. */
typealias PasswordState = VerifyPassword
