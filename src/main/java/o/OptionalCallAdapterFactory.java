/*
 * Supplies response converters for Optional return types. createConverter asks the RestClient for
 * a converter for the Optional's type argument and wraps it in OptionalCallAdapter, which puts
 * each converted body into an Optional. For any other raw type it returns null to decline.
 * INSTANCE offers one shared factory.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

public final class OptionalCallAdapterFactory extends ResponseConverter.Factory {
    public static final ResponseConverter.Factory INSTANCE = new OptionalCallAdapterFactory();

    OptionalCallAdapterFactory() {
    }

    @Override
    @Nullable
    public final ResponseConverter<HttpResponseBody, ?> createConverter(Type returnType, Annotation[] annotations, RestClient client) {
        if (TypeUtils.getRawType(returnType) != Optional.class) {
            return null;
        } else {
            // The return type is cast to ParameterizedType, so it must carry a type argument. For
            // Optional<Foo> this resolves to Foo, and the delegate converter is looked up for Foo
            // with the same annotations.
            Type containerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)returnType);
            ResponseConverter delegate = client.responseConverter(containerType, annotations);
            return new OptionalCallAdapterFactory.OptionalCallAdapter<>(delegate);
        }
    }

    static final class OptionalCallAdapter<T> implements ResponseConverter {
        private ResponseConverter<HttpResponseBody, T> delegate;

        OptionalCallAdapter(ResponseConverter<HttpResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object convert(Object body) {
            // A null result from the delegate becomes Optional.empty(); any other result is
            // wrapped as present.
            return Optional.ofNullable(this.delegate.convert((HttpResponseBody) body));
        }
    }
}
