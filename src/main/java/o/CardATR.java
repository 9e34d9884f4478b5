package o;

/** A function of one argument (kotlin.jvm.functions.Function1) under the name its callers use. */
public interface CardATR<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
