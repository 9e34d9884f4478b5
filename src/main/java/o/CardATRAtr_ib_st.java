package o;

/** A function of two arguments (kotlin.jvm.functions.Function2) under the name its callers use. */
public interface CardATRAtr_ib_st<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
