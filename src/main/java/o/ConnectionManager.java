/*
 * Coordinates per-API client connections on one background looper. Public methods wrap calls,
 * registrations and control events in Handler messages, and handleMessage dispatches on
 * message.what, so the changes that this class makes to the connection map, the sign-out key set
 * and the pending batch all happen on that looper's thread. A lazily created singleton, guarded by
 * LOCK, owns the map from ApiKey to ClientConnection: getOrCreateClientConnection adds entries and
 * the sign-out message removes them. The sign-out epoch is captured when a call is queued and
 * checked again when it runs, so calls that were queued before a sign-out fail instead of
 * executing. Registration requests with a delay are grouped by code into one batch, which a
 * delayed message flushes.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kw.gov.paci.PACIMobileID.di.MainActivityModule_ContributeAddHomeActivity;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionManager implements Handler.Callback {
   public static final Status SIGN_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
   private static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
   /**
    * Guards the singleton instance, signInSession and signInKeys. It is separate from the handler
    * thread, so the sign-in state can be changed from any thread.
    */
   private static final Object LOCK = new Object();
   private static ConnectionManager instance;
   /**
    * Source of request ids. The first id handed out is 1.
    */
   private final AtomicInteger requestCounter;
   /**
    * Incremented by signOut. Each queued ConnectionRequest carries the value it saw, and case 4
    * compares that value with the current one.
    */
   private final AtomicInteger signOutEpoch;
   /**
    * Concurrent map because static accessors expose it outside the handler thread. The entries are
    * added and removed through handler messages.
    */
   private final Map<ApiKey<?>, ClientConnection<?>> clientConnections;
   private final AvailabilityChecker availabilityChecker;
   public final Context context;
   @NotOnlyInitialized
   public final Handler handler;
   public final ApiAvailability apiAvailability;
   private SignInSession signInSession;
   private final Set<ApiKey<?>> signInKeys;
   /**
    * Keys of connections that need sign-in. Message 10 drains this set, removing and disconnecting
    * those connections.
    */
   private final Set<ApiKey<?>> pendingDisconnects;
   private long timeoutMs;
   private long defaultTimeout;
   /**
    * Delay before each per-key ping message 12. It is 10000 ms (10 s) or 300000 ms (5 min),
    * depending on the Boolean carried by message 1.
    */
   private long currentDelayMs;
   /**
    * When true, isServiceAvailable returns false, so batches with code 0 or below are dropped.
    * Message 19 clears it.
    */
   private boolean clientDisabled;
   private volatile boolean availabilityCheckEnabled;
   private ClientRegistry clientRegistry;
   /**
    * Registration batch that is waiting for its delayed message 17. It is null when nothing is
    * waiting.
    */
   private PendingBatch pendingBatch;

   @Override
   public final boolean handleMessage(Message message) {
      int what = message.what;
      ClientConnection connection = null;
      long backgroundDelay = 300000L;
      switch (what) {
         case 1:
            // For example, obj TRUE gives 10000 ms and FALSE gives 300000 ms. Old pings are
            // removed first so that each key keeps a single pending ping at the new delay.
            this.currentDelayMs = true == ((Boolean) message.obj).booleanValue() ? 10000L : backgroundDelay;
            this.handler.removeMessages(12);
            for (ApiKey<?> key : this.clientConnections.keySet()) {
               Handler keyHandler = this.handler;
               keyHandler.sendMessageDelayed(keyHandler.obtainMessage(12, key), this.currentDelayMs);
            }
            break;
         case 2: {
            AvailabilityRequest request = (AvailabilityRequest) message.obj;
            // For each key, report success (with the endpoint package name) if connected,
            // otherwise the cached last result. If there is neither, attach the request and
            // connect so the connection can report later.
            for (ApiKey key : request.getApiKeys()) {
               ClientConnection candidate = this.clientConnections.get(key);
               if (candidate == null) {
                  // An unknown key is reported with code 13, and the loop ends there, so the
                  // remaining keys get no report from this message.
                  request.report(key, new ConnectionResult(13), null);
                  break;
               }
               if (candidate.isConnected()) {
                  ConnectionResult success = ConnectionResult.RESULT_SUCCESS;
                  Object[] args = {candidate};
                  int seed = CallSeed.DEFAULT.value();
                  int checksum = CallChecksum.compute();
                  // The endpoint package name is fetched through the call dispatcher
                  request.report(key, success,
                        ((ApiSpec.RemoteClient) ClientConnection.dispatch(MainActivityModule_ContributeAddHomeActivity.read(),
                              -1721020768, 1721020771, seed, checksum, ((CallBinding.Target) null).id(),
                              args)).getEndpointPackageName());
                  continue;
               }
               ConnectionResult lastResult = candidate.getLastConnectionResult();
               if (lastResult != null) {
                  request.report(key, lastResult, null);
                  continue;
               }
               candidate.addAvailabilityRequest(request);
               candidate.connect();
            }
            break;
         }
         case 3:
            // Used by refreshClientConnections: cached results are cleared first, so each connect
            // attempt produces a fresh result.
            for (ClientConnection<?> candidate : this.clientConnections.values()) {
               candidate.resetConnectionResult();
               candidate.connect();
            }
            break;
         case 4:
         case 8:
         case 13: {
            // doApiCall and registerListener both send what 4. If the connection is missing, it is
            // created and connected before the call is executed.
            ConnectionRequest request = (ConnectionRequest) message.obj;
            ClientConnection candidate = this.clientConnections.get(request.apiRequest.getApiKey());
            if (candidate == null) {
               candidate = this.getOrCreateClientConnection(request.apiRequest);
            }
            // Example: a call queued with epoch 0, followed by signOut raising the epoch to 1
            // before it runs. A connection needing sign-in then fails the call with
            // SIGN_OUT_STATUS and disconnects. Connections that don't need sign-in run the call
            // regardless.
            if (candidate.needsSignIn() && this.signOutEpoch.get() != request.signOutEpoch) {
               request.call.fail(SIGN_OUT_STATUS);
               candidate.disconnect();
               break;
            }
            candidate.execute(request.call);
            break;
         }
         case 5: {
            // Posted by reportError with the connection id in arg1. If no connection has that id,
            // the error is dropped.
            int connectionId = message.arg1;
            ConnectionResult result = (ConnectionResult) message.obj;
            for (ClientConnection<?> candidate : this.clientConnections.values()) {
               if (candidate.getConnectionId() == connectionId) {
                  connection = candidate;
                  break;
               }
            }
            if (connection != null) {
               // Code 13 produces status 17 with a "resolution canceled" message. Any other code
               // produces the generic unavailable status from createUnavailableStatus.
               if (result.getErrorCode() == 13) {
                  String errorString = this.apiAvailability.getErrorString(result.getErrorCode());
                  String errorMessage = result.getErrorMessage();
                  // The capacity is only a sizing hint. String.valueOf keeps a null error message
                  // from throwing and writes "null" instead.
                  StringBuilder builder = new StringBuilder(String.valueOf(errorString).length() + 69
                        + String.valueOf(errorMessage).length())
                        .append("Error resolution was canceled by the user, original error message: ")
                        .append(errorString).append(": ").append(errorMessage);
                  connection.failPending(new Status(17, builder.toString()));
                  break;
               }
               connection.failPending(createUnavailableStatus(ClientConnection.getApiKey(connection), result));
            }
            break;
         }
         case 6:
            // Only an Application context can register with BackgroundDetector. Any other context
            // leaves this message with no effect.
            if (this.context.getApplicationContext() instanceof Application) {
               BackgroundDetector.initialize((Application) this.context.getApplicationContext());
               BackgroundDetector detector = BackgroundDetector.getInstance();
               BackgroundStateListener stateListener = new BackgroundStateListener(this);
               synchronized (BackgroundDetector.LOCK) {
                  detector.listeners.add(stateListener);
               }
               BackgroundDetector currentDetector = BackgroundDetector.getInstance();
               // When the detector was not yet initialized, the process importance is read once.
               // An importance above 100 marks the app as being in the background.
               if (!currentDetector.initialized.get()) {
                  // Below API 16 the importance check is skipped, and the detector is left
                  // uninitialized.
                  if (Build.VERSION.SDK_INT < 16) {
                     break;
                  }
                  ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                  ActivityManager.getMyMemoryState(info);
                  if (!currentDetector.initialized.getAndSet(true) && info.importance > 100) {
                     currentDetector.inBackground.set(true);
                  }
               }
               if (!currentDetector.inBackground.get()) {
                  this.currentDelayMs = 300000L;
               }
            }
            break;
         case 7: {
            // Sent by disconnect: creates or reuses the connection for this request and connects
            // it.
            this.getOrCreateClientConnection((ApiRequest) message.obj);
            break;
         }
         case 9:
            // Messages 9, 11 and 12 ignore keys that are no longer mapped, such as a ping queued
            // before sign-out removed the key.
            if (this.clientConnections.containsKey(message.obj)) {
               this.clientConnections.get(message.obj).resumeConnection();
            }
            break;
         case 10:
            // Sent by signOut to the front of the queue. Every key that needs sign-in is removed
            // and disconnected, then the set is emptied.
            for (ApiKey<?> key : this.pendingDisconnects) {
               ClientConnection removed = this.clientConnections.remove(key);
               if (removed != null) {
                  removed.disconnect();
               }
            }
            this.pendingDisconnects.clear();
            break;
         case 11:
            if (this.clientConnections.containsKey(message.obj)) {
               this.clientConnections.get(message.obj).releaseIfIdle();
            }
            break;
         case 12:
            if (this.clientConnections.containsKey(message.obj)) {
               this.clientConnections.get(message.obj).pingConnection();
            }
            break;
         case 14: {
            IdleCheckRequest request = (IdleCheckRequest) message.obj;
            ApiKey key = request.getApiKey();
            // An unknown key completes the task with false. Otherwise the task receives the result
            // of disconnectIfIdle(false).
            if (!this.clientConnections.containsKey(key)) {
               TaskWrapper wrapper = request.getTaskWrapper();
               Boolean result = Boolean.FALSE;
               wrapper.task.setResult(result);
               break;
            }
            boolean idle = this.clientConnections.get(key).disconnectIfIdle(false);
            TaskWrapper wrapper = request.getTaskWrapper();
            Boolean result = idle;
            wrapper.task.setResult(result);
            break;
         }
         case 15: {
            FeatureRequest request = (FeatureRequest) message.obj;
            if (this.clientConnections.containsKey(FeatureRequest.getApiKey(request))) {
               this.clientConnections.get(FeatureRequest.getApiKey(request)).registerFeatureRequest(request);
            }
            break;
         }
         case 16: {
            FeatureRequest request = (FeatureRequest) message.obj;
            if (this.clientConnections.containsKey(FeatureRequest.getApiKey(request))) {
               this.clientConnections.get(FeatureRequest.getApiKey(request)).unregisterFeatureRequest(request);
            }
            break;
         }
         case 17:
            // Fires when the batch delay set in case 18 ends.
            this.flushPendingBatch();
            break;
         case 18: {
            RegistrationRequest request = (RegistrationRequest) message.obj;
            // A delay of 0 sends a one-registrar batch straight away and leaves any pending batch
            // and its timer untouched.
            if (request.delayMs == 0L) {
               int code = request.code;
               ApiRegistrar[] registrars = {request.registrar};
               PendingBatch batch = new PendingBatch(code, Arrays.asList(registrars));
               this.getClientRegistry().send(batch);
               break;
            }
            PendingBatch batch = this.pendingBatch;
            if (batch != null) {
               List<ApiRegistrar> registrars = batch.registrars;
               // A registrar joins the pending batch only when the codes match and the batch is
               // below maxBatchSize. Example: a batch of code 5 holding 3 registrars with
               // maxBatchSize 3 is flushed early and its timer cancelled.
               if (batch.code == request.code
                     && (registrars == null || registrars.size() < request.maxBatchSize)) {
                  PendingBatch current = this.pendingBatch;
                  ApiRegistrar registrar = request.registrar;
                  if (current.registrars == null) {
                     current.registrars = new ArrayList<>();
                  }
                  current.registrars.add(registrar);
               } else {
                  this.handler.removeMessages(17);
                  this.flushPendingBatch();
               }
            }
            // Reached with no batch pending, or right after an early flush. It starts a new batch
            // with its own timer; a registrar that joined a batch keeps that batch's original
            // timer.
            if (this.pendingBatch == null) {
               ArrayList<ApiRegistrar> registrars = new ArrayList<>();
               registrars.add(request.registrar);
               this.pendingBatch = new PendingBatch(request.code, registrars);
               Handler batchHandler = this.handler;
               batchHandler.sendMessageDelayed(batchHandler.obtainMessage(17), request.delayMs);
            }
            break;
         }
         case 19:
            this.clientDisabled = false;
            break;
         default: {
            int unhandled = message.what;
            // Returning false lets the Handler treat unknown what values as not consumed.
            return false;
         }
      }
      return true;
   }

   private final void flushPendingBatch() {
      if (this.pendingBatch != null) {
         // A batch with code above 0 is always sent. Others are sent only if the service is
         // available, and the batch is discarded either way.
         if (this.pendingBatch.code > 0 || this.isServiceAvailable()) {
            this.getClientRegistry().send(this.pendingBatch);
         }

         this.pendingBatch = null;
      }

   }

   /**
    * Keys that need sign-in are remembered so sign-out can remove them. connect() is called even
    * when the connection already existed.
    */
   private final ClientConnection<?> getOrCreateClientConnection(ApiRequest<?> request) {
      ApiKey<?> key = request.getApiKey();
      ClientConnection connection = this.clientConnections.get(key);
      if (connection == null) {
         connection = new ClientConnection<>(this, request);
         this.clientConnections.put(key, connection);
      }

      if (connection.needsSignIn()) {
         this.pendingDisconnects.add(key);
      }

      connection.connect();
      return connection;
   }

   public static ConnectionManager getInstance(Context context) {
      synchronized(LOCK) {
         // The first caller fixes the application context and the BackgroundThread looper.
         // Contexts passed in later calls are ignored.
         if (instance == null) {
            Looper looper = BackgroundThread.getHandlerThread().getLooper();
            instance = new ConnectionManager(context.getApplicationContext(), looper, ApiAvailability.getInstance());
         }

         return instance;
      }
   }

   public static void signOut() {
      synchronized(LOCK) {
         if (instance != null) {
            ConnectionManager manager = instance;
            // The epoch is raised before message 10 is posted. Calls already queued then see a
            // stale epoch, and the disconnect message runs ahead of them.
            manager.signOutEpoch.incrementAndGet();
            manager.handler.sendMessageAtFrontOfQueue(manager.handler.obtainMessage(10));
         }
      }
   }

   public final void reportError(ConnectionResult result, int connectionId) {
      // Only errors that ApiAvailability did not handle are posted as message 5 for the matching
      // connection.
      if (!this.apiAvailability.isErrorHandled(this.context, result, connectionId)) {
         Handler errorHandler = this.handler;
         errorHandler.sendMessage(this.handler.obtainMessage(5, connectionId, 0, result));
      }
   }

   final ClientConnection getClientConnection(ApiKey<?> key) {
      return this.clientConnections.get(key);
   }

   final void onSignInSessionCleared(SignInSession session) {
      synchronized(LOCK) {
         // Clears only if this session is still the current one, so a stale clear can't wipe a
         // newer session's keys.
         if (this.signInSession == session) {
            this.signInSession = null;
            this.signInKeys.clear();
         }

      }
   }

   public final <O extends ApiSpec.ApiOptions, ResultT> void doApiCall(ApiRequest<O> request, int requestId, ApiMethod<ApiSpec.ApiClient, ResultT> method, TaskWrapper<ResultT> taskWrapper, ResultCallback callback) {
      int typeId = method.getTypeId();
      // A non-zero type id may attach a completion listener, run on the handler, before the call
      // is queued with the current epoch.
      if (typeId != 0) {
         ConnectionHelper helper = ConnectionHelper.create(this, typeId, request.getApiKey());
         if (helper != null) {
            taskWrapper.task.addListener(new CallbackListener(this.handler), helper);
         }
      }

      RequestCall requestCall = new RequestCall<>(requestId, method, taskWrapper, callback);
      this.handler.sendMessage(this.handler.obtainMessage(4, new ConnectionRequest(requestCall, this.signOutEpoch.get(), request)));
   }

   final void sendRegistration(ApiRegistrar registrar, int code, long delayMs, int maxBatchSize) {
      Handler registrationHandler = this.handler;
      registrationHandler.sendMessage(this.handler.obtainMessage(18, new RegistrationRequest(registrar, code, delayMs, maxBatchSize)));
   }

   public final void setSignInSession(SignInSession session) {
      synchronized(LOCK) {
         // A different session replaces the key set. The same session adds its keys to the ones
         // already recorded.
         if (this.signInSession != session) {
            this.signInSession = session;
            this.signInKeys.clear();
         }

         this.signInKeys.addAll(session.getKeys());
      }
   }

   public final int nextRequestId() {
      return this.requestCounter.getAndIncrement();
   }

   public final void refreshClientConnections() {
      Handler refreshHandler = this.handler;
      refreshHandler.sendMessage(this.handler.obtainMessage(3));
   }

   public final void disconnect(ApiRequest<?> request) {
      Handler disconnectHandler = this.handler;
      disconnectHandler.sendMessage(this.handler.obtainMessage(7, request));
   }

   public final <O extends ApiSpec.ApiOptions> void registerListener(ApiRequest<O> request, int requestId, BaseCall.Wrapper<? extends Result, ApiSpec.ApiClient> wrapper) {
      ListenerRequest listenerRequest = new ListenerRequest<>(requestId, wrapper);
      this.handler.sendMessage(this.handler.obtainMessage(4, new ConnectionRequest(listenerRequest, this.signOutEpoch.get(), request)));
   }

   private final ClientRegistry getClientRegistry() {
      // Created lazily on first send, on the handler thread, from flushPendingBatch or case 18.
      if (this.clientRegistry == null) {
         Context registryContext = this.context;
         RegistryMode mode = RegistryMode.DEFAULT;
         this.clientRegistry = new ClientRegistryImpl(registryContext, mode);
      }

      return this.clientRegistry;
   }

   final boolean isServiceAvailable() {
      // Checked in order: client disabled, then config switch, then availability check. A check
      // result of -1 or 0 counts as available.
      if (this.clientDisabled) {
         return false;
      }
      ConfigSettings settings = ConfigStore.getInstance().settings;
      if (settings != null && !settings.gmsServiceEnabled) {
         return false;
      }
      int availability = this.availabilityChecker.checkAvailability(this.context, 203400000);
      return availability == -1 || availability == 0;
   }

   final boolean isErrorHandled(ConnectionResult result, int connectionId) {
      return this.apiAvailability.isErrorHandled(this.context, result, connectionId);
   }

   static Status createUnavailableStatus(ApiKey<?> key, ConnectionResult result) {
      // Example text: "API: X is not available on this device. Connection failed with: " followed
      // by the result's string form. The status also carries the result itself.
      String apiName = key.api.name;
      String resultText = String.valueOf(result);
      StringBuilder builder = new StringBuilder(String.valueOf(apiName).length() + 63 + String.valueOf(resultText).length());
      builder.append("API: ");
      builder.append(apiName);
      builder.append(" is not available on this device. Connection failed with: ");
      builder.append(resultText);
      return new Status(result, builder.toString());
   }

   static void setClientDisabled(ConnectionManager manager, boolean disabled) {
      manager.clientDisabled = true;
   }

   /**
    * These static accessors return the fields themselves, not copies, so callers share the live
    * set, map and lock.
    */
   static Set getSignInKeys(ConnectionManager manager) {
      return manager.signInKeys;
   }

   static Map getClientConnections(ConnectionManager manager) {
      return manager.clientConnections;
   }

   static Object getLock() {
      return LOCK;
   }

   static AvailabilityChecker getAvailabilityChecker(ConnectionManager manager) {
      return manager.availabilityChecker;
   }

   static SignInSession getSignInSession(ConnectionManager manager) {
      return manager.signInSession;
   }

   static Status getSignInRequiredStatus() {
      return SIGN_IN_REQUIRED_STATUS;
   }

   static ApiAvailability getApiAvailability(ConnectionManager manager) {
      return manager.apiAvailability;
   }

   static Handler getHandler(ConnectionManager manager) {
      return manager.handler;
   }

   static Context getContext(ConnectionManager manager) {
      return manager.context;
   }

   static long getCurrentDelayMs(ConnectionManager manager) {
      return manager.currentDelayMs;
   }

   static long getDefaultTimeout(ConnectionManager manager) {
      return manager.defaultTimeout;
   }

   static long getTimeoutMs(ConnectionManager manager) {
      return manager.timeoutMs;
   }

   static boolean isAvailabilityCheckEnabled(ConnectionManager manager) {
      return manager.availabilityCheckEnabled;
   }

   private ConnectionManager(Context context, Looper looper, ApiAvailability apiAvailability) {
      // Defaults: timeoutMs 5 s, defaultTimeout 120 s and ping delay 10 s. The map is sized for 5
      // entries with a single writer segment.
      this.timeoutMs = 5000L;
      this.defaultTimeout = 120000L;
      this.currentDelayMs = 10000L;
      this.requestCounter = new AtomicInteger(1);
      this.signOutEpoch = new AtomicInteger(0);
      this.clientConnections = new ConcurrentHashMap<>(5, 0.75F, 1);
      this.signInSession = null;
      this.signInKeys = new KeySet<>();
      this.pendingDisconnects = new KeySet<>();
      this.clientDisabled = false;
      this.availabilityCheckEnabled = true;
      this.context = context;
      this.handler = new CallbackHandler(looper, this);
      this.apiAvailability = apiAvailability;
      this.availabilityChecker = new AvailabilityChecker(apiAvailability);
      PackageManager packageManager = context.getPackageManager();
      // FeatureFlags.automotive is computed once per process. It is true only on API 26+ devices
      // that report the automotive feature.
      if (FeatureFlags.automotive == null) {
         boolean automotive;
         if (Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            automotive = true;
         } else {
            automotive = false;
         }

         FeatureFlags.automotive = Boolean.valueOf(automotive);
      }

      // Automotive devices turn off the availability check reported by isAvailabilityCheckEnabled.
      if (FeatureFlags.automotive) {
         this.availabilityCheckEnabled = false;
      }

      Handler startHandler = this.handler;
      // Background-state registration is queued as message 6, so it runs on the handler looper and
      // not on the constructing thread.
      startHandler.sendMessage(this.handler.obtainMessage(6));
   }
}
