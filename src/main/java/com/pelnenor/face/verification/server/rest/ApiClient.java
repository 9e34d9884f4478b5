/*
 * Builds and runs REST calls over OkHttp. Endpoint paths, query, header and form parameters and a
 * body are turned into an OkHttp Request, and responses are mapped to typed results or
 * ApiException. Requests flow from buildCall through buildRequest (auth, URL, headers, body) to
 * httpClient.newCall, and responses flow from execute through handleResponse to deserialize and
 * the JSON codec. Per-instance state is the base path, the default headers, the authentication map
 * and the OkHttpClient. buildCall and selectHeaderAccept also refresh or reuse a five-slot state
 * array and a timestamp held in static fields reached through ReflectionCache, using class, method
 * and field names produced at runtime by the private decoders.
 */
package com.pelnenor.face.verification.server.rest;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.pelnenor.face.verification.server.rest.auth.ApiKeyAuth;
import com.pelnenor.face.verification.server.rest.auth.Authentication;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.BufferedSink;
import okio.Okio;
import okhttp3.MediaType;
import java.time.OffsetDateTime;
import internal.DecoderState;
import okhttp3.FormBody;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.internal.http.HttpMethod;
import okhttp3.Request;
import okhttp3.Response;
import java.time.LocalDate;
import okhttp3.MultipartBody;
import support.ReflectionCache;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;

/**
 * The state consulted by buildCall and selectHeaderAccept is read with Field.get(null) and
 * Field.getLong(null), so it lives in static fields and is shared by every instance, unlike the
 * configuration fields below.
 */
public class ApiClient {
  // Source data for the runtime name and string decoders.
  private static final byte[] methodNameBytes = {};
  private static final byte[] identifierBytes = new byte[] {};
  private static final byte[] fieldNameBytes = new byte[] {};
  private static long keyLong = 6344235364334355548L;
  private static int keyInt = -1807250871;
  private static char keyChar = '\u8a49';

  /**
   * Replaced as a whole by setHttpClient and setConnectTimeout; both return paths of buildCall
   * create their Call from whatever client is current at that moment.
   */
  private OkHttpClient httpClient;
  /**
   * JSON codec used for request bodies, for JSON responses and for rendering date parameters in
   * parameterToString.
   */
  private JSON json;
  private boolean verifyingSsl;

  private String basePath = "https://faceverification.example/rs";

  private boolean debugging = false;

  /**
   * Headers added to every request by processHeaderParams unless the request supplies the same
   * key. Field initializers run before the constructor body, so this map already exists when init
   * calls setUserAgent.
   */
  private Map<String, String> defaultHeaderMap = new HashMap<String, String>();

  /**
   * Directory for downloaded files; null makes prepareDownloadFile use the platform default
   * temporary directory.
   */
  private String tempFolderPath = null;

  /**
   * Keyed by the names callers pass as authNames; mutable only while the constructor runs, then
   * wrapped read-only.
   */
  private Map<String, Authentication> authentications;

  public ApiClient() {
    // init must run first because it creates the HashMap that the next line fills.
    init();

    // Registers the single scheme, an API key carried in a request header; setApiKey later
    // supplies the key itself.
    authentications.put("authToken", new ApiKeyAuth("header", "X-Auth-token"));
    // After wrapping, any put on this map throws UnsupportedOperationException, so every scheme
    // must be registered before this line.
    authentications = Collections.unmodifiableMap(authentications);
  }

  private void init() {
    // A default client with library default timeouts; setConnectTimeout derives a new client from
    // it rather than changing it.
    httpClient = new OkHttpClient();

    verifyingSsl = true;

    json = new JSON();

    // Goes through addDefaultHeader, so a later setUserAgent or addDefaultHeader with "User-Agent"
    // overwrites this value.
    this.setUserAgent("OpenAPI-Generator/12.1.0.0/java");

    authentications = new HashMap<String, Authentication>();

  }

