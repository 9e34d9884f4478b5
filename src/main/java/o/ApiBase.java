/*
 * Builds and configures API clients for one Api and its options. The constructor resolves the
 * application context, reads an optional attribution tag, builds the ApiKey from api, options and
 * tag, takes a session id from the shared ApiManager and registers this instance with it. doWrite
 * and doRead hand requests to that manager under ids 1 and 2. createClient and
 * createSettingsClient derive ClientSettings from the options (account, scopes, context class and
 * package). Settings supplies the looper and StatusExceptionMapper, filling in defaults when
 * unset.
 */
package o;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public abstract class ApiBase<O extends Api.ApiOptions> {

    /**
     * Call counter read and advanced by nextCallId.
     */
    public static int callCount;

    /**
     * Value cached by nextCallId and returned between refreshes.
     */
    public static int lastResult;

    private final String attributionTag;

    private final Looper looper;

    @NotOnlyInitialized
    private final ApiClient callbackHandler;

    protected final ApiManager apiManager;

    private final int sessionId;

    private final ApiKey<O> clientSettings;

    private final Context appContext;

    private final O options;

    private final Api<O> api;

    private final StatusExceptionMapper statusExceptionMapper;

    /**
     * prepare runs before the manager sees the request, so the request is ready when execution
     * starts; the same object is returned for chaining.
     */
    private final <A extends Api.AnyClient, T extends ApiRequests.Request<? extends ApiResult, A>> T runRequest(int requestId, T request) {
        request.prepare();
        apiManager.execute(this, requestId, request);
        return request;
    }

    /**
     * The manager completes the TaskSource, so the returned Task finishes asynchronously; this
     * instance's mapper from Settings is passed along with the call.
     */
    private final <TResult, A extends Api.AnyClient> Task<TResult> runForResult(int requestId, TaskCall<A, TResult> call) {
        TaskSource taskSource = new TaskSource<>();
        apiManager.executeTask(this, requestId, call, taskSource, statusExceptionMapper);
        return taskSource.getTask();
    }

    public final Api.Client createClient(Looper looper, ConnectionListener<O> listener) {
        ClientSettings settings = createClientSettingsBuilder().build();
        // checkNotNull fails here when the Api has no client builder; the listener is passed
        // twice, as both the connection-callback and the failure-listener argument.
        Api.Client client = Preconditions.checkNotNull(api.getClientBuilder()).buildClient(appContext, looper, settings, options, listener, listener);
        String attributionTag2 = getAttributionTag();
        if (!(attributionTag2 == null || !(client instanceof BaseClient))) {
            ((BaseClient) client).setAttributionTag(attributionTag2);
        }
        // Independent of the BaseClient check above, so a client that is both types gets the tag
        // through both setters.
        if (attributionTag2 != null && (client instanceof AttributedClient)) {
            ((AttributedClient) client).useAttributionTag(attributionTag2);
        }
        return client;
    }

    protected ClientSettings.Builder createClientSettingsBuilder() {
        GoogleSignInAccount signInAccount;
        Account account;
        ClientSettings.Builder builder = new ClientSettings.Builder();
        O currentOptions = this.options;
        // Account choice: a non-null sign-in account from the options wins; otherwise
        // HasAccountOptions supplies one; otherwise the account is null.
        if (!(currentOptions instanceof Api.ApiOptions.HasGoogleSignInAccountOptions) || (signInAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) currentOptions).getGoogleSignInAccount()) == null) {
            account = currentOptions instanceof Api.ApiOptions.HasAccountOptions ? ((Api.ApiOptions.HasAccountOptions) currentOptions).getAccount() : null;
        } else {
            account = signInAccount.getAccount();
        }
        Set scopes;
        builder.setAccount(account);
        O options2 = this.options;
        if (options2 instanceof Api.ApiOptions.HasGoogleSignInAccountOptions) {
            GoogleSignInAccount googleAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) options2).getGoogleSignInAccount();
            // Scopes come only from a sign-in account; with no sign-in options or a null account
            // the set is empty.
            scopes = googleAccount == null ? Collections.emptySet() : googleAccount.RemoteActionCompatParcelizer();
        } else {
            scopes = Collections.emptySet();
        }
        builder.setScopes(scopes);
        // Uses the application context's own class, for example the app's Application subclass
        // name.
        builder.setClassName(this.appContext.getClass().getName());
        builder.setPackageName(this.appContext.getPackageName());
        return builder;
    }

    public final SettingsClient createSettingsClient(Context context, Handler handler) {
        return new SettingsClient(context, handler, createClientSettingsBuilder().build());
    }

    public <A extends Api.AnyClient, T extends ApiRequests.Request<? extends ApiResult, A>> T doWrite(T request) {
        // Id 1 marks a write; the request is returned unchanged so callers can keep a typed
        // handle.
        runRequest(1, request);
        return request;
    }

    public <TResult, A extends Api.AnyClient> Task<TResult> doRead(TaskCall<A, TResult> taskCall) {
        // Id 2 marks a read; the result arrives through the returned Task.
        return runForResult(2, taskCall);
    }

    private ApiBase(Context context, Activity activity, Api<O> api, O options, Settings settings) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        this.appContext = context.getApplicationContext();
        String str = null;
        if (PlatformCheck.supportsAttributionTag()) {
            try {
                // Read by reflection from the caller's context, not the application context; any
                // reflective failure leaves the tag null.
                str = (String) Context.class.getMethod("getAttributionTag", new Class[0]).invoke(context, new Object[0]);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
                // the attribution tag stays null
            }
        }
        this.attributionTag = str;
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        // Must follow the tag lookup, since the key includes the tag.
        this.clientSettings = ApiKey.create(api, options, str);
        // Receives this while construction is still in progress, as the NotOnlyInitialized
        // annotation allows.
        this.callbackHandler = new ApiClientWrapper<>(this);
        ApiManager manager = ApiManager.getInstance(this.appContext);
        this.apiManager = manager;
        // Each instance takes a fresh id from the shared manager.
        this.sessionId = manager.nextSessionId();
        this.statusExceptionMapper = settings.statusExceptionMapper;
        // Lifecycle attach happens only for a non-null activity that is not an ApiActivity, on the
        // main thread; the public constructors shown pass a null activity, so they skip it.
        if (!(activity == null || (activity instanceof ApiActivity) || Looper.myLooper() != Looper.getMainLooper())) {
            LifecycleHelper.attach(activity, this.apiManager, this.clientSettings);
        }
        // Registration comes last so the manager sees a fully initialized instance.
        this.apiManager.register(this);
    }

    public ApiBase(Context context, Api<O> api, O options, Settings settings) {
        this(context, (Activity) null, api, options, settings);
    }

    @Deprecated
    public ApiBase(Context context, Api<O> api, O options, StatusExceptionMapper statusExceptionMapper) {
        // Wraps the mapper into Settings with the default main looper; a null mapper throws from
        // setStatusExceptionMapper.
        this(context, api, options, new Settings.Builder().setStatusExceptionMapper(statusExceptionMapper).build());
    }

    /**
     * Returns the cached value and refreshes it from elapsedRealtime only when the pre-increment
     * count is a multiple of 8724658: call 0 refreshes, calls 1 to 8724657 reuse it, call 8724658
     * refreshes. The long is cast to int, so large values wrap.
     */
    public static int nextCallId() {
        int i = callCount;
        int i2 = i % 8724658;
        callCount = i + 1;
        if (i2 != 0) {
            return lastResult;
        }
        lastResult = (int) SystemClock.elapsedRealtime();
        return lastResult;
    }

    public final ApiKey<O> getClientSettings() {
        return this.clientSettings;
    }

    public Context getAppContext() {
        return this.appContext;
    }

    public Looper getLooper() {
        return this.looper;
    }

    public final int getSessionId() {
        return this.sessionId;
    }

    public ApiClient getCallbackHandler() {
        return this.callbackHandler;
    }

    protected String getAttributionTag() {
        return this.attributionTag;
    }

    public static final class Settings {

        /**
         * Built with no overrides, so it uses DefaultExceptionMapper and the main looper.
         */
        public static final Settings DEFAULT_SETTINGS = new Builder().build();
        public final StatusExceptionMapper statusExceptionMapper;
        public final Looper looper;

        Settings(StatusExceptionMapper statusExceptionMapper, Looper looper2) {
            this(statusExceptionMapper, looper2, (byte) 0);
        }

        private Settings(StatusExceptionMapper statusExceptionMapper, Looper looper2, byte b) {
            this.statusExceptionMapper = statusExceptionMapper;
            this.looper = looper2;
        }

        public static final class Builder {
            public static int lastResult;
            public static int callCount;
            private StatusExceptionMapper statusExceptionMapper;
            private Looper looper;

            /**
             * Defaults are stored back into the builder, so repeated builds share the same mapper
             * instance.
             */
            public final Settings build() {
                if (this.statusExceptionMapper == null) {
                    this.statusExceptionMapper = new DefaultExceptionMapper();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new Settings(this.statusExceptionMapper, this.looper);
            }

            public final Builder setStatusExceptionMapper(StatusExceptionMapper statusExceptionMapper) {
                if (statusExceptionMapper != null) {
                    this.statusExceptionMapper = statusExceptionMapper;
                    return this;
                }
                throw new NullPointerException("StatusExceptionMapper must not be null.");
            }

            /**
             * Same cached-refresh scheme as the outer nextCallId, with its own counters, period
             * 8203226 and the process start uptime as source.
             */
            public static int nextCallId() {
                int i = callCount;
                int i2 = i % 8203226;
                callCount = i + 1;
                if (i2 != 0) {
                    return lastResult;
                }
                lastResult = (int) android.os.Process.getStartUptimeMillis();
                return lastResult;
            }

        }
    }
}
