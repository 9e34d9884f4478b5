package shared;

public interface ValueProvider extends kotlin.jvm.functions.Function0<Object> {
}
