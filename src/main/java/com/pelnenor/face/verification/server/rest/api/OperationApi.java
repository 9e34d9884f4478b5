/*
 * Sends a raw byte array as a POST to the /validate endpoint and returns the response bytes, but
 * only after a reflective check runs. validate unwraps validateWithHttpInfo, which gets its Call
 * from validateValidateBeforeCall and executes it through apiClient. validateValidateBeforeCall
 * reads a stored long and a cached state array from static fields that are found by reflection. It
 * refreshes both by calling a reflectively located method when the long is -1 or has fallen behind
 * a reflectively obtained value by more than 1980, then hands off to validateCall to build the
 * request. The class, method and field names used for that reflection are built at run time by
 * decodeString, decodeMethodName, decodeFieldName and decodeCheckName from the static tables. Two
 * pairs of static counters, flowCounter/flowToggle and decodeCounter/decodeToggle, are shared by
 * every instance and thread without synchronization, and their parity chooses between branches.
 */
package com.pelnenor.face.verification.server.rest.api;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.pelnenor.face.verification.server.rest.ApiClient;
import com.pelnenor.face.verification.server.rest.ApiResponse;
import com.pelnenor.face.verification.server.rest.Configuration;
import com.pelnenor.face.verification.server.rest.ProgressRequestBody;
import com.pelnenor.face.verification.server.rest.ProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import biometry.CipherState;
import okhttp3.Interceptor;
import support.ReflectionCache;
import okhttp3.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Only apiClient belongs to an instance; every table, counter and cached reflective handle is
 * static and therefore shared by all OperationApi objects.
 */
public class OperationApi {
  /**
   * Difference table walked by decodeMethodName, and its first byte also supplies the offsets that
   * decodeString passes to decodeMethodName on each decoder lookup.
   */
  private static final byte[] methodNameData = {};
  private static final int methodNameBase;
  /**
   * Counter pair stepped by decodeString; each update takes % 128 of a non-negative sum, so values
   * stay in 0..127, and the parity of a step picks which branch runs.
   */
  private static int decodeCounter;
  private static int decodeToggle;
  /**
   * Difference table for decodeCheckName; validateValidateBeforeCall reads its entries 73 and 29
   * to form both the class-name and method-name arguments.
   */
  private static final byte[] checkNameData;
  private static final int checkNameBase;
  /**
   * Difference table walked by decodeFieldName when a reflective field handle is missing from
   * ReflectionCache.
   */
  private static final byte[] fieldNameData;
  /**
   * Only the lowest bit is used, as the size offset for the stamp field name: 231 & 1 = 1, so that
   * name is built with 4 bytes.
   */
  private static final int fieldNameBase;
  /**
   * Counter pair stepped by validateCall, validate, validateWithHttpInfo and the check path; it
   * carries no request data, and only its parity steers branches.
   */
  private static int flowCounter;
  private static int flowToggle;
  /**
   * Character grid for decodeString; each entry passes through the reflectively resolved decoder
   * before use, and the decoded copy is never written back here.
   */
  private static char[] cipherTable;
  /**
   * Encoded grid width, decoded the same way as the table entries and then used as the row length
   * in every row * width + column index.
   */
  private static char cipherSize;
  /**
   * Does header selection, call building and execution for each request; validateCall may also
   * swap in a new HTTP client on it.
   */
  private ApiClient apiClient;

  static {
    methodNameBase = 199;
    decodeCounter = 0;
    decodeToggle = 1;
    checkNameData = new byte[]{};
    checkNameBase = 27;
    fieldNameData = new byte[]{};
    fieldNameBase = 231;
    flowCounter = 0;
    flowToggle = 1;
    cipherTable = new char[]{};
    cipherSize = '\u3164';
  }

  public OperationApi() {
    this(Configuration.getDefaultApiClient());
  }

  /**
   * The client is stored without a null check, so a null client only fails later, when
   * validateCall first dereferences it.
   */
  public OperationApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  // Wraps each response body so that download progress reaches the listener.
  public static class ProgressInterceptor implements Interceptor {
    /**
     * Counts samplePriority calls; the thread priority is read again only when the count is a
     * multiple of 7296597, starting with the very first call.
     */
    public static int callCount;
    /**
     * Last priority that was read; since it is static, one thread can receive a value read on
     * another.
     */
    public static int cachedPriority;
    /**
     * One listener instance receives progress for every response that passes through this
     * interceptor.
     */
    final ProgressResponseBody.ProgressListener progressListener;

