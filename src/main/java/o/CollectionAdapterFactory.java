/*
 * Builds JSON adapters for any Collection type. The factory checks the raw class, resolves the
 * element type, gets an element adapter from the context and a constructor from its provider, and
 * hands them all to the nested Adapter. The Adapter writes a collection as an array, passing each
 * element to the wrapped element adapter. It reads an array back into a newly constructed
 * collection. It also carries a static sampler that caches free heap memory.
 */
package o;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionAdapterFactory implements AdapterFactory {
    private final ConstructorProvider constructorProvider;

    public CollectionAdapterFactory(ConstructorProvider constructorProvider) {
        this.constructorProvider = constructorProvider;
    }

    @Override
    public final <T> ValueAdapter<T> create(JsonContext context, TypeRef<T> typeRef) {
        Type type = typeRef.getType();
        Class collectionClass = Collection.class;
        Class rawType = typeRef.getRawType();
        // Types whose raw class is neither Collection nor a subtype of it get null from this
        // factory, and no adapter is built.
        boolean isCollection = collectionClass.isAssignableFrom(rawType);
        if(!isCollection) {
            return null;
        } else {
            // The element type is resolved from both the full generic type and the raw class, and
            // its adapter is fetched from the same context this factory serves.
            Type elementType = TypeUtil.collectionElementType(type, rawType);
            ValueAdapter elementAdapter = context.getAdapter(TypeRef.get(elementType));
            InstanceConstructor constructor = this.constructorProvider.get(typeRef);
            CollectionAdapterFactory.Adapter adapter = new CollectionAdapterFactory.Adapter(context, elementType, elementAdapter, constructor);
            return adapter;
        }
    }

    static final class Adapter<E> extends ValueAdapter<Collection<E>> {
        public static int callCount;
        public static int cachedFreeMemory;
        private final ValueAdapter<E> elementAdapter;
        private final InstanceConstructor<? extends Collection<E>> constructor;

        public Adapter(JsonContext context, Type elementType, ValueAdapter<E> elementAdapter, InstanceConstructor<? extends Collection<E>> constructor) {
            // Element reads and writes go through a RuntimeTypeAdapter built from the context, the
            // looked-up element adapter and the declared element type.
            this.elementAdapter = new RuntimeTypeAdapter<>(context, elementAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public final void write(TokenWriter writer, Collection<E> collection) {
            if(collection == null) {
                writer.nullValue();
            } else {
                writer.beginArray();
                Iterator<E> iterator = collection.iterator();

                while(iterator.hasNext()) {
                    E element = iterator.next();
                    this.elementAdapter.write(writer, element);
                }

                writer.endArray();
            }
        }

        @Override
        public final Collection<E> read(TokenReader reader) {
            TokenKind token = reader.peek();
            TokenKind nullToken = TokenKind.NULL;
            if(token == nullToken) {
                reader.nextNull();
                return null;
            } else {
                // The collection is created before the array is opened, so an empty array yields
                // an empty, non-null collection, while a JSON null yields null.
                Collection<E> collection = this.constructor.construct();
                reader.beginArray();

                while(reader.hasNext()) {
                    E element = this.elementAdapter.read(reader);
                    collection.add(element);
                }

                reader.endArray();
                return collection;
            }
        }

        // Refreshes the cached free-memory value once every 5807549 calls.
        public static int sampledFreeMemory() {
            int count = callCount;
            int remainder = count % 5807549;
            callCount = count + 1;
            // With callCount at 0 the remainder is 0, so the first call reads the heap; calls 1
            // through 5807548 return the cached value.
            return remainder == 0?(cachedFreeMemory = (int)Runtime.getRuntime().freeMemory()):cachedFreeMemory;
        }
    }
}