  // Decodes a string using the reflectively resolved key schedule.
  private static void decryptString(char[] data, int keyShift, char[] key, char seedMask, char[] seed, Object[] result) {
    try {
      // The result is delivered through result[0] rather than a return value. seed and key are
      // only read, and all changes go to the local copies, so the caller's arrays are left as they
      // were.
      DecoderState state = new DecoderState();
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      // seedMask is xored into the first seed char and keyShift is added to the third key char, so
      // seed needs at least one element and key at least three for these two steps.
      seedCopy[0] ^= seedMask;
      keyCopy[2] += (char) keyShift;
      int length = data.length;
      char[] decoded = new char[length];
      // Nothing in the loop body changes state.index directly, so ending the loop depends on the
      // invoked helper methods moving it forward.
      state.index = 0;
      while (state.index < length) {
        try {
          // Each helper Method is first looked up in ReflectionCache by its numeric id, and
          // resolve is called with the computed arguments only when that lookup returns null.
          Object method = ReflectionCache.lookup(206354423);
          if (method == null) {
            method = ReflectionCache.resolve(123 - View.resolveSize(0, 0),
                19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 1801421765, false, "",
                new Class[]{Object.class});
          }
          // The first helper gives an index into keyCopy and the second an index into seedCopy;
          // both read the shared DecoderState.
          int keyIndex = (Integer) ((Method) method).invoke(null, state);
          method = ReflectionCache.lookup(1939976382);
          if (method == null) {
            method = ReflectionCache.resolve(356 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", "", 0, 0) + 11,
                (char) (android.os.Process.myPid() >> 22), 347243660, false,
                decodeMethodName((byte) 0, 0, (byte) 2), new Class[]{Object.class});
          }
          int seedIndex = (Integer) ((Method) method).invoke(null, state);
          // Seed chars are cycled with state.index modulo 4 and scaled by a fixed multiplier
          // before being passed, with a key char, to the update helper.
          int seedValue = seedCopy[state.index % 4] * 32718;
          char keyValue = keyCopy[keyIndex];
          method = ReflectionCache.lookup(1642086227);
          if (method == null) {
            method = ReflectionCache.resolve(1073 - TextUtils.lastIndexOf("", '0', 0),
                (android.os.Process.myTid() >> 22) + 33, (char) Color.red(0), 116591457, false,
                decodeMethodName((byte) 0, 0, (byte) 0), new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method).invoke(null, state, seedValue, (int) keyValue);
          int mixedSeed = seedCopy[seedIndex] * 32718;
          char mixedKey = keyCopy[keyIndex];
          method = ReflectionCache.lookup(1411140903);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = ReflectionCache.resolve(611 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26,
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 856652053, false,
                decodeMethodName((byte) 0, 0, (byte) 1), new Class[]{int.class, int.class});
          }
          // The last helper combines a scaled seed char and a key char into one char, which is
          // written back into keyCopy so later rounds see the changed key.
          char charValue = (Character) ((Method) method).invoke(null, mixedSeed, (int) mixedKey);
          keyCopy[seedIndex] = charValue;
        } catch (Throwable e) {
          // Method.invoke wraps failures in InvocationTargetException; throwing its cause instead
          // surfaces the exception raised inside the helper itself.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      result[0] = new String(decoded);
    } catch (Throwable th) {
      // rethrow lets checked exceptions escape although this method declares none.
      throw rethrow(th);
    }
  }

  public ApiClient setBasePath(String basePath) {
    // No validation or normalisation; the string is used as-is by buildUrl for all later requests.
    this.basePath = basePath;
    return this;
  }

  public OkHttpClient getHttpClient() {
    return httpClient;
  }

  public ApiClient setHttpClient(OkHttpClient newHttpClient) {
    // Only calls created afterwards use the new client; an OkHttp Call stays bound to the client
    // that created it.
    this.httpClient = newHttpClient;
    return this;
  }

  public void setApiKey(String apiKey) {
      // Sets the key on the first ApiKeyAuth found; the constructor registers one under
      // "authToken", so that entry is the one updated.
      for (Authentication auth : authentications.values()) {
          if (auth instanceof ApiKeyAuth) {
              ((ApiKeyAuth) auth).setApiKey(apiKey);
              return;
          }
      }
      // Reached only when the map holds no ApiKeyAuth.
      throw new RuntimeException("No API key authentication configured!");
  }

  public ApiClient setUserAgent(String userAgent) {
    // Stored as a default header, so a request that passes its own "User-Agent" in headerParams
    // sends that value instead.
    addDefaultHeader("User-Agent", userAgent);
    return this;
  }

  public ApiClient addDefaultHeader(String key, String value) {
      // A repeated key overwrites the earlier value, and the header applies to every request built
      // afterwards.
      defaultHeaderMap.put(key, value);
      return this;
  }

  public ApiClient setConnectTimeout(int connectionTimeout) {
    // The argument is in milliseconds, e.g. 5000 sets a five-second connect timeout; a negative
    // value throws before the client is touched.
    long timeout = connectionTimeout;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    if (timeout < 0L) {
      throw new IllegalArgumentException("timeout < 0");
    }
    if (unit == null) {
      throw new IllegalArgumentException("unit == null");
    }
    long millis = unit.toMillis(timeout);
    // The upper bound is Integer.MAX_VALUE milliseconds, about 24.8 days.
    if (millis > 2147483647L) {
      throw new IllegalArgumentException("Timeout too large.");
    }
    if (millis == 0L && timeout > 0L) {
      throw new IllegalArgumentException("Timeout too small.");
    }
    // newBuilder starts from the current client's settings, so interceptors and other timeouts
    // carry over and only the connect timeout changes.
    httpClient = httpClient.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
    return this;
  }

  public String parameterToString(Object param) {
    // Produces the text form of one value for URLs, headers and form fields; null becomes an empty
    // string, so a null form value is sent as an empty field.
    if (param == null) {
      return "";
    } else if (param instanceof Date || param instanceof OffsetDateTime || param instanceof LocalDate) {
      // Dates are rendered by the JSON codec, and substring drops the first and last character of
      // that text, which removes the surrounding quotes of a JSON string value.
      String jsonStr = json.serialize(param);
      return jsonStr.substring(1, jsonStr.length() - 1);
    } else if (param instanceof Collection) {
      // Collection elements are joined with commas through String.valueOf, e.g. [1, 2, null] gives
      // "1,2,null" and an empty collection gives "".
      StringBuilder b = new StringBuilder();
      for(Object o : (Collection)param) {
        if(b.length() > 0) {
          b.append(",");
        }
        b.append(String.valueOf(o));
      }
      return b.toString();
    } else {
      return String.valueOf(param);
    }
  }

  public String sanitizeFilename(String filename) {
    return filename.replaceAll("", "");
  }

  public boolean isJsonMime(String mime) {
    // A null media type is never treated as JSON.
    if (mime == null) {
        return false;
    }

    // The match is case-insensitive: application/json, or any type/subtype ending in +json,
    // optionally followed by parameters after a semicolon. "Application/JSON; charset=utf-8" and
    // "application/vnd.api+json" match, while "text/json-seq" does not.
    String jsonMime = "(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$";
    if (mime.matches(jsonMime) || mime.equals("*/*")) {
        return true;
    }

    return false;
  }

  /**
   * Picks the Accept value: the first JSON type in accepts, otherwise StringUtil.join of all
   * entries with a comma separator. Before that it refreshes or reuses the shared state and
   * derives the scan start from it, e.g. {"text/plain", "application/json"} yields
   * "application/json".
   */
  public String selectHeaderAccept(String[] accepts) {
    try {
      // Reuses the cached integrity state while it is fresh, otherwise rebuilds it.
      Object checkTimeField = ReflectionCache.lookup(-629643665);
      // The timestamp Field is resolved with a name from decodeFieldName only when the cache
      // lookup returns null.
      if (checkTimeField == null) {
        int fieldId = 379 - Color.red(0);
        int fieldKey = ImageFormat.getBitsPerPixel(0) + 18;
        char fieldMask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] fieldName = new Object[1];
        decodeFieldName((byte) 1, 1, 0, fieldName);
        checkTimeField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1117040035, false, (String) fieldName[0], null);
      }
      // A value of -1 means no time has been recorded, which forces the rebuild path below.
      long checkTime = ((Field) checkTimeField).getLong(null);
      Object[] state;
      // Labelled block: break refresh skips the rebuild, while falling out of the if statement
      // runs it.
      refresh: {
        if (checkTime != -1L) {
          // A recorded time stays valid for 1969 units of the clock method resolved below, e.g. a
          // stored 10000 is reused while the clock returns at most 11969.
          long validUntil = checkTime + 1969L;
          Object[] clockClassName = new Object[1];
          decryptString(new char[] {}, Color.red(0), new char[] {}, (char) (KeyEvent.getMaxKeyCode() >> 16), new char[] {}, clockClassName);
          Class<?> clockClass = Class.forName((String) clockClassName[0]);
          Object[] clockMethodName = new Object[1];
          decryptString(new char[] {}, 1491690097 - KeyEvent.getDeadChar(0, 0), new char[] {},
              (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15414), new char[] {}, clockMethodName);
          // Both the clock class and its method name come from decryptString at runtime, and the
          // method is invoked statically with no arguments.
          if (validUntil >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
            Object stateField = ReflectionCache.lookup(-703177100);
            if (stateField == null) {
              float pointLength = PointF.length(0.0F, 0.0F);
              int fieldId = 379 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
              long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
              int fieldKey = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 17;
              char fieldMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
              Object[] fieldName = new Object[1];
              decodeFieldName((byte) 0, 0, 1, fieldName);
              stateField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1325045178, false, (String) fieldName[0], null);
            }
            // The cached array has five slots: lists in 0 and 3, and one-element int arrays in 1,
            // 2 and 4. A new array is built so the cached slot 2 is never overwritten.
            Object[] cached = (Object[]) ((Field) stateField).get(null);
            state = new Object[5];
            int[] firstSlot = (int[]) (state[1] = new int[1]);
            state[2] = new int[1];
            int[] lastSlot = (int[]) (state[4] = new int[1]);
            int cachedFirst = ((int[]) cached[1])[0];
            int cachedLast = ((int[]) cached[4])[0];
            List<?> head = (List<?>) cached[0];
            List<?> tail = (List<?>) cached[3];
            // The int values in slots 1 and 4 are copied, but the lists in slots 0 and 3 are the
            // same objects as in the cached array.
            firstSlot[0] = cachedFirst;
            lastSlot[0] = cachedLast;
            state[0] = head;
            state[3] = tail;
            // Slot 2 gets a new seed mixed from elapsedRealtime, truncated to an int.
            int uptime = (int) SystemClock.elapsedRealtime();
            int invertedUptime = ~uptime;
            int mixed = 180571052 + (~(0xfe099c8 | invertedUptime) | 0x82414) * -108
                + (~(invertedUptime | 0x32835dc) | (~(0xfcd7ca23 | uptime) | 0xcc08800)) * 54 + (uptime | 0xcc08800) * 54
                + 1570880212;
            // Shifts of 13, 17 and 5 combined with xor form one xorshift32 step that spreads the
            // mixed bits across the word.
            int shiftedLeft = mixed << 13 ^ mixed;
            int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
            ((int[]) state[2])[0] = shiftedRight ^ shiftedRight << 5;
            break refresh;
          }
        }
        // Rebuild path, reached when no time is recorded or the recorded one has expired.
        float minVolume = AudioTrack.getMinVolume();
        int contextKey = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char contextMask = (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 23836);
        Object[] contextClassName = new Object[1];
        decryptString(new char[] {}, contextKey, new char[] {}, contextMask, new char[] {}, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        int contextMethodKey = View.MeasureSpec.makeMeasureSpec(0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        char contextMethodMask = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10953);
        Object[] contextMethodName = new Object[1];
        decryptString(new char[] {}, contextMethodKey, new char[] {}, contextMethodMask, new char[] {}, contextMethodName);
        // Gets a Context from a static no-argument method whose class and name are decoded at
        // runtime; the result may be null.
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
        if (context != null) {
          // A ContextWrapper without a base context becomes null, because getApplicationContext
          // would dereference the missing base; any other context is replaced by its application
          // context.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        Object[] hashClassName = new Object[1];
        decryptString(new char[] {}, KeyEvent.normalizeMetaState(0), new char[] {},
            (char) (ExpandableListView.getPackedPositionType(0L) + 62614), new char[] {}, hashClassName);
        Class<?> hashClass = Class.forName((String) hashClassName[0]);
        Object[] hashMethodName = new Object[1];
        decryptString(new char[] {}, View.MeasureSpec.getMode(0), new char[] {},
            (char) (52997 - TextUtils.indexOf("", '0', 0)), new char[] {}, hashMethodName);
        // The int passed to the check comes from a reflectively resolved static method applied to
        // this instance.
        int instanceHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
        try {
          // Arguments follow the signature (Context, int, int, int): the context, that int, 0 and
          // a fixed constant.
          Object[] args = new Object[4];
          args[3] = 1570880212;
          args[2] = 0;
          args[1] = instanceHash;
          args[0] = context;
          byte[] bytes = identifierBytes;
          // The names of the check class and method are decoded from entries of identifierBytes,
          // so those entries decide which code is invoked.
          byte classSeed = bytes[25];
          byte classLength = (byte) (classSeed - 3);
          Object[] checkClassName = new Object[1];
          decodeIdentifier(classSeed, classLength, classLength, checkClassName);
          Class<?> checkClass = Class.forName((String) checkClassName[0]);
          byte methodOffset = bytes[20];
          byte methodSeed = (byte) (methodOffset - 1);
          Object[] checkMethodName = new Object[1];
          decodeIdentifier(methodSeed, (byte) (methodSeed | 0x1f), methodOffset, checkMethodName);
          // The check returns a new five-slot array, which replaces the local state.
          state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The new state is stored in the shared static field first, then the current clock value
        // is recorded as the check time.
        Object stateField = ReflectionCache.lookup(-703177100);
        if (stateField == null) {
          int fieldId = 378 - MotionEvent.axisFromString("");
          int fieldKey = KeyEvent.getDeadChar(0, 0) + 17;
          char fieldMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
          Object[] fieldName = new Object[1];
          decodeFieldName((byte) 0, 0, 1, fieldName);
          stateField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1325045178, false, (String) fieldName[0], null);
        }
        ((Field) stateField).set(null, state);
        long now;
        try {
          Object[] clockClassName = new Object[1];
          decryptString(new char[] {}, ViewConfiguration.getScrollBarFadeDuration() >> 16, new char[] {},
              (char) (KeyEvent.getMaxKeyCode() >> 16), new char[] {}, clockClassName);
          Class<?> clockClass = Class.forName((String) clockClassName[0]);
          Object[] clockMethodName = new Object[1];
          decryptString(new char[] {}, TextUtils.getOffsetBefore("", 0) + 1491690097, new char[] {},
              (char) (TextUtils.lastIndexOf("", '0') + 15415), new char[] {}, clockMethodName);
          now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          // Any failure while reading the clock becomes a RuntimeException with no message and no
          // cause.
          throw new RuntimeException();
        }
        Object timeField = ReflectionCache.lookup(-629643665);
        if (timeField == null) {
          long childPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
          int fieldId = 378 - (childPositionAgain < 0L ? -1 : childPositionAgain == 0L ? 0 : 1);
          long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
          int fieldKey = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 16;
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          char fieldMask = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
          Object[] fieldName = new Object[1];
          decodeFieldName((byte) 1, 1, 0, fieldName);
          timeField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1117040035, false, (String) fieldName[0], null);
        }
        ((Field) timeField).set(null, now);
      }
      // Slots 1 and 4 are compared; equal values take the else branch.
      int lastValue = ((int[]) state[4])[0];
      int firstValue = ((int[]) state[1])[0];
      Object[] checked;
      if (firstValue != lastValue) {
        // When the slots differ, the resolved "write" and "read" methods each receive the state
        // array, and their results are collected.
        List<Object> results = new ArrayList<>();
        try {
          Object writeMethod = ReflectionCache.lookup(-35226178);
          Object written = ((Method) (writeMethod == null
              ? ReflectionCache.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1626,
              TextUtils.getCapsMode("", 0, 0) + 25,
              (char) (3898 - TextUtils.lastIndexOf("", '0')), -1695200884, false, "write",
              new Class[]{Object[].class}) : writeMethod)).invoke(null, new Object[]{state});
          results.add(written);
          Object readMethod = ReflectionCache.lookup(273341999);
          Object readBack = ((Method) (readMethod == null
              ? ReflectionCache.resolve(1626 - (ViewConfiguration.getTouchSlop() >> 8),
              25 - (ViewConfiguration.getTouchSlop() >> 8),
              (char) (3898 - ExpandableListView.getPackedPositionChild(0L)), 2002381341, false,
              "read", new Class[]{Object[].class}) : readMethod)).invoke(null, new Object[]{state});
          results.add(readBack);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show();
        // Both branches copy state into checked in the same way and differ only in the constants
        // mixed with the identity hash before the xorshift step.
        checked = new Object[5];
        int[] firstSlot = (int[]) (checked[1] = new int[1]);
        checked[2] = new int[1];
        int[] lastSlot = (int[]) (checked[4] = new int[1]);
        int seed = ((int[]) state[2])[0];
        int stateFirst = ((int[]) state[1])[0];
        int stateLast = ((int[]) state[4])[0];
        List<?> head = (List<?>) state[0];
        List<?> tail = (List<?>) state[3];
        firstSlot[0] = stateFirst;
        lastSlot[0] = stateLast;
        checked[0] = head;
        checked[3] = tail;
        // identityHashCode ignores any hashCode override, so the seed depends on this object's
        // identity.
        int invertedHash = ~System.identityHashCode(this);
        int mixed = seed + (843107434 + (~(0xc41ddcc6 | invertedHash) | 0x28d95394) * -933
            + (~(invertedHash | 0x28d95394) | 0xc4048c42) * 933 + 1547858196);
        int shiftedLeft = mixed << 13 ^ mixed;
        int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
        ((int[]) checked[2])[0] = shiftedRight ^ shiftedRight << 5;
      } else {
        checked = new Object[5];
        int[] firstSlot = (int[]) (checked[1] = new int[1]);
        checked[2] = new int[1];
        int[] lastSlot = (int[]) (checked[4] = new int[1]);
        int seed = ((int[]) state[2])[0];
        int stateFirst = ((int[]) state[1])[0];
        int stateLast = ((int[]) state[4])[0];
        List<?> head = (List<?>) state[0];
        List<?> tail = (List<?>) state[3];
        firstSlot[0] = stateFirst;
        lastSlot[0] = stateLast;
        checked[0] = head;
        checked[3] = tail;
        int identityHash = System.identityHashCode(this);
        int mixed = seed + (-1049797884
            + (~(0x315e4bdb | identityHash) | 0xe013424 | ~(0xe1aa83c9 | identityHash)) * -744
            + (~identityHash | 0x210a03c9) * 744 + (identityHash | 0xf1fecbdb) * 744);
        int shiftedLeft = mixed << 13 ^ mixed;
        int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
        ((int[]) checked[2])[0] = shiftedRight ^ shiftedRight << 5;
      }
      // An empty array yields null, so callers must handle a missing Accept value.
      if (accepts.length == 0) {
          return null;
      }
      int length = accepts.length;
      // The start index is derived from the integrity state.
      int seed = ((int[]) checked[2])[0];
      int square = seed * seed - ~-(1424266571 * seed) - 1;
      int product = -(seed * -167365917);
      int sum = (square ^ product) + ((product & square) << 1);
      int offsetSum = ((sum | 0x4a27fa11) << 1) - (0x4a27fa11 ^ sum);
      int exponent = offsetSum >> 23;
      int scaledExponent = ((exponent ^ 0xfffffc01) + ((exponent & ~0x3fe) << 1)) / 512;
      int incremented = (scaledExponent ^ 1) + ((scaledExponent & 1) << 1);
      int negated = -(((offsetSum >> 25) - 255) / 128 + 1 ^ (offsetSum ^ incremented) + ((incremented & offsetSum) << 1));
      int shifted = ((negated | 8) << 1) - (negated ^ 8);
      int signBit = ((shifted >> 25) - 255) / 128 + 1;
      int index = 0 / ((-(((signBit | 1) << 1) - (signBit ^ 1)) & shifted) * 1257);
      // Scans from the computed start and returns the first entry that isJsonMime accepts.
      while (index < length) {
          String accept = accepts[index];
          if (isJsonMime(accept)) {
              return accept;
          }
          index++;
      }
      // When no JSON type is found, every entry is offered.
      return StringUtil.join(accepts, ",");
    } catch (Throwable th) {
      // Exceptions from the reflective steps leave this method unchecked and unwrapped.
      throw rethrow(th);
    }
  }

