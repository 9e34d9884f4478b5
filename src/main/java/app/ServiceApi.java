/*
 * Describes one client API as a name plus a ClientBuilder and a ClientKey typed to the same
 * Client, with ApiOptions as its options type. Builders make clients through createClient, which
 * forwards to buildClient, and the Client interface lists the connection, scope and feature
 * queries a built client must answer. randomValue is a separate static helper that serves a cached
 * random number.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Random;
import java.util.Set;

public final class ServiceApi<O extends ServiceApi.ApiOptions> {
    public static int cachedValue;
    public static int callCount;
    /**
     * The wildcard client type is safe to use because the constructor's type parameter C ties it
     * to clientKey.
     */
    private final ClientBuilder<?, O> clientBuilder;
    public final String name;
    private final ClientKey<?> clientKey;

    // Returns a cached value that is replaced by a new random number once every 6849223 calls.
    public static int randomValue() {
        int count = callCount;
        // A new value is drawn only when the count is a multiple of 6849223: the first call, at
        // count 0, draws one, and the next 6849222 calls return it.
        int remainder = count % 6849223;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // The bound of nextInt is exclusive, so values run from 0 to 1087192278.
        int nextInt = new Random().nextInt(1087192279);
        cachedValue = nextInt;
        return nextInt;
    }

    public static class AnyClientKey<C extends AnyClient> {
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return this.clientBuilder;
    }

    public final AnyClientKey<?> getClientKey() {
        return this.clientKey;
    }

    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    public interface AnyClient {
    }

    public static abstract class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        public ClientBuilder() {
        }

        /**
         * The old callback types are passed where ConnectedListener and FailureListener are
         * expected, which compiles only because they can be assigned to those types.
         */
        @Deprecated
        public T createClient(Context context, Looper looper, ClientConfig clientConfig, O options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
            return buildClient(context, looper, clientConfig, options, connectionCallbacks, connectionFailedListener);
        }

        /**
         * A builder must override this or createClient; otherwise creating a client throws.
         */
        public T buildClient(Context context, Looper looper, ClientConfig clientConfig, O options, ConnectedListener connectedListener, FailureListener failureListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static abstract class BaseClientBuilder<T extends AnyClient, O> {
    }

    public interface Client extends AnyClient {
        void disconnect();

        void connect(ClientCallbacks.ConnectionCallback callback);

        String getEndpointName();

        ClientFeature[] getAvailableFeatures();

        String getLastMessage();

        boolean isConnecting();

        Set<Scope> getScopes();

        boolean isConnected();

        boolean requiresSignIn();

        boolean requiresAccount();

        void disconnectWithMessage(String message);

        void requestService(ServiceAccessor accessor, Set<Scope> scopes);

        int getMinVersion();

        void registerStatusCallback(ClientCallbacks.StatusCallback callback);
    }

    /**
     * No argument is checked for null.
     */
    public <C extends Client> ServiceApi(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public interface ApiOptions {
        // Creates a NoOptions instance when the interface is initialized.
        boolean INITIALIZED = initialize();

        static boolean initialize() {
            new NoOptions((byte) 0);
            return true;
        }

        public interface AccountOptions extends OptionsBase, OptionalOptions {
            Account getAccount();
        }

        public interface SignInAccountOptions extends OptionsBase {
            com.google.android.gms.auth.api.signin.GoogleSignInAccount getGoogleSignInAccount();
        }

        public final class NoOptions implements OptionalOptions {
            /**
             * Delegates to the private constructor and ignores the byte argument.
             */
            NoOptions(byte b) {
                this();
            }

            private NoOptions() {
            }
        }
    }
}
