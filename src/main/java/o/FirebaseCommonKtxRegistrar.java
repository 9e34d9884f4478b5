/*
 * Abstract base for a service client that takes its account and scopes from a settings object and
 * passes wrapped connection callbacks to the superclass. The constructors chain: the deprecated
 * one casts legacy callbacks to the current types, the public one adds the context's connection
 * manager and default options, and the protected one does the work. During construction the
 * requested scopes go through an overridable expansion hook and are checked against the request.
 * The stored result is returned by getScopesSet, and by getRequiredScopes only when requiresScopes
 * is true.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class FirebaseCommonKtxRegistrar<T extends IInterface> extends FirebaseApp<T> implements ClientApi.ScopeProvider {
    private final Account account;
    private final ExpandableTransformationBehavior clientSettings;
    private final Set<Scope> scopes;

    // The expanded set may not contain any scope that was not requested.
    private final Set<Scope> expandAndValidateScopes(Set<Scope> set) {
        Set<Scope> expanded = expandScopes(set);
        for (Scope scope : expanded) {
            // Example: requesting {A} while an override returns {A, B} throws here, because B was
            // never requested.
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expanded;
    }

    @Override
    public Set<Scope> getRequiredScopes() {
        // A client that does not require scopes reports an empty set even if scopes were
        // configured.
        return requiresScopes() ? this.scopes : Collections.emptySet();
    }

    @Deprecated
    public FirebaseCommonKtxRegistrar(Context context, Looper looper, int i, ExpandableTransformationBehavior clientSettings, LegacyClient.LegacyConnectionCallbacks legacyConnectionCallbacks, LegacyClient.LegacyConnectionFailedListener legacyConnectionFailedListener) {
        // The legacy callbacks are cast to the current interfaces, so they must also implement
        // them or a ClassCastException is thrown.
        this(context, looper, i, clientSettings, (ConnectionCallbacks) legacyConnectionCallbacks, (ConnectionFailedListener) legacyConnectionFailedListener);
    }

    public FirebaseCommonKtxRegistrar(Context context, Looper looper, int i, ExpandableTransformationBehavior clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this(context, looper, ConnectionManager.forContext(context), ClientOptions.defaults(), i, clientSettings, Wrappers.wrap(connectionCallbacks), Wrappers.wrap(connectionFailedListener));
    }

    protected FirebaseCommonKtxRegistrar(Context context, Looper looper, ConnectionManager connectionManager, ClientOptions clientOptions, int i, ExpandableTransformationBehavior clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // A null callback or listener stays null instead of being wrapped.
        super(context, looper, connectionManager, clientOptions, i, connectionCallbacks == null ? null : new ConnectionCallbacksWrapper(connectionCallbacks), connectionFailedListener == null ? null : new ConnectionFailedListenerWrapper(connectionFailedListener), clientSettings.getClientSettingsExtras());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // expandScopes is overridable and runs during construction, so an override runs before the
        // subclass's own fields are initialized.
        this.scopes = expandAndValidateScopes(clientSettings.getScopes());
    }

    @Override
    protected final Set<Scope> getScopesSet() {
        return this.scopes;
    }

    protected final ExpandableTransformationBehavior getClientSettings() {
        return this.clientSettings;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Executor getExecutor() {
        return null;
    }

    /**
     * The base version returns the input unchanged, so the check in expandAndValidateScopes always
     * passes for it.
     */
    protected Set<Scope> expandScopes(Set<Scope> set) {
        return set;
    }
}