  public String selectHeaderContentType(String[] contentTypes) {
      if (contentTypes.length == 0 || contentTypes[0].equals("*/*")) {
          return "application/json";
      }
      for (String contentType : contentTypes) {
          if (isJsonMime(contentType)) {
              return contentType;
          }
      }
      return contentTypes[0];
  }

  public String escapeString(String str) {
    try {
      // URLEncoder writes spaces as '+', which is rewritten to %20, e.g. "a b+c" becomes
      // "a%20b%2Bc"; if the charset is rejected, the unencoded string is returned.
      return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
    } catch (UnsupportedEncodingException e) {
      return str;
    }
  }

  /**
   * Turns a response into returnType, and a null response or type gives null. Binary and file
   * types are handled before the body is read as text, because reading it as a string consumes it.
   */
  @SuppressWarnings("unchecked")
  public <T> T deserialize(Response response, Type returnType) {
    try {
      if (response == null || returnType == null) {
        return null;
      }

      // Matches the type by its string form "byte[]" and returns the raw body bytes.
      if ("byte[]".equals(returnType.toString())) {
        // Handle binary response (byte array).
        try {
          return (T) response.body().bytes();
        } catch (IOException e) {
          throw new ApiException(e);
        }
      } else if (returnType.equals(File.class)) {
        // A File result streams the body into a temporary file through downloadFileFromResponse.
        return (T) downloadFileFromResponse(response);
      }

      String respBody;
      try {
        // The body can be read only once, so from here on respBody holds the only copy.
        if (response.body() != null)
          respBody = response.body().string();
        else
          respBody = null;
      } catch (IOException e) {
        throw new ApiException(e);
      }

      // A missing or empty body gives null whatever the return type.
      if (respBody == null || "".equals(respBody)) {
        return null;
      }

      // A response without Content-Type is treated as JSON.
      String contentType = response.header("Content-Type");
      if (contentType == null) {
        // ensuring a default content type
        contentType = "application/json";
      }
      if (isJsonMime(contentType)) {
        // JSON content goes to the JSON codec; String is the only type returned for non-JSON
        // content, as raw text.
        return json.deserialize(respBody, returnType);
      } else if (returnType.equals(String.class)) {
        // Expecting string, return the raw response body.
        return (T) respBody;
      } else {
          // Every other combination fails with an ApiException that carries the status, the
          // headers and the body text.
          throw new ApiException(
              "Content type \"" + contentType + "\" is not supported for type: " + returnType,
              response.code(),
              response.headers().toMultimap(),
              respBody);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public RequestBody serialize(Object obj, String contentType) {
    try {
      // byte[] and File bodies are sent as-is under the given content type even when it is not
      // JSON. Other objects need a JSON content type and are serialized by the JSON codec.
      if (obj instanceof byte[]) {
        return RequestBody.create(MediaType.parse(contentType), (byte[]) obj);
      } else if (obj instanceof File) {
        return RequestBody.create(MediaType.parse(contentType), (File) obj);
      } else if (isJsonMime(contentType)) {
        String content;
        if (obj != null) {
          content = json.serialize(obj);
        } else {
          content = null;
        }
        return RequestBody.create(MediaType.parse(contentType), content);
      } else {
        // For example, a model object with content type "text/plain" reaches this branch.
        throw new ApiException("Content type \"" + contentType + "\" is not supported");
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public File downloadFileFromResponse(Response response) throws ApiException {
    try {
      // Writes the whole body into the file chosen by prepareDownloadFile and returns that file;
      // I/O failures become ApiException.
      File file = prepareDownloadFile(response);
      BufferedSink c = Okio.buffer(Okio.sink(file));
      c.writeAll(response.body().source());
      c.close();
      return file;
    } catch (IOException e) {
      throw new ApiException(e);
    }
  }

  public File prepareDownloadFile(Response response) throws IOException {
    String filename = null;
    // The temporary file name is derived from Content-Disposition, e.g. "report.pdf" gives prefix
    // "report-" and suffix ".pdf", so createTempFile produces report-<random>.pdf.
    String contentDisposition = response.header("Content-Disposition");
    if (contentDisposition != null && !"".equals(contentDisposition)) {
      // Get filename from the Content-Disposition header.
      Pattern pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?");
      Matcher matcher = pattern.matcher(contentDisposition);
      if (matcher.find()) {
        filename = sanitizeFilename(matcher.group(1));
      }
    }

    String prefix = null;
    String suffix = null;
    // Without a usable filename, files are named download-<random> with an empty suffix.
    if (filename == null) {
      prefix = "download-";
      suffix = "";
    } else {
      // No dot leaves suffix null, which createTempFile turns into ".tmp". For "a.txt" the prefix
      // "a-" has only two characters and is replaced by "download-", while the ".txt" suffix is
      // kept.
      int pos = filename.lastIndexOf(".");
      if (pos == -1) {
        prefix = filename + "-";
      } else {
        prefix = filename.substring(0, pos) + "-";
        suffix = filename.substring(pos);
      }
      // File.createTempFile requires the prefix to be at least three characters long
      if (prefix.length() < 3)
        prefix = "download-";
    }

    // A null tempFolderPath uses the system temporary directory.
    if (tempFolderPath == null)
      return File.createTempFile(prefix, suffix);
    else
      return File.createTempFile(prefix, suffix, new File(tempFolderPath));
  }

  public <T> ApiResponse<T> execute(Call call, Type returnType) {
    try {
      try {
        // Runs the call synchronously on the calling thread; transport failures become an
        // ApiException wrapping the IOException.
        Response response = call.execute();
        // Non-2xx statuses surface here as ApiException from handleResponse, so only successful
        // responses reach the ApiResponse below.
        T data = handleResponse(response, returnType);
        return new ApiResponse<T>(response.code(), response.headers().toMultimap(), data);
      } catch (IOException e) {
        throw new ApiException(e);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public <T> T handleResponse(Response response, Type returnType) {
    try {
      // For 2xx, a null returnType or a 204 returns null and all other cases are deserialized. Any
      // other status reads the body into an ApiException, e.g. a 404 with body "not found" throws
      // with code 404 and that text.
      if (response.code() >= 200 && response.code() < 300) {
        // successful operation
        if (returnType == null || response.code() == 204) {
          // returning null if the returnType is not defined, or the status code is 204 (No Content)
          if (response.body() != null) {
            // Closing the unread body releases the underlying connection for reuse.
            try {
              ((java.io.Closeable) response.body()).close();
            } catch (IOException e) {
              throw new ApiException(response.message(), e, response.code(), response.headers().toMultimap());
            }
          }
          return null;
        } else {
          return deserialize(response, returnType);
        }
      } else {
        // The body stays null when absent; if reading it fails, an ApiException with the read
        // error is thrown instead of the one carrying the body.
        String respBody = null;
        if (response.body() != null) {
          try {
            respBody = response.body().string();
          } catch (IOException e) {
            throw new ApiException(
               response.message(),
                e,
                response.code(),
                response.headers().toMultimap());
          }
        }
        throw new ApiException(
            response.message(),
            response.code(),
            response.headers().toMultimap(),
            respBody);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Returns an unexecuted Call from the current httpClient for the request built by buildRequest,
   * and the caller executes it. First it refreshes or reuses the shared state as
   * selectHeaderAccept does, with a 1851-unit window and the base URL length in place of the
   * per-instance value.
   */
  public Call buildCall(String baseUrl, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
    try {
      // Reuses the cached integrity state while it is fresh, otherwise rebuilds it.
      Object checkTimeField = ReflectionCache.lookup(-629643665);
      if (checkTimeField == null) {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fieldId = 379 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int fieldKey = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char fieldMask = (char) (android.os.Process.myTid() >> 22);
        Object[] fieldName = new Object[1];
        decodeFieldName((byte) 1, 1, 0, fieldName);
        checkTimeField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1117040035, false, (String) fieldName[0], null);
      }
      long checkTime = ((Field) checkTimeField).getLong(null);
      Object[] state;
      refresh: {
        if (checkTime != -1L) {
          // For example, a stored 10000 is reused while the clock reads at most 11851.
          long validUntil = checkTime + 1851L;
          int clockKey = ViewConfiguration.getJumpTapTimeout() >> 16;
          long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
          char clockMask = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
          Object[] clockClassName = new Object[1];
          decryptString(new char[] {}, clockKey, new char[] {}, clockMask, new char[] {}, clockClassName);
          Class<?> clockClass = Class.forName((String) clockClassName[0]);
          Object[] clockMethodName = new Object[1];
          decryptString(new char[] {}, 1491690097 - ExpandableListView.getPackedPositionType(0L), new char[] {},
              (char) (15413 - ExpandableListView.getPackedPositionChild(0L)), new char[] {}, clockMethodName);
          if (validUntil >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
            Object stateField = ReflectionCache.lookup(-703177100);
            if (stateField == null) {
              float pointLength = PointF.length(0.0F, 0.0F);
              int fieldId = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 379;
              int fieldKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
              char fieldMask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
              Object[] fieldName = new Object[1];
              decodeFieldName((byte) 0, 0, 1, fieldName);
              stateField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1325045178, false, (String) fieldName[0], null);
            }
            Object[] cached = (Object[]) ((Field) stateField).get(null);
            state = new Object[5];
            int[] firstSlot = (int[]) (state[1] = new int[1]);
            state[2] = new int[1];
            int[] lastSlot = (int[]) (state[4] = new int[1]);
            int cachedFirst = ((int[]) cached[1])[0];
            int cachedLast = ((int[]) cached[4])[0];
            List<?> head = (List<?>) cached[0];
            List<?> tail = (List<?>) cached[3];
            firstSlot[0] = cachedFirst;
            lastSlot[0] = cachedLast;
            state[0] = head;
            state[3] = tail;
            // On reuse, slot 2 is reseeded from the process id instead of elapsedRealtime.
            int pid = android.os.Process.myPid();
            int invertedPid = ~pid;
            int masked = ~(0x3e380e64 | invertedPid);
            int mixed = -340114556 + (0xc0c0c100 | masked) * -712
                + (~(pid | 0xfef8cf64) | ~(invertedPid | 0x3f3f3eff)) * -712 + (0x2b2f3ebf | masked) * 712
                + 678391688;
            int shiftedLeft = mixed << 13 ^ mixed;
            int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
            ((int[]) state[2])[0] = shiftedRight ^ shiftedRight << 5;
            break refresh;
          }
        }
        Object[] contextClassName = new Object[1];
        decryptString(new char[] {}, View.getDefaultSize(0, 0), new char[] {},
            (char) (23835 - Color.argb(0, 0, 0, 0)), new char[] {}, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        Object[] contextMethodName = new Object[1];
        decryptString(new char[] {}, View.resolveSize(0, 0), new char[] {},
            (char) (-16766262 - Color.rgb(0, 0, 0)), new char[] {}, contextMethodName);
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
        if (context != null) {
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        // The base URL length is the check's second argument, and a null baseUrl counts as 0.
        int pathLength;
        if (baseUrl != null) {
          pathLength = baseUrl.length();
        } else {
          pathLength = 0;
        }
        try {
          Object[] args = new Object[4];
          args[3] = 678391688;
          args[2] = 0;
          args[1] = pathLength;
          args[0] = context;
          byte[] bytes = identifierBytes;
          // The class name is decoded from different identifierBytes entries than in
          // selectHeaderAccept, while the method name uses the same entries.
          byte classSeed = bytes[14];
          byte classLength = bytes[8];
          byte classOffset = bytes[9];
          Object[] checkClassName = new Object[1];
          decodeIdentifier(classSeed, classLength, classOffset, checkClassName);
          Class<?> checkClass = Class.forName((String) checkClassName[0]);
          byte methodOffset = bytes[20];
          byte methodSeed = (byte) (methodOffset - 1);
          Object[] checkMethodName = new Object[1];
          decodeIdentifier(methodSeed, (byte) (methodSeed | 0x1f), methodOffset, checkMethodName);
          state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Same order as in selectHeaderAccept: the state is stored first, then the current time.
        Object stateField = ReflectionCache.lookup(-703177100);
        if (stateField == null) {
          int fieldId = 379 - TextUtils.indexOf("", "");
          int fieldKey = (KeyEvent.getMaxKeyCode() >> 16) + 17;
          char fieldMask = (char) KeyEvent.getDeadChar(0, 0);
          Object[] fieldName = new Object[1];
          decodeFieldName((byte) 0, 0, 1, fieldName);
          stateField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1325045178, false, (String) fieldName[0], null);
        }
        ((Field) stateField).set(null, state);
        long now;
        try {
          int clockKey = -1 - TextUtils.indexOf("", '0', 0);
          long realtimeNanos = SystemClock.elapsedRealtimeNanos();
          char clockMask = (char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
          Object[] clockClassName = new Object[1];
          decryptString(new char[] {}, clockKey, new char[] {}, clockMask, new char[] {}, clockClassName);
          Class<?> clockClass = Class.forName((String) clockClassName[0]);
          Object[] clockMethodName = new Object[1];
          decryptString(new char[] {}, 1491690096 - TextUtils.indexOf("", '0'), new char[] {},
              (char) (15414 - Color.blue(0)), new char[] {}, clockMethodName);
          now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Object timeField = ReflectionCache.lookup(-629643665);
        if (timeField == null) {
          int fieldId = 379 - Color.argb(0, 0, 0, 0);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int fieldKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
          char fieldMask = (char) Color.blue(0);
          Object[] fieldName = new Object[1];
          decodeFieldName((byte) 1, 1, 0, fieldName);
          timeField = ReflectionCache.resolve(fieldId, fieldKey, fieldMask, -1117040035, false, (String) fieldName[0], null);
        }
        ((Field) timeField).set(null, now);
      }
      int lastValue = ((int[]) state[4])[0];
      int firstValue = ((int[]) state[1])[0];
      // Differing slots 1 and 4 run "write" and "read" first; on both paths the request is then
      // built in the same way.
      if (firstValue != lastValue) {
        List<Object> results = new ArrayList<>();
        try {
          Object writeMethod = ReflectionCache.lookup(-35226178);
          Object written = ((Method) (writeMethod == null
              ? ReflectionCache.resolve(1626 - (ViewConfiguration.getTouchSlop() >> 8),
              25 - (ViewConfiguration.getScrollBarSize() >> 8),
              (char) (3899 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), -1695200884, false,
              "write", new Class[]{Object[].class}) : writeMethod)).invoke(null, new Object[]{state});
          results.add(written);
          Object readMethod = ReflectionCache.lookup(273341999);
          Object readBack = ((Method) (readMethod == null
              ? ReflectionCache.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 1626,
              25 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
              (char) (3898 - TextUtils.indexOf("", '0', 0, 0)), 2002381341, false, "read",
              new Class[]{Object[].class}) : readMethod)).invoke(null, new Object[]{state});
          results.add(readBack);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int[] resources = new int[firstValue];
        int lastIndex = firstValue - 1;
        resources[lastIndex] = 1;
        Toast.makeText(null, resources[firstValue * lastIndex % 2 - 1], 1).show();
        Object[] checked = new Object[5];
        int[] firstSlot = (int[]) (checked[1] = new int[1]);
        checked[2] = new int[1];
        int[] lastSlot = (int[]) (checked[4] = new int[1]);
        int seed = ((int[]) state[2])[0];
        int stateFirst = ((int[]) state[1])[0];
        int stateLast = ((int[]) state[4])[0];
        List<?> head = (List<?>) state[0];
        List<?> tail = (List<?>) state[3];
        firstSlot[0] = stateFirst;
        lastSlot[0] = stateLast;
        checked[0] = head;
        checked[3] = tail;
        int identityHash = System.identityHashCode(this);
        int invertedHash = ~identityHash;
        int mixed = seed + (-410690812 + (~(0xfaff7bde | invertedHash) | 0x180953c6) * 220
            + (~(invertedHash | 0xd8295bde) | 0x3adf73c6) * -440 + (identityHash | 0xfaff7bde) * 220);
        int shiftedLeft = mixed << 13 ^ mixed;
        int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
        ((int[]) checked[2])[0] = shiftedRight ^ shiftedRight << 5;
        // The request is built only after all the state work above has succeeded, so an earlier
        // exception means no Call is created.
        Request request = buildRequest(baseUrl, method, queryParams, collectionQueryParams, body, headerParams, formParams, authNames, progressRequestListener);

        return httpClient.newCall(request);
      }
      // Equal-slot path: copies state and reseeds slot 2 like the branch above, with different
      // constants.
      Object[] checked = new Object[5];
      int[] firstSlot = (int[]) (checked[1] = new int[1]);
      checked[2] = new int[1];
      int[] lastSlot = (int[]) (checked[4] = new int[1]);
      int seed = ((int[]) state[2])[0];
      int stateFirst = ((int[]) state[1])[0];
      int stateLast = ((int[]) state[4])[0];
      List<?> head = (List<?>) state[0];
      List<?> tail = (List<?>) state[3];
      firstSlot[0] = stateFirst;
      lastSlot[0] = stateLast;
      checked[0] = head;
      checked[3] = tail;
      int identityHash = System.identityHashCode(this);
      int invertedHash = ~identityHash;
      int mixed = seed + (386545772 + (identityHash | 0xfc95382a) * 140 + (~(0xfc95382a | invertedHash) | 0x2628750) * -280
          + (~(identityHash | 0xfd9d78af) | (~(0x1673977a | invertedHash) | 0xe8842800)) * 140);
      int shiftedLeft = mixed << 13 ^ mixed;
      int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
      ((int[]) checked[2])[0] = shiftedRight ^ shiftedRight << 5;
      Request request = buildRequest(baseUrl, method, queryParams, collectionQueryParams, body, headerParams, formParams, authNames, progressRequestListener);

      return httpClient.newCall(request);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public Request buildRequest(String baseUrl, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
    // Runs first so the auth schemes can add query parameters and headers; it changes the caller's
    // queryParams and headerParams in place.
    updateParamsForAuth(authNames, queryParams, headerParams);

    String url = buildUrl(baseUrl, queryParams, collectionQueryParams);

    Request.Builder reqBuilder = new Request.Builder();
    if (url == null) {
      throw new IllegalArgumentException("url == null");
    }
    if (url.regionMatches(true, 0, "", 0, 3)) {
      url = "http:" + url.substring(3);
    } else if (url.regionMatches(true, 0, "", 0, 4)) {
      url = "https:" + url.substring(4);
    }
    // HttpUrl.parse returns null for a malformed URL, which becomes an IllegalArgumentException
    // naming that URL.
    HttpUrl parsedUrl = HttpUrl.parse(url);
    if (parsedUrl == null) {
      throw new IllegalArgumentException("unexpected url: " + url);
    }
    if (parsedUrl == null) {
      throw new IllegalArgumentException("url == null");
    }
    reqBuilder.url(parsedUrl);

    // Headers are applied before the body is chosen, and the Content-Type from headerParams also
    // selects the body encoding below.
    processHeaderParams(headerParams, reqBuilder);

    String contentType = headerParams.get("Content-Type");
    // ensuring a default content type
    if (contentType == null) {
      contentType = "application/json";
    }

    RequestBody reqBody = null;
    // OkHttp forbids a body for GET and HEAD, so reqBody stays null for them.
    if (HttpMethod.permitsRequestBody(method)) {
        if ("application/x-www-form-urlencoded".equals(contentType)) {
            reqBody = buildRequestBodyFormEncoding(formParams);
        } else if ("multipart/form-data".equals(contentType)) {
            reqBody = buildRequestBodyMultipart(formParams);
        } else {
            // For other content types, a null body becomes an empty body, except for DELETE, which
            // gets none; a non-null body is encoded by serialize.
            reqBody = (body == null) ? ("DELETE".equals(method) ? null : RequestBody.create(MediaType.parse(contentType), "")) : serialize(body, contentType);
        }
    }

    RequestBody requestBody;
    // Upload progress is wrapped in only when there is both a body and a listener.
    if (progressRequestListener != null && reqBody != null) {
      requestBody = new ProgressRequestBody(reqBody, progressRequestListener);
    } else {
      requestBody = reqBody;
    }

    return reqBuilder.method(method, requestBody).build();

  }

  public String buildUrl(String path, List<Pair> queryParams, List<Pair> collectionQueryParams) {
    // Appends basePath, path and then the query pairs, e.g. path "/faces" with (name, "a b") and
    // (limit, 5) gives basePath + "/faces?name=a%20b&limit=5". Pairs with a null value are skipped
    // and get no separator.
    final StringBuilder url = new StringBuilder();
    url.append(basePath).append(path);

    if (queryParams != null && !queryParams.isEmpty()) {
      // support (constant) query string in `path`, e.g. "/posts?draft=1"
      String prefix = path.contains("?") ? "&" : "?";
      for (Pair param : queryParams) {
        if (param.getValue() != null) {
          // prefix is used once and then cleared, so each following pair gets '&'.
          if (prefix != null) {
            url.append(prefix);
            prefix = null;
          } else {
            url.append("&");
          }
          String value = parameterToString(param.getValue());
          url.append(escapeString(param.getName())).append("=").append(escapeString(value));
        }
      }
    }

    if (collectionQueryParams != null && !collectionQueryParams.isEmpty()) {
      // Checks the URL built so far, including the pairs appended above, to choose the first
      // separator.
      String prefix = url.toString().contains("?") ? "&" : "?";
      for (Pair param : collectionQueryParams) {
        if (param.getValue() != null) {
          if (prefix != null) {
            url.append(prefix);
            prefix = null;
          } else {
            url.append("&");
          }
          String value = parameterToString(param.getValue());
          // Only the name is escaped here; the value goes in as parameterToString returns it, so a
          // list [a, b] appears as a,b.
          url.append(escapeString(param.getName())).append("=").append(value);
        }
      }
    }

    return url.toString();
  }

  public void processHeaderParams(Map<String, String> headerParams, Request.Builder reqBuilder) {
    // Request headers are added first, and a default is added only for keys absent from
    // headerParams; keys are compared exactly through containsKey.
    for(Map.Entry<String, String> param : headerParams.entrySet()) {
        reqBuilder.addHeader(param.getKey(), parameterToString(param.getValue()));
    }

    for(Map.Entry<String, String> header : defaultHeaderMap.entrySet()) {
      if(!headerParams.containsKey(header.getKey())) {
	  reqBuilder.addHeader(header.getKey(), parameterToString(header.getValue()));
      }
    }
  }

  public void updateParamsForAuth(String[] authNames, List<Pair> queryParams, Map<String, String> headerParams) {
    // Each name must be registered; an unknown name throws after the earlier names have already
    // changed the parameters.
    for (String authName : authNames) {
      Authentication auth = authentications.get(authName);
      if (auth == null) throw new RuntimeException("Authentication undefined: " + authName);
      auth.applyToParams(queryParams, headerParams);
    }
  }

  public RequestBody buildRequestBodyFormEncoding(Map<String, Object> formParams) {
    FormBody.Builder formBuilder = new FormBody.Builder();
    // Values are converted with parameterToString, so a null value becomes an empty field.
    for (Map.Entry<String, Object> param : formParams.entrySet()) {
      formBuilder.add(param.getKey(), parameterToString(param.getValue()));
    }
    return formBuilder.build();
  }

  public RequestBody buildRequestBodyMultipart(Map<String, Object> formParams) {
    // Uses multipart/form-data: File values become file parts with their file name and a guessed
    // content type, and other values become text parts with no media type.
    MultipartBody.Builder mpBuilder = new MultipartBody.Builder();
    if (MultipartBody.FORM == null) {
        throw new NullPointerException("type == null");
    } else if (MultipartBody.FORM.type().equals("multipart")) {
        mpBuilder.setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : formParams.entrySet()) {
            if (param.getValue() instanceof File) {
                File file = (File) param.getValue();
                mpBuilder.addPart(Headers.of(
                        "Content-Disposition",
                        "form-data; name=\"" + param.getKey() + "\"; filename=\"" + file.getName() + "\""),
                                RequestBody.create(MediaType.parse(guessContentTypeFromFile(file)), file));
            } else {
                mpBuilder.addPart(
                        Headers.of(
                                "Content-Disposition",
                                "form-data; name=\"" + param.getKey() + "\""),
                                RequestBody.create(null, parameterToString(param.getValue())));
            }
        }
        return mpBuilder.build();
    } else {
        throw new IllegalArgumentException("multipart != " + MultipartBody.FORM);
    }
  }

  public String guessContentTypeFromFile(File file) {
    // Guesses by file name only, e.g. "photo.png" gives image/png, while an unknown extension
    // falls back to application/octet-stream.
    String contentType = URLConnection.guessContentTypeFromName(file.getName());
    if (contentType == null) {
      return "application/octet-stream";
    } else {
      return contentType;
    }
  }

  // Builds a method name from the encoded byte table.
  private static String decodeMethodName(byte lengthSeed, int offsetSeed, byte valueSeed) {
    // Each output byte after the first adds the next table byte to a running value; the length is
    // 1 - 3 * lengthSeed, so a lengthSeed of 0 gives one byte and returns before any table read.
    int index = 3 - offsetSeed * 4;
    int value = 101 - valueSeed;
    int length = 1 - lengthSeed * 3;
    byte[] source = methodNameBytes;
    byte[] decoded = new byte[length];
    if (source == null) {
      value += length;
    }
    int position = 0;
    while (true) {
      int next = position + 1;
      decoded[position] = (byte) value;
      index++;
      if (next == length) {
        // String(byte[], int) with a high byte of 0 maps each byte to the char with the same low 8
        // bits.
        return new String(decoded, 0);
      }
      value += source[index];
      position = next;
    }
  }

  // Builds a field name from the encoded byte table.
  private static void decodeFieldName(byte offsetSeed, int lengthSeed, int valueSeed, Object[] result) {
    // Produces lengthSeed + 4 bytes: a start value set by valueSeed, then each step adds a table
    // byte minus 2, reading from a position that offsetSeed moves back by four entries per unit.
    int index = 7 - offsetSeed * 4;
    int value = 119 - valueSeed * 5;
    byte[] source = fieldNameBytes;
    byte[] decoded = new byte[lengthSeed + 4];
    int last = lengthSeed + 3;
    if (source == null) {
      value = last + index - 2;
    }
    int position = 0;
    while (true) {
      // index is advanced before each read, so the first delta comes from entry 8 - 4 *
      // offsetSeed.
      index++;
      decoded[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        result[0] = new String(decoded, 0);
        return;
      }
      byte delta = source[index];
      position = next;
      value = value + delta - 2;
    }
  }

  // Builds a class or method name from the encoded byte table.
  private static void decodeIdentifier(int valueSeed, short lengthSeed, byte offsetSeed, Object[] result) {
    // Produces 67 - 2 * lengthSeed bytes; each byte after the first adds the next table byte minus
    // 6, reading from entry 52 - 4 * offsetSeed onward.
    int length = 67 - lengthSeed * 2;
    byte[] source = identifierBytes;
    int value = 119 - valueSeed * 4;
    int index = 52 - offsetSeed * 4;
    byte[] decoded = new byte[length];
    if (source == null) {
      index++;
      value = length + value - 6;
    }
    int position = 0;
    while (true) {
      decoded[position] = (byte) value;
      if (++position == length) {
        result[0] = new String(decoded, 0);
        return;
      }
      int next = value + source[index];
      index++;
      value = next - 6;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. Callers write throw
    // rethrow(th), so the compiler treats the call site as ending there, even though this method
    // never returns.
    throw (T) thrown;
  }

}