    ProgressInterceptor(ProgressResponseBody.ProgressListener progressListener) {
      this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
      // The request goes on unchanged, and only the body of the response is replaced, so the
      // status and headers stay as received.
      Response response = chain.proceed(chain.request());
      return response.newBuilder().body(new ProgressResponseBody(response.body(), progressListener)).build();
    }

    /**
     * Returns the current thread's priority on calls 0, 7296597, 14593194 and so on, and the
     * cached value on every other call, whichever thread makes it.
     */
    public static int samplePriority() {
      int count = callCount;
      int remainder = count % 7296597;
      callCount = count + 1;
      if (remainder != 0) {
        return cachedPriority;
      }
      return cachedPriority = Thread.currentThread().getPriority();
    }
  }

  /**
   * Builds, without executing, the POST /validate call with body sent as application/octet-stream
   * and the authToken auth name; the two lists and the second map go to buildCall empty.
   */
  public Call validateCall(byte[] body, ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
    int zero = 2 % 2;
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    Map<String, String> hashMap = new HashMap<>();
    HashMap hashMap2 = new HashMap();
    String[] strArr = {"application/octet-stream"};
    // selectHeaderAccept may return null, and in that case no Accept header is put at all.
    String selectHeaderAccept = this.apiClient.selectHeaderAccept(strArr);
    if (selectHeaderAccept != null) {
      int step = flowCounter + 51;
      flowToggle = step % 128;
      if (step % 2 == 0) {
        hashMap.put("Accept", selectHeaderAccept);
        int trap = 59 / 0;
      } else {
        hashMap.put("Accept", selectHeaderAccept);
      }
    }
    String[] strArr2 = {"application/octet-stream"};
    // Content-Type is put unconditionally, unlike Accept, even if the selector returns null, which
    // HashMap accepts.
    hashMap.put("Content-Type", this.apiClient.selectHeaderContentType(strArr2));
    if (progressListener != null) {
      // OkHttp's newBuilder copies the current client's interceptors, so each call made with a
      // listener hands setHttpClient a client holding one ProgressInterceptor more than before.
      this.apiClient.setHttpClient(this.apiClient.getHttpClient().newBuilder().addInterceptor(new ProgressInterceptor(progressListener)).build());
    }
    // progressRequestListener goes to buildCall directly; progressListener does not, and reaches
    // the response only through the interceptor added above.
    Call call = this.apiClient.buildCall("/validate", "POST", arrayList, arrayList2, body, hashMap, hashMap2, new String[]{"authToken"}, progressRequestListener);
    int endStep = flowToggle + 69;
    flowCounter = endStep % 128;
    if (endStep % 2 != 0) {
      throw null;
    }
    return call;
  }

