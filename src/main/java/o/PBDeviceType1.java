package o;

/** A function of no argument (kotlin.jvm.functions.Function0) under the name its callers use. */
public interface PBDeviceType1<R> extends kotlin.jvm.functions.Function0<R> {
}