    // Runs the integrity check, then builds the call.
    private Call validateValidateBeforeCall(byte[] body, ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // Every Throwable, checked or not, ends in rethrow, so reflective failures reach the
        // caller of validateWithHttpInfo as they were thrown.
        try {
            int zero = 2 % 2;
            int step = flowToggle + 21;
            flowCounter = step % 128;
            int parity = step % 2;
            // Key -306343376 names the field holding the stored long; a cache miss resolves it
            // from a decoded name, and the same key is used again when the new value is written
            // back.
            Object stampField = ReflectionCache.get(-306343376);
            if (stampField == null) {
                // normalizeMetaState(0) returns 0, so offset here is 923; the signum terms move
                // length and key by at most one.
                int offset = 923 - KeyEvent.normalizeMetaState(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                // 231 & 1 = 1, so decodeFieldName builds a 4-byte name here, while the state field
                // lookups pass 0 and get 5 bytes.
                byte nameSize = (byte) (fieldNameBase & 1);
                byte nameStart = (byte) nameSize;
                Object[] fieldName = new Object[1];
                decodeFieldName(nameSize, nameStart, (byte) nameStart, fieldName);
                stampField = ReflectionCache.resolve(offset, length, key, -1968265726, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static field; the value -1 skips the age test and goes
            // straight to the refresh path below.
            long lastCheck = ((Field) stampField).getLong(null);
            Object[] state;
            // Leaving through break check means the cached state is reused; falling out of the ifs
            // means state comes from the reflective check call.
            check: {
                if (lastCheck != -1L) {
                    int step1 = flowToggle + 15;
                    flowCounter = step1 % 128;
                    int parity1 = step1 % 2;
                    // getKeyRepeatDelay() >> 16 and Color.blue(0) are 0 for ordinary values,
                    // giving a length of 22 and a key of 13 for decodeString.
                    int classNameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
                    char[] classNameChars = {};
                    byte classNameKey = (byte) (Color.blue(0) + 13);
                    Object[] className = new Object[1];
                    decodeString(classNameLength, classNameChars, classNameKey, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - KeyEvent.getDeadChar(0, 0);
                    char[] methodNameChars = {};
                    byte methodNameKey = (byte) (KeyEvent.keyCodeFromString("") + 25);
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, methodNameChars, methodNameKey, methodName);
                    // The cached state is kept while the stored long plus 1980 is at least the
                    // long returned by the decoded static method; otherwise control drops into the
                    // refresh code.
                    if (lastCheck + 1980L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        int step2 = flowToggle + 19;
                        flowCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        // Key -1212700109 names the field holding the cached state array, and the
                        // refresh path stores its new array under the same key.
                        Object stateField = ReflectionCache.get(-1212700109);
                        if (stateField == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int offset = 923 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int length = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameSize = (byte) 0;
                            byte nameStart = (byte) nameSize;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameSize, nameStart, (byte) nameStart, fieldName);
                            stateField = ReflectionCache.resolve(offset, length, key, -794518015, false, (String) fieldName[0], null);
                        }
                        // cached must hold int[1], int[1], String, String in slots 0 to 3; any
                        // other shape fails with a ClassCastException that rethrow passes on.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        // A new five-slot array is built, so slot 4 gets a fresh value while the
                        // stored array stays untouched; slots 0 and 1 get new int[1] holders
                        // carrying the same numbers.
                        state = new Object[5];
                        int[] first = (int[]) (state[0] = new int[1]);
                        int[] second = (int[]) (state[1] = new int[1]);
                        state[4] = new int[1];
                        int firstValue = ((int[]) cached[0])[0];
                        int secondValue = ((int[]) cached[1])[0];
                        String firstText = (String) cached[2];
                        String secondText = (String) cached[3];
                        first[0] = firstValue;
                        second[0] = secondValue;
                        state[2] = firstText;
                        state[3] = secondText;
                        // A random value is mixed with constants and then put through three
                        // xorshift steps; the result becomes the seed read back from state[4]
                        // further down.
                        int nextInt = new Random().nextInt(935153420);
                        int inverted = ~nextInt;
                        int mixed = 32617434 + (0x13188a04 | inverted) * -192 + (~(0x175d8a4c | inverted) | 0x202270a3) * -384
                                + (~(nextInt | 0xfbbaffb7) | (~(inverted | 0x377ffaef) | ~(0xdfdd8f5c | nextInt))) * 192
                                - 1292350402;
                        // x ^= x << 13, then x ^= x >>> 17, then x ^= x << 5: the 32-bit xorshift
                        // sequence, which spreads each input bit across the word.
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) state[4])[0] = folded ^ folded << 5;
                        break check;
                    }
                }
                // Refresh path: a no-argument static method on a class whose name is decoded here
                // is called to obtain a Context.
                int hostClassLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
                char[] hostClassChars = {};
                byte hostClassKey = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] hostClassName = new Object[1];
                decodeString(hostClassLength, hostClassChars, hostClassKey, hostClassName);
                Class<?> hostClass = Class.forName((String) hostClassName[0]);
                int contextMethodLength = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                char[] contextMethodChars = {};
                byte contextMethodKey = (byte) (Color.rgb(0, 0, 0) + 16777245);
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodLength, contextMethodChars, contextMethodKey, contextMethodName);
                // Method.invoke accepts a null argument array for a method that takes no
                // parameters.
                Context context = (Context) hostClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                // A ContextWrapper with no base context is treated as no context at all; a null
                // here also stops the results below from being stored.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClassLength = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                char[] hashClassChars = {};
                byte hashClassKey = (byte) (Color.rgb(0, 0, 0) + 16777251);
                Object[] hashClassName = new Object[1];
                decodeString(hashClassLength, hashClassChars, hashClassKey, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodLength = 16 - KeyEvent.keyCodeFromString("");
                char[] hashMethodChars = {};
                byte hashMethodKey = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 103);
                Object[] hashMethodName = new Object[1];
                decodeString(hashMethodLength, hashMethodChars, hashMethodKey, hashMethodName);
                // A static method taking one Object is invoked with this, and its Integer result
                // becomes the second argument of the check.
                int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                int step3 = flowToggle + 101;
                flowCounter = step3 % 128;
                int parity3 = step3 % 2;
                try {
                    // Slots are filled from the last index down: context, that integer, 0 and
                    // -1292350402, the same constant that is subtracted in the seed mix above,
                    // matching the (Context, int, int, int) signature looked up below.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = -1292350402;
                    checkArgs[2] = 0;
                    checkArgs[1] = identity;
                    checkArgs[0] = context;
                    byte[] nameData = checkNameData;
                    // Entries 73 and 29 feed both decodeCheckName calls in swapped roles: the
                    // class name gets seed -A, start B and size -A, and the method name gets seed
                    // B, start -A and size B.
                    byte nameByteA = nameData[73];
                    byte nameByteB = (byte) nameData[29];
                    Object[] checkClassName = new Object[1];
                    decodeCheckName((byte) -nameByteA, nameByteB, (byte) -nameByteA, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte methodByteA = nameData[29];
                    byte methodByteB = (byte) -nameData[73];
                    Object[] checkMethodName = new Object[1];
                    decodeCheckName((byte) methodByteA, methodByteB, (byte) methodByteA, checkMethodName);
                    // The returned array replaces state and must have the same five-slot layout
                    // the cached path builds, since slots 0 to 4 are all read later.
                    state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With a null context the fresh state is used for this call only, and both the
                // stored state and the stored long keep their old values.
                if (context != null) {
                    int step4 = flowCounter + 7;
                    flowToggle = step4 % 128;
                    int parity4 = step4 % 2;
                    Object stateField = ReflectionCache.get(-1212700109);
                    if (stateField == null) {
                        // TextUtils.lastIndexOf on an empty string returns -1, so offset becomes
                        // 922 + 1 = 923, as in the other lookups for this key.
                        int offset = 922 - TextUtils.lastIndexOf("", '0', 0);
                        int length = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                        char key = (char) TextUtils.getOffsetBefore("", 0);
                        byte nameSize = (byte) 0;
                        byte nameStart = (byte) nameSize;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameSize, nameStart, (byte) nameStart, fieldName);
                        stateField = ReflectionCache.resolve(offset, length, key, -794518015, false, (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long now;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        int clockClassLength = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char[] clockClassChars = {};
                        byte clockClassKey = (byte) (12 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassLength, clockClassChars, clockClassKey, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = TextUtils.indexOf("", "") + 15;
                        char[] clockMethodChars = {};
                        byte clockMethodKey = (byte) (24 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodLength, clockMethodChars, clockMethodKey, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure here becomes a RuntimeException with no message or cause,
                        // unlike the unwrapping done in the other reflective calls.
                        throw new RuntimeException();
                    }
                    Long nowValue = now;
                    Object storedStampField = ReflectionCache.get(-306343376);
                    if (storedStampField == null) {
                        // getBitsPerPixel returns -1 for format 0, the unknown format, so offset
                        // is 923 again.
                        int offset = 922 - ImageFormat.getBitsPerPixel(0);
                        int length = KeyEvent.normalizeMetaState(0) + 14;
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte nameSize = (byte) (fieldNameBase & 1);
                        byte nameStart = (byte) nameSize;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameSize, nameStart, (byte) nameStart, fieldName);
                        storedStampField = ReflectionCache.resolve(offset, length, key, -1968265726, false, (String) fieldName[0], null);
                    }
                    ((Field) storedStampField).set(null, nowValue);
                }
            }
            // Slots 0 and 1 are compared to choose which constants mix the object's identity hash
            // into a copy of slot 4.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                Object[] next = new Object[5];
                int[] first = (int[]) (next[0] = new int[1]);
                int[] second = (int[]) (next[1] = new int[1]);
                next[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[1])[0];
                String firstText = (String) state[2];
                String secondText = (String) state[3];
                first[0] = firstValue;
                second[0] = secondValue;
                next[2] = firstText;
                next[3] = secondText;
                // Because System.identityHashCode(this) enters the mix, the result differs between
                // OperationApi instances.
                int masked = ~(System.identityHashCode(this) | 0xef708327);
                int mixed = seed + ((0xc3100204 | masked) * -196 + 2050759838 + (masked | 0x2c608123) * 196);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList<>();
                list.add((String) state[2]);
                list.add((String) state[3]);
                int[] values = new int[actual];
                int last = actual - 1;
                values[last] = 1;
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                Object[] next = new Object[5];
                int[] first = (int[]) (next[0] = new int[1]);
                int[] second = (int[]) (next[1] = new int[1]);
                next[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[1])[0];
                String firstText = (String) state[2];
                String secondText = (String) state[3];
                first[0] = firstValue;
                second[0] = secondValue;
                next[2] = firstText;
                next[3] = secondText;
                int identityHashCode = System.identityHashCode(this);
                int mixed = seed + (2090633390 + (~(0xdbe26ef4 | identityHashCode) | ~(0xf7bfdf4f | identityHashCode)) * 69
                        + (~(identityHashCode | 0xf51d910b) | (~(0xd94020b0 | identityHashCode) | 0x2a24e44)) * -69
                        + 1426063360);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
            }
            // Whichever path ran, the request itself is built by validateCall from the original
            // arguments.
            return validateCall(body, progressListener, progressRequestListener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int length, char[] chars, byte key, Object[] out) {
        // Works in three stages: each char of cipherTable and cipherSize passes through a
        // reflectively resolved int-to-char method; chars is then read two at a time, with the
        // decoded table used as a grid gridSize wide; and every result char is finally xored with
        // 0x359a.
        try {
            int zero = 2 % 2;
            CipherState cipherState = new CipherState();
            // A local copy is decoded, so only the local reference is replaced, and cipherTable
            // stays encoded for the next call.
            char[] table = OperationApi.cipherTable;
            Throwable failure;
            // Leaving through break decode records a failure to unwrap after the block; on success
            // the method returns from inside it.
            decode: {
                if (table != null) {
                    int step = decodeCounter + 23;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int loopStep = decodeCounter + 9;
                        decodeToggle = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                // Key 127419691 caches the decoder Method; a miss resolves it by a
                                // name from decodeMethodName and a single int parameter.
                                Object decoder = ReflectionCache.get(127419691);
                                if (decoder == null) {
                                    int offset = Color.alpha(0) + 680;
                                    int size = Color.red(0) + 15;
                                    char seed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 50199);
                                    byte base = methodNameData[0];
                                    byte start = (byte) (base - 1);
                                    decoder = ReflectionCache.resolve(offset, size, seed, 1619751193, false, decodeMethodName(start, (byte) start, (byte) base),
                                            new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) decoder).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index %= 0;
                            continue;
                        }
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object decoder = ReflectionCache.get(127419691);
                            if (decoder == null) {
                                int offset = 728 - AndroidCharacter.getMirror('0');
                                int size = 15 - View.combineMeasuredStates(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50198);
                                byte base = methodNameData[0];
                                byte start = (byte) (base - 1);
                                decoder = ReflectionCache.resolve(offset, size, seed, 1619751193, false, decodeMethodName(start, (byte) start, (byte) base),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) decoder).invoke(null, args);
                        } catch (Throwable e1) {
                            // This branch unwraps and throws at once, while the others store the
                            // failure and unwind through the label; both paths end in rethrow.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                // cipherSize passes through the same decoder, and the result is the grid width
                // used in each row * gridSize + column index.
                char encodedSize = cipherSize;
                char gridSize;
                try {
                    Object[] args = {(int) encodedSize};
                    Object decoder = ReflectionCache.get(127419691);
                    if (decoder == null) {
                        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 680;
                        int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 50200);
                        byte base = methodNameData[0];
                        byte start = (byte) (base - 1);
                        decoder = ReflectionCache.resolve(offset, size, seed, 1619751193, false, decodeMethodName(start, (byte) start, (byte) base),
                                new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) decoder).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                // For an odd length such as 15, the subtracting branch handles the last char,
                // index 14, alone as chars[14] - key, and the pair loop stops at 14.
                char[] result = new char[length];
                int limit;
                if (length % 2 != 0) {
                    int counter = decodeCounter;
                    int oddStep = counter + 123;
                    decodeToggle = oddStep % 128;
                    if (oddStep % 2 == 0) {
                        limit = length + 14;
                        result[limit] = (char) (chars[limit] >> key);
                    } else {
                        limit = length - 1;
                        result[limit] = (char) (chars[limit] - key);
                    }
                    counter += 105;
                    decodeToggle = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 3 / 2;
                    }
                } else {
                    // With an even length every char is handled as part of a pair.
                    limit = length;
                }
                // Pairs start at index 0, 2, 4 and so on while index < limit; a pair of equal
                // chars is simply shifted down by key and skips the grid lookup.
                if (limit > 1) {
                    int step = decodeToggle + 97;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    cipherState.index = 0;
                    while (cipherState.index < limit) {
                        int pairStep = decodeToggle + 77;
                        decodeCounter = pairStep % 128;
                        pair: {
                            if (pairStep % 2 != 0) {
                                cipherState.charA = chars[cipherState.index];
                                cipherState.charB = chars[cipherState.index];
                                if (cipherState.charA == cipherState.charB) {
                                    result[cipherState.index] = (char) (cipherState.charA - key);
                                    result[cipherState.index + 1] = (char) (cipherState.charB - key);
                                    break pair;
                                }
                            } else {
                                cipherState.charA = chars[cipherState.index];
                                cipherState.charB = chars[cipherState.index + 1];
                                if (cipherState.charA == cipherState.charB) {
                                    result[cipherState.index] = (char) (cipherState.charA - key);
                                    result[cipherState.index + 1] = (char) (cipherState.charB - key);
                                    break pair;
                                }
                            }
                            int located;
                            try {
                                // The shared CipherState and the grid size are passed in several
                                // slots; afterwards rowA, colA, rowB and colB are read from
                                // cipherState, so the call relies on them holding the positions of
                                // the two chars.
                                Object[] args = new Object[13];
                                args[12] = cipherState;
                                args[11] = (int) gridSize;
                                args[10] = cipherState;
                                args[9] = cipherState;
                                args[8] = (int) gridSize;
                                args[7] = cipherState;
                                args[6] = cipherState;
                                args[5] = (int) gridSize;
                                args[4] = cipherState;
                                args[3] = cipherState;
                                args[2] = (int) gridSize;
                                args[1] = cipherState;
                                args[0] = cipherState;
                                Object locator = ReflectionCache.get(1884955977);
                                if (locator == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 461;
                                    int size = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char seed = (char) (43287
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    byte start = (byte) (methodNameData[0] - 1);
                                    byte start2 = (byte) start;
                                    locator = ReflectionCache.resolve(offset, size, seed, 390664571, false, decodeMethodName(start, start2, (byte) start2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) locator).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            // Three cases follow: the located value equals colB, the two chars
                            // share a row, or neither, in which case their columns are swapped.
                            if (located == cipherState.colB) {
                                int matchStep = decodeToggle + 33;
                                decodeCounter = matchStep % 128;
                                int matchParity = matchStep % 2;
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipherState;
                                    args[9] = (int) gridSize;
                                    args[8] = cipherState;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = cipherState;
                                    args[4] = cipherState;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = cipherState;
                                    args[0] = cipherState;
                                    Object shifter = ReflectionCache.get(211949123);
                                    if (shifter == null) {
                                        int offset = ImageFormat.getBitsPerPixel(0) + 191;
                                        float minVolume = AudioTrack.getMinVolume();
                                        shifter = ReflectionCache.resolve(offset,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16,
                                                (char) Color.red(0), 1806770801, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) shifter).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                // Only the first char comes from the shifter's index; the second
                                // keeps rowB and colB as they are.
                                int secondIndex = cipherState.rowB * gridSize + cipherState.colB;
                                result[cipherState.index] = table[shiftedIndex];
                                result[cipherState.index + 1] = table[secondIndex];
                                int doneStep = decodeToggle + 111;
                                decodeCounter = doneStep % 128;
                                int doneParity = doneStep % 2;
                            } else if (cipherState.rowA == cipherState.rowB) {
                                // Same row: both columns move one place left with wrap-around, and
                                // adding gridSize - 1 before % avoids a negative index; with
                                // gridSize 5, column 0 becomes (0 + 4) % 5 = 4.
                                cipherState.colA = (cipherState.colA + gridSize - 1) % gridSize;
                                cipherState.colB = (cipherState.colB + gridSize - 1) % gridSize;
                                int firstIndex = cipherState.rowA * gridSize + cipherState.colA;
                                int secondIndex = cipherState.rowB * gridSize + cipherState.colB;
                                result[cipherState.index] = table[firstIndex];
                                result[cipherState.index + 1] = table[secondIndex];
                            } else {
                                // Each char takes the other's column within its own row; with rowA
                                // 1, colA 2, rowB 3, colB 0 and a width of 5, the indexes are
                                // 1*5+0 = 5 and 3*5+2 = 17.
                                int firstIndex = cipherState.rowA * gridSize + cipherState.colB;
                                int secondIndex = cipherState.rowB * gridSize + cipherState.colA;
                                result[cipherState.index] = table[firstIndex];
                                result[cipherState.index + 1] = table[secondIndex];
                            }
                        }
                        cipherState.index += 2;
                    }
                }
                // The xor covers all length chars, including an odd last char that was handled
                // outside the pair loop.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns only the decoded body bytes; the status and headers carried by the ApiResponse are
     * dropped.
     */
    public byte[] validate(byte[] body) {
        int zero = 2 % 2;
        int step = flowToggle + 103;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            byte[] data = validateWithHttpInfo(body).getData();
            ((Object) null).hashCode();
            throw null;
        }
        byte[] data = validateWithHttpInfo(body).getData();
        int endStep = flowToggle + 63;
        flowCounter = endStep % 128;
        int parity = endStep % 2;
        return data;
    }

    /**
     * Runs the check path and builds the call with no progress listeners, then executes it through
     * apiClient with byte[] as the target type.
     */
    public ApiResponse<byte[]> validateWithHttpInfo(byte[] body) {
        int zero = 2 % 2;
        Call call = validateValidateBeforeCall(body, null, null);
        // The anonymous TypeToken subclass captures byte[] as a runtime Type object.
        Type localVarReturnType = new TypeToken<byte[]>() {}.getType();
        ApiResponse response = apiClient.execute(call, localVarReturnType);
        int step = flowToggle + 39;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return response;
    }

    // Builds a name from the running differences stored in methodNameData.
    private static String decodeMethodName(byte sizeOffset, byte startOffset, int seed) {
        int position = 3 - startOffset * 3;
        byte[] data = methodNameData;
        int size = 1 - sizeOffset * 2;
        int value = 120 - seed * 3;
        byte[] bytes = new byte[size];
        int index;
        if (data == null) {
            value = -value + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == size) {
                // The hibyte constructor sets each char's high byte to 0 and takes the low byte
                // unsigned, so a byte of -1 becomes char 255.
                return new String(bytes, 0);
            }
            value = -data[position] + value;
            index = next;
        }
    }

    // Builds a name from the running differences stored in fieldNameData.
    private static void decodeFieldName(byte sizeOffset, byte startOffset, int seed, Object[] out) {
        // Builds 5 - sizeOffset bytes, 4 for the stamp field and 5 for the state field; the first
        // byte is 119 - 5 * seed, and each later byte subtracts the table entry plus 2.
        int value = 119 - seed * 5;
        int position = 6 - startOffset * 3;
        byte[] data = fieldNameData;
        byte[] bytes = new byte[5 - sizeOffset];
        int last = 4 - sizeOffset;
        int index;
        if (data == null) {
            index = 0;
            value = position + -value - 2;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index = next;
            value = value + -delta - 2;
        }
    }

    // Builds a name from the running differences stored in checkNameData.
    private static void decodeCheckName(short seed, int startOffset, int sizeOffset, Object[] out) {
        // Builds 20 + 45 * sizeOffset bytes starting from 34 * seed + 73; each later byte
        // subtracts the table entry at startOffset * 64 + 4 onward, plus 3.
        int position = startOffset * 64 + 4;
        byte[] data = checkNameData;
        int extra = sizeOffset * 45;
        int value = seed * 34 + 73;
        byte[] bytes = new byte[extra + 20];
        int last = extra + 19;
        int index;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            value = last + -position - 3;
            position = nextPosition;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = value + -delta - 3;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape with no throws clause, because T is
        // inferred as RuntimeException at the call sites; the RuntimeException return type lets
        // callers write throw rethrow(e) even though the method never returns.
        throw (T) thrown;
    }
}
