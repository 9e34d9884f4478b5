/*
 * Sends SOAP requests as HTTP POSTs through a cookie manager that the constructor installs for the
 * whole process. The native methods are told about the request before its body is written and
 * about the reply after the exchange. In sendSoapRequest, an SSL handshake failure is logged,
 * passed to broadcastSslFailure and given a fixed error code; any other I/O failure is logged and
 * then classified by checkNetworkConnection. Retry progress calls go straight to the host thread's
 * retry listener, and clearSessionCookie edits the same cookie store the requests use. The private
 * static helpers rebuild names from byte and char tables, and those names drive reflective lookups
 * through MemberCache; static step counters shared by every instance are advanced on most paths.
 */
package com.mideria.mcm;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.mideria.i18n.TranslateHelper;
import com.mideria.logging.LoggerAndroid;
import com.mideria.logging2.ILogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import support.BroadcastSender;
import biometry.DecodeCursor;
import support.MemberCache;

public class HostHttp {

  /**
   * Source characters for decryptStringA, which first passes every entry through a reflectively
   * resolved int-to-char method and then indexes the mapped copy.
   */
  private static char[] chars = new char[]{};

  /**
   * Delta bytes read in sequence by decryptStringB, starting at an index derived from its position
   * argument.
   */
  private static final byte[] table2 = new byte[]{};

  private static final int seed2 = 106;
  /**
   * Supplies the version used in the User-Agent header and the retry listener that the three retry
   * methods forward to.
   */
  private HostThread hostThread;
  private ILogger logger;
  private Context context;
  /**
   * Also installed as the process-wide CookieHandler by the constructor, so the cookies that
   * sendSoapRequest reports and that clearSessionCookie edits live in this store.
   */
  private CookieManager cookieManager;

  /**
   * Delta bytes for decryptStringD; broadcastSslFailure also reads its entries at indices 3 and 14
   * and passes them as that decoder's arguments.
   */
  private static final byte[] table3 = new byte[]{};

  private static final int seed3 = 93;

  /**
   * Choose which index array decryptStringA reads: the byte array when decodeBytes is set, else
   * the char array when decodeChars is set, else the int array.
   */
  private static boolean decodeChars = true;
  private static boolean decodeBytes = true;

  /**
   * Step counters shared by all instances and methods; each update takes a sum modulo 128, so they
   * stay in 0..127.
   */
  private static int flowCounter = 0;
  private static int flowToggle = 1;

  /**
   * Delta bytes for decryptFieldName, which starts reading at index 7 - 3 * position.
   */
  private static final byte[] table4 = new byte[]{};

  private static final int seed4 = 167;

  /**
   * Passed to a reflectively resolved int method in decryptStringA; that method's result is
   * subtracted from every decoded char.
   */
  private static int seed1 = -377664472;

  /**
   * Step counters updated only inside decryptStringA, kept in 0..127 by the modulo.
   */
  private static int decodeCounter = 0;
  private static int decodeToggle = 1;


  // Returns 0 when a network is connected (or on platforms before API 21), -1009 otherwise.
  private int checkNetworkConnection() {
    // Any throwable, including checked ones from the reflective Field reads, leaves through
    // sneakyThrow unwrapped.
    try {
      int zero = 2 % 2;
      // Below API 21 no check is made, and the method reports 0 as if a network were connected.
      if (Build.VERSION.SDK_INT >= 21) {
        int entryStep = flowToggle + 113;
        flowCounter = entryStep % 128;
        Network[] allNetworks;
        int length;
        ConnectivityManager connectivityManager;
        NullPointerException e;
        // Both branches fetch the service and the network list the same way; a null service or a
        // null list surfaces as NullPointerException and ends at once with the log entry and
        // -1009.
        if (entryStep % 2 != 0) {
          connectivityManager = (ConnectivityManager) this.context.getSystemService(
              Context.CONNECTIVITY_SERVICE);
          try {
            allNetworks = connectivityManager.getAllNetworks();
            length = allNetworks.length;
          } catch (NullPointerException e1) {
            e = e1;
            HostThreadWrapper.getInstance().getHostThread().getLogger().logToDiagnosticLog(
                "No active network connection (maybe check WiFi?)");
            return -1009;
          }
        } else {
          connectivityManager = (ConnectivityManager) this.context.getSystemService(
              Context.CONNECTIVITY_SERVICE);
          try {
            allNetworks = connectivityManager.getAllNetworks();
            length = allNetworks.length;
          } catch (NullPointerException e1) {
            e = e1;
            HostThreadWrapper.getInstance().getHostThread().getLogger().logToDiagnosticLog(
                "No active network connection (maybe check WiFi?)");
            return -1009;
          }
        }
        int index;
        try {
          index = 0;
        } catch (NullPointerException e1) {
          e = e1;
          HostThreadWrapper.getInstance().getHostThread().getLogger().logToDiagnosticLog(
              "No active network connection (maybe check WiFi?)");
          return -1009;
        }
        // Walks the networks in order: the first connected one gives 0, and running past the end
        // gives -1009. A NullPointerException from a null NetworkInfo also leaves the loop and
        // ends with -1009.
        while (true) {
          boolean connected;
          try {
            if (index >= length) {
              break;
            }
            connected = connectivityManager.getNetworkInfo(allNetworks[index]).isConnected();
          } catch (NullPointerException e1) {
            e = e1;
            break;
          }
          if (!connected) {
            // Integrity check on reflectively stored values while skipping disconnected networks
            Object expectedField = MemberCache.get(1332630582);
            if (expectedField == null) {
              expectedField = MemberCache.resolve((android.os.Process.myTid() >> 22) + 36,
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                  (char) (TextUtils.indexOf("", "") + 6372), 679305220, false, "write", null);
            }
            int expected = ((Field) expectedField).getInt(null);
            Object seedField = MemberCache.get(-1658026912);
            if (seedField == null) {
              int offset = (android.os.Process.myPid() >> 22) + 24;
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              seedField = MemberCache.resolve(offset,
                  (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                  (char) (8610 - TextUtils.indexOf("", "", 0)), -96489390, false,
                  "RemoteActionCompatParcelizer", null);
            }
            long seed = ((Field) seedField).getInt(null);
            Object hashField = MemberCache.get(980477874);
            if (hashField == null) {
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              hashField = MemberCache.resolve((packedPositionForChild < 0L ? -1
                      : packedPositionForChild == 0L ? 0 : 1) + 25, 12 - KeyEvent.keyCodeFromString(""),
                  (char) (TextUtils.getTrimmedLength("") + 8610), 1566823296, false, "write", null);
            }
            int hash = ((Field) hashField).getInt(null);
            int elapsed = (int) SystemClock.elapsedRealtime();
            long allOnes = -1;
            long notConstA = allOnes ^ 0x19b3fa66708cc5b7L;
            long factor = 717;
            long elapsedLong = elapsed;
            long notElapsed = elapsedLong ^ allOnes;
            long notConstB = 0x5ff3ff66f59ce7f7L ^ allOnes;
            long combined = notConstA | allOnes ^ 0x4f703f66c5186745L;
            // Mixes elapsedRealtime with fixed constants; the result replaces seed for the second
            // hashing round.
            long nextSeed = -716 * 1852099189661287863L + 1435 * 5724144837013825349L
                + -1434 * (notConstA | 0x4f703f66c5186745L)
                + ((notElapsed | 0x4f703f66c5186745L) ^ allOnes | notConstB | (combined | elapsedLong) ^ allOnes)
                * factor
                + factor * ((combined | notElapsed) ^ allOnes | notConstB | allOnes ^ (elapsedLong
                | 0x4f703f66c5186745L));
            int round = 0;
            // Runs exactly two rounds of eight bytes: the first over the low-to-high bytes of the
            // stored seed, the second over nextSeed, after which round is non-zero and the loop
            // ends.
            while (true) {
              int shift = 0;
              while (shift != 8) {
                // Equivalent to hash * 65599 + byte, since (hash << 6) + (hash << 16) - hash is
                // hash * (64 + 65536 - 1). From hash 0, byte 5 gives 5; a following byte 3 gives 5
                // * 65599 + 3 = 327998.
                hash = ((int) (seed >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                shift++;
                int step = flowCounter + 35;
                flowToggle = step % 128;
                int parity = step % 2;
              }
              if (round != 0) {
                break;
              }
              int step = flowToggle + 107;
              flowCounter = step % 128;
              int parity = step % 2;
              round++;
              seed = nextSeed;
            }
            // A mismatch with the stored expected value ends the method with an exception instead
            // of a result code.
            if (hash != expected) {
              Object failureField = MemberCache.get(-916972595);
              ((Field) (failureField == null
                  ? MemberCache.resolve(35 - ImageFormat.getBitsPerPixel(0), Color.red(0) + 11,
                  (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6373), -1370804225, false, "read",
                  null) : failureField)).get(null);
              throw null;
            }
            // A disconnected network that passes the comparison moves the walk on to the next
            // network.
            index++;
            int step = flowToggle + 19;
            flowCounter = step % 128;
            int parity = step % 2;
            try {
              continue;
            } catch (NullPointerException e1) {
              e = e1;
              break;
            }
          }
          // Reached only when the current network reports isConnected, so 0 means at least one
          // network is up.
          int step = flowCounter + 59;
          flowToggle = step % 128;
          int parity = step % 2;
          return 0;
        }
        // Reached when the index runs past the list or a null NetworkInfo breaks the loop.
        HostThreadWrapper.getInstance().getHostThread().getLogger().logToDiagnosticLog(
            "No active network connection (maybe check WiFi?)");
        return -1009;
      }
      return 0;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Broadcasts a network exception notification when the SSL handshake failed.
  private void broadcastSslFailure(Exception exc) {
    try {
      int zero = 2 % 2;
      int entryStep = flowToggle + 47;
      flowCounter = entryStep % 128;
      int entryParity = entryStep % 2;
      // Only an SSLHandshakeException builds an intent; for any other exception intent stays null
      // and nothing is broadcast.
      boolean notSsl = !(exc instanceof SSLHandshakeException);
      Intent intent = null;
      if (!notSsl) {
        Object timestampField = MemberCache.get(-306343376);
        if (timestampField == null) {
          int offset = 923 - Color.green(0);
          int size = 14 - TextUtils.getOffsetBefore("", 0);
          // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key char is 0.
          char key = (char) (Color.rgb(0, 0, 0) + 16777216);
          byte low = (byte) 0;
          byte high = (byte) (low + 1);
          Object[] decoded = new Object[1];
          decryptFieldName(low, high, (byte) high, decoded);
          timestampField = MemberCache.resolve(offset, size, key, -1968265726, false,
              (String) decoded[0], null);
        }
        // Holds when the cached state was last built; -1 forces the rebuild branch below.
        long timestamp = ((Field) timestampField).getLong(null);
        Object[] state;
        // The labeled block either copies the cached state and breaks out, or falls through to
        // build a fresh state from the factory.
        resolveState: {
          if (timestamp != -1L) {
            byte[] classBytes = {};
            int classShift = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] className = new Object[1];
            decryptStringA(null, null, classBytes, classShift, className);
            Class<?> timeSource = Class.forName((String) className[0]);
            byte[] methodBytes = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int methodShift = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] methodName = new Object[1];
            decryptStringA(null, null, methodBytes, methodShift, methodName);
            // The cache is reused while timestamp + 1870 is at least the value from the reflected
            // no-argument static method. For example, timestamp 10000 with a current 11500 gives
            // 11870 >= 11500, so it is reused; a current value of 12000 rebuilds it.
            if (timestamp + 1870L >= ((Long) timeSource.getDeclaredMethod((String) methodName[0])
                .invoke(null)).longValue()) {
              int step = flowCounter + 11;
              flowToggle = step % 128;
              int parity = step % 2;
              Object stateField = MemberCache.get(-1212700109);
              if (stateField == null) {
                int offset = 923 - (ViewConfiguration.getTapTimeout() >> 16);
                int size = 14 - TextUtils.indexOf("", "", 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char key = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                byte low = (byte) (seed4 & 1);
                byte high = (byte) (low - 1);
                Object[] decoded = new Object[1];
                decryptFieldName(low, high, (byte) high, decoded);
                stateField = MemberCache.resolve(offset, size, key, -794518015, false,
                    (String) decoded[0], null);
              }
              Object[] cachedState = (Object[]) ((Field) stateField).get(null);
              // Layout used throughout: slots 0 and 1 are one-element int boxes, slots 2 and 3 are
              // strings, and slot 4 is a one-element int box holding a mix value. Fresh boxes are
              // made here so that the cached boxes are not written to.
              state = new Object[5];
              int[] first = (int[]) (state[0] = new int[1]);
              int[] second = (int[]) (state[1] = new int[1]);
              state[4] = new int[1];
              int firstValue = ((int[]) cachedState[0])[0];
              int secondValue = ((int[]) cachedState[1])[0];
              String text = (String) cachedState[2];
              String text2 = (String) cachedState[3];
              ((int[]) first)[0] = firstValue;
              ((int[]) second)[0] = secondValue;
              state[2] = text;
              state[3] = text2;
              // The mix value comes from this object's identity hash passed through one xorshift
              // round (shift left 13, right 17, left 5).
              int notIdentity = ~System.identityHashCode(this);
              int mixed = 1723077766 + (0xe4fff9e7 | notIdentity) * 494
                  + (~(notIdentity | 0x7b59a1) | 0xe4e6b0e7) * 494 - 823117980;
              int shifted = mixed << 13 ^ mixed;
              int folded = shifted ^ shifted >>> 17;
              ((int[]) state[4])[0] = folded ^ folded << 5;
              break resolveState;
            }
          }
          byte[] classBytes = {};
          int classShift = 127 - Color.blue(0);
          Object[] className = new Object[1];
          decryptStringA(null, null, classBytes, classShift, className);
          Class<?> contextSource = Class.forName((String) className[0]);
          byte[] methodBytes = {};
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int methodShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
          Object[] methodName = new Object[1];
          decryptStringA(null, null, methodBytes, methodShift, methodName);
          // Static no-argument method; invoke with a null argument array passes no arguments.
          Context appContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
          if (appContext != null) {
            int step = flowCounter + 101;
            flowToggle = step % 128;
            int parity = step % 2;
            // A ContextWrapper with no base context would throw from getApplicationContext, so it
            // is treated as no context. A null context also blocks the caching step further down.
            if (appContext instanceof ContextWrapper
                && ((ContextWrapper) appContext).getBaseContext() == null) {
              appContext = null;
            } else {
              appContext = appContext.getApplicationContext();
            }
          }
          byte[] hashClassBytes = {};
          // Color.rgb(0, 0, 0) is -16777216, so the shift is -16777089 + 16777216 = 127.
          int hashClassShift = -16777089 - Color.rgb(0, 0, 0);
          Object[] hashClassName = new Object[1];
          decryptStringA(null, null, hashClassBytes, hashClassShift, hashClassName);
          Class<?> hashSource = Class.forName((String) hashClassName[0]);
          byte[] hashMethodBytes = {};
          int hashMethodShift = View.combineMeasuredStates(0, 0) + 127;
          Object[] hashMethodName = new Object[1];
          decryptStringA(null, null, hashMethodBytes, hashMethodShift, hashMethodName);
          int identity = ((Integer) hashSource.getMethod((String) hashMethodName[0], Object.class)
              .invoke(null, this)).intValue();
          try {
            // Argument order matches the (Context, int, int, int) signature looked up below:
            // context, identity hash, 0, then the fixed int.
            Object[] args = new Object[4];
            args[3] = -823117980;
            args[2] = 0;
            args[1] = identity;
            args[0] = appContext;
            byte[] table = table3;
            byte classLow = table[3];
            byte classHigh = (byte) table[14];
            Object[] factoryClassName = new Object[1];
            decryptStringD((byte) classLow, classHigh, (byte) classLow, factoryClassName);
            Class<?> factory = Class.forName((String) factoryClassName[0]);
            byte methodLow = table[14];
            byte methodHigh = (byte) table[3];
            Object[] factoryMethodName = new Object[1];
            decryptStringD((byte) methodLow, methodHigh, (byte) methodLow, factoryMethodName);
            state = (Object[]) factory.getMethod((String) factoryMethodName[0], Context.class, int.class,
                int.class, int.class).invoke(null, args);
          } catch (Throwable e1) {
            Throwable cause = e1.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e1;
          }
          // Only with a usable context is the new state stored in the static field and the
          // timestamp refreshed; otherwise every call rebuilds the state.
          if (appContext != null) {
            int step = flowToggle + 33;
            flowCounter = step % 128;
            int parity = step % 2;
            Object stateField = MemberCache.get(-1212700109);
            if (stateField == null) {
              int offset = 923 - View.combineMeasuredStates(0, 0);
              int size = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              char key = (char) TextUtils.indexOf("", "");
              byte low = (byte) (seed4 & 1);
              byte high = (byte) (low - 1);
              Object[] decoded = new Object[1];
              decryptFieldName(low, high, (byte) high, decoded);
              stateField = MemberCache.resolve(offset, size, key, -794518015, false,
                  (String) decoded[0], null);
            }
            ((Field) stateField).set(null, state);
            long longValue;
            try {
              byte[] clockBytes = {};
              int clockShift = 126 - TextUtils.indexOf("", '0');
              Object[] clockName = new Object[1];
              decryptStringA(null, null, clockBytes, clockShift, clockName);
              Class<?> clock = Class.forName((String) clockName[0]);
              byte[] nowBytes = {};
              int nowShift = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
              Object[] nowName = new Object[1];
              decryptStringA(null, null, nowBytes, nowShift, nowName);
              longValue = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
            } catch (Exception e1) {
              // Any failure reading the current value becomes a RuntimeException with no message
              // or cause.
              throw new RuntimeException();
            }
            Long now = longValue;
            Object timestampTarget = MemberCache.get(-306343376);
            if (timestampTarget == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 922;
              float complexToFloat = TypedValue.complexToFloat(0);
              int size = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14;
              char key = (char) (AndroidCharacter.getMirror('0') - 48);
              byte low = (byte) 0;
              byte high = (byte) (low + 1);
              Object[] decoded = new Object[1];
              decryptFieldName(low, high, (byte) high, decoded);
              timestampTarget = MemberCache.resolve(offset, size, key, -1968265726, false,
                  (String) decoded[0], null);
            }
            ((Field) timestampTarget).set(null, now);
          }
        }
        // Compares the two boxed ints of the state to choose how the result's mix value is
        // derived.
        int secondValue = ((int[]) state[1])[0];
        int firstValue = ((int[]) state[0])[0];
        Object[] result;
        // When the two boxes match, the result copies the state and derives its mix from the
        // state's mix plus a term from the process uid, followed by the same xorshift round.
        if (firstValue == secondValue) {
          int step = flowCounter + 3;
          flowToggle = step % 128;
          int parity = step % 2;
          result = new Object[5];
          int[] first = (int[]) (result[0] = new int[1]);
          int[] second = (int[]) (result[1] = new int[1]);
          result[4] = new int[1];
          int mix = ((int[]) state[4])[0];
          int copyFirst = ((int[]) state[0])[0];
          int copySecond = ((int[]) state[1])[0];
          String text = (String) state[2];
          String text2 = (String) state[3];
          ((int[]) first)[0] = copyFirst;
          ((int[]) second)[0] = copySecond;
          result[2] = text;
          result[3] = text2;
          int masked = ~(~android.os.Process.myUid() | 0xf2719463);
          int mixed = mix + ((0xd2100400 | masked) * -970 + 1524597052 + (masked | 0x20619063) * 970);
          int shifted = mixed << 13 ^ mixed;
          int folded = shifted ^ shifted >>> 17;
          ((int[]) result[4])[0] = folded ^ folded << 5;
        } else {
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          int[] values = new int[firstValue];
          int last = firstValue - 1;
          values[last] = 1;
          Toast.makeText(null, values[firstValue * last % 2 - 1], 1).show();
          // This branch also copies the state, but its mix term comes from this object's identity
          // hash instead of the uid.
          result = new Object[5];
          int[] first = (int[]) (result[0] = new int[1]);
          int[] second = (int[]) (result[1] = new int[1]);
          result[4] = new int[1];
          int mix = ((int[]) state[4])[0];
          int copyFirst = ((int[]) state[0])[0];
          int copySecond = ((int[]) state[1])[0];
          String text = (String) state[2];
          String text2 = (String) state[3];
          ((int[]) first)[0] = copyFirst;
          ((int[]) second)[0] = copySecond;
          result[2] = text;
          result[3] = text2;
          int identityHashCode = System.identityHashCode(this);
          int notIdentity = ~identityHashCode;
          int mixed = mix + (-1273068962
              + (~(0xfcd6de53 | notIdentity) | ~(0xe74bb151 | identityHashCode)) * 1900
              + (~(notIdentity | 0x18b44eae) | ~(identityHashCode | 0x32921ac)) * -950
              + (~(identityHashCode | 0x18b44eae) | ~(notIdentity | 0x32921ac)) * 950);
          int shifted = mixed << 13 ^ mixed;
          int folded = shifted ^ shifted >>> 17;
          ((int[]) result[4])[0] = folded ^ folded << 5;
        }
        // Extras are an empty ErrorCode and translations of empty text for the caption and detail,
        // read through the host thread.
        intent = new Intent("NetworkExceptionNotification");
        intent.putExtra("ErrorCode", "");
        intent.putExtra("CaptionText",
            TranslateHelper.getThreadTranslation(HostThreadWrapper.getInstance().getHostThread(), ""));
        intent.putExtra("DetailMessage",
            TranslateHelper.getThreadTranslation(HostThreadWrapper.getInstance().getHostThread(), ""));
        // HTTPStatus receives a suffix of the six-character text "21;2;0", starting at an index
        // computed from the result's mix value.
        String status = "21;2;".concat("0");
        int value = ((int[]) result[4])[0];
        int square = value * value;
        int termA = -(2112267354 * value);
        int sumA = ((square | termA) << 1) - (square ^ termA);
        int termB = -(value * -415102098);
        int sumB = ((sumA | termB) << 1) - (termB ^ sumA);
        int biased = (sumB & 0xcdccc310) + (0xcdccc310 | sumB);
        int top18 = biased >> 18;
        int partA = biased - ~((((top18 | 0xffff8001) << 1) - (top18 ^ 0xffff8001)) / 16384 + 1) - 1;
        int top27 = biased >> 27;
        int partB = (((top27 | 0xffffffc1) << 1) - (top27 ^ 0xffffffc1)) / 32;
        int selector = -(partA ^ ((partB | 1) << 1) - (1 ^ partB)) + 4;
        intent.putExtra("HTTPStatus",
            status.substring(11920 / ((selector & -(((selector >> 28) - 31) / 16 + 2)) * 596)));
      }
      // The intent is set only on the SSL path, and it is sent through BroadcastSender using this
      // instance's context.
      if (intent != null) {
        BroadcastSender.getInstance(this.context).sendBroadcast(intent);
        int step = flowCounter + 41;
        flowToggle = step % 128;
        int parity = step % 2;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Decodes a string from the character table, indexed by one of the given index arrays.
  private static void decryptStringA(char[] charIndices, int[] intIndices, byte[] byteIndices, int shift,
      Object[] out) {
    try {
      int zero = 2 % 2;
      // The cursor carries the output length and the current output position for the byte and char
      // loops.
      DecodeCursor cursor = new DecodeCursor();
      char[] table = chars;
      Throwable e;
      failure: {
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          // Every source char is mapped before any output is built, so the index arrays address
          // the mapped table, not chars.
          for (int i = 0; i < length; i++) {
            int step = decodeCounter + 71;
            decodeToggle = step % 128;
            int parity = step % 2;
            char original = table[i];
            char charValue;
            try {
              Object[] args = {(int) original};
              Object method = MemberCache.get(-619388222);
              if (method == null) {
                int offset = 1297 - ImageFormat.getBitsPerPixel(0);
                float minVolume = AudioTrack.getMinVolume();
                int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (33577
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                byte low = (byte) 0;
                byte high = (byte) low;
                method = MemberCache.resolve(offset, size, key, -1140336912, false,
                    decryptStringB(low, high, (byte) (high + 3)), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failure;
            }
            mapped[i] = charValue;
          }
          table = mapped;
        }
        // The delta from seed1 is computed once and subtracted from every output char.
        int shiftSeed = HostHttp.seed1;
        int delta;
        try {
          Object[] args = {shiftSeed};
          Object method = MemberCache.get(-1567190001);
          if (method == null) {
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 254;
            int size = ImageFormat.getBitsPerPixel(0) + 11;
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            byte low = (byte) 0;
            byte high = (byte) low;
            method = MemberCache.resolve(offset, size, key, -981098435, false,
                decryptStringB(low, high, (byte) high), new Class[]{int.class});
          }
          delta = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          e = e1;
          break failure;
        }
        // The byte path wins whenever decodeBytes is set; callers in this class pass only
        // byteIndices, with null for the other two arrays.
        if (decodeBytes) {
          cursor.length = byteIndices.length;
          char[] decoded = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            // Indices are read from the end, so the output is reversed. With byteIndices {4, 9},
            // shift 2 and delta 1, out[0] is table[11] - 1 and out[1] is table[6] - 1.
            decoded[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + shift]
                - delta);
            try {
              Object[] args = {cursor, cursor};
              Object method = MemberCache.get(1294190705);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = 612 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int size = 27 - View.getDefaultSize(0, 0);
                char key = (char) TextUtils.getCapsMode("", 0, 0);
                byte low = (byte) 0;
                byte high = (byte) low;
                method = MemberCache.resolve(offset, size, key, 707853379, false,
                    decryptStringB(low, high, (byte) (high + 2)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failure;
            }
          }
          out[0] = new String(decoded);
          return;
        }
        // The char path subtracts shift from each index, while the byte path adds it.
        if (decodeChars) {
          cursor.length = charIndices.length;
          char[] decoded = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            decoded[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - shift]
                - delta);
            try {
              Object[] args = {cursor, cursor};
              Object method = MemberCache.get(1294190705);
              if (method == null) {
                int offset = TextUtils.indexOf("", '0') + 612;
                int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 27;
                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                byte low = (byte) 0;
                byte high = (byte) low;
                method = MemberCache.resolve(offset, size, key, 707853379, false,
                    decryptStringB(low, high, (byte) (high + 2)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failure;
            }
            int step = decodeToggle + 89;
            decodeCounter = step % 128;
            int parity = step % 2;
          }
          out[0] = new String(decoded);
          return;
        }
        // Only this int path advances the cursor directly rather than through the reflected
        // method.
        cursor.length = intIndices.length;
        char[] decoded = new char[cursor.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          decoded[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - shift]
              - delta);
          cursor.index++;
          int step = decodeToggle + 3;
          decodeCounter = step % 128;
          int parity = step % 2;
        }
        out[0] = new String(decoded);
        return;
      }
      // Failures from the reflective calls are unwrapped to their cause when they have one.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Decodes a method name from table2.
  private static String decryptStringB(short position, byte length, short base) {
    // The first output byte is base + 108, and each later byte is the previous one minus the next
    // table byte. Starting at 108, deltas 3 and -2 give 108, 105, 107.
    int value = base + 108;
    int index = 4 - position * 3;
    int count = length * 4;
    byte[] table = table2;
    // Output size is 1 - 4 * length, so the string ends when pos reaches -4 * length.
    byte[] result = new byte[1 - count];
    int last = 0 - count;
    int pos;
    // With no table, the start value and index are adjusted first; with a table, the index starts
    // at 4 - 3 * position.
    if (table == null) {
      int next = index;
      next++;
      pos = 0;
      value = -index + last;
      index = next;
    } else {
      pos = 0;
    }
    while (true) {
      result[pos] = (byte) value;
      int following = pos + 1;
      if (pos == last) {
        // String(byte[], int) with high byte 0 turns each byte b into the char b & 0xff.
        return new String(result, 0);
      }
      byte delta = table[index];
      index++;
      pos = following;
      value = -delta + value;
    }
  }

  // Decodes a field name from table4.
  private static void decryptFieldName(int base, short position, int length, Object[] out) {
    int index = 7 - position * 3;
    byte[] table = table4;
    // The first byte is 5 * base + 114, and each later byte subtracts the next table byte and then
    // 2. Starting at 114, deltas 1 and -3 give 114, 111, 112.
    int value = base * 5 + 114;
    // Output size is 5 - length, ending when pos reaches 4 - length.
    byte[] result = new byte[5 - length];
    int last = 4 - length;
    int pos;
    if (table == null) {
      int next = index;
      next++;
      value = value + -index - 2;
      index = next;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      result[pos] = (byte) value;
      int following = pos + 1;
      if (pos == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = table[index];
      index++;
      value = value + -delta - 2;
      pos = following;
    }
  }

  // Decodes a class or method name from table3.
  private static void decryptStringD(byte position, short base, int length, Object[] out) {
    // The first byte is 114 - 3 * base, and each later byte adds the next table byte minus 10.
    // Starting at 114, a delta of 12 gives 116.
    int value = 114 - base * 3;
    int count = length * 59;
    byte[] table = table3;
    int index = position * 62 + 4;
    // Output size is 63 - 59 * length; reading starts at table index 62 * position + 4.
    byte[] result = new byte[63 - count];
    int last = 62 - count;
    int pos;
    if (table == null) {
      int previous = index;
      pos = 0;
      index++;
      value = value + previous - 10;
    } else {
      pos = 0;
    }
    while (true) {
      result[pos] = (byte) value;
      if (pos == last) {
        out[0] = new String(result, 0);
        return;
      }
      pos++;
      byte delta = table[index];
      index++;
      value = value + delta - 10;
    }
  }


  /**
   * Its value is sent as the sequence-number request header of each SOAP request.
   */
  public native int getMessageNumber();

  /**
   * Called once per sendSoapRequest after the exchange, even on I/O failure; the status is passed
   * as a decimal string, and headers and response may be null.
   */
  public native void notifyReceivedMessage(String statusCode, String headers, String response);

  /**
   * Called before the body is written, with the cookie store's contents and the request headers as
   * strings.
   */
  public native void notifySentMessage(String url, String cookies, String requestProperties, String body);

  /**
   * responseStatusCode stays 0 when no response code was read, and response stays null unless the
   * status was 2xx. responseErrorCode is 0, the fixed SSL code, or the result of
   * checkNetworkConnection.
   */
  static class SendSoapResult {
    String response;
    int responseStatusCode = 0;
    int responseErrorCode = 0;
  }

  public final native boolean init();


  /**
   * Forwards the retry progress unchanged to the host thread's retry listener.
   */
  public void updateRetryCount(int current, int total) {
    int zero = 2 % 2;
    int step = flowCounter + 45;
    flowToggle = step % 128;
    int parity = step % 2;
    this.hostThread.getRetryListener().updateRetryCount(current, total);
    int exitStep = flowCounter + 105;
    flowToggle = exitStep % 128;
    int exitParity = exitStep % 2;
  }

  /**
   * Forwards the start of retries to the host thread's retry listener.
   */
  public void startingRetries() {
    int zero = 2 % 2;
    int step = flowCounter + 105;
    flowToggle = step % 128;
    int parity = step % 2;
    this.hostThread.getRetryListener().startingRetries();
    int exitStep = flowToggle + 71;
    flowCounter = exitStep % 128;
    int exitParity = exitStep % 2;
  }

  public SendSoapResult sendSoapRequest(String body, String url) {
    int zero = 2 % 2;
    SendSoapResult sendSoapResult = new SendSoapResult();
    boolean networkFailed = false;
    String responseHeaders = null;
    try {
      // Both the connect and read timeouts are 20 seconds, and doOutput is needed before a body
      // can be written.
      HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
      httpURLConnection.setConnectTimeout(20000);
      httpURLConnection.setReadTimeout(20000);
      httpURLConnection.setDoOutput(true);
      httpURLConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      // The length is the UTF-8 byte count, matching the writer below; "é" counts as 2 bytes, not
      // 1 char.
      httpURLConnection.setRequestProperty("Content-Length", Integer.toString(body.getBytes(Charset.forName("UTF-8")).length));
      httpURLConnection.setRequestProperty("User-Agent",
          "MyID Identity Agent Android/" + this.hostThread.getVersion());
      httpURLConnection.setRequestProperty("X-MyID-SequenceNumber", String.valueOf(getMessageNumber()));
      httpURLConnection.setRequestMethod("POST");
      // Request properties must be read before the connection opens, because HttpURLConnection
      // refuses getRequestProperties once connected.
      String requestProperties = httpURLConnection.getRequestProperties().entrySet().toString();
      notifySentMessage(url, this.cookieManager.getCookieStore().getCookies().toString(),
          requestProperties, body);
      // Opening the output stream starts the connection, so all headers must be set before this
      // point.
      OutputStream outputStream = httpURLConnection.getOutputStream();
      OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream,
          Charset.forName("UTF-8"));
      outputStreamWriter.write(body);
      outputStreamWriter.flush();
      outputStreamWriter.close();
      // Only status codes 200 to 299 lead to the body being read; on other statuses response stays
      // null and the error stream is not read.
      sendSoapResult.responseStatusCode = httpURLConnection.getResponseCode();
      responseHeaders = httpURLConnection.getHeaderFields().toString();
      if (isSuccessStatus(sendSoapResult.responseStatusCode)) {
        InputStream inputStream = httpURLConnection.getInputStream();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream,
            Charset.forName("UTF-8"));
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder sb = new StringBuilder();
        // Each line is appended with "\n", so the response always ends in a newline unless it is
        // empty.
        while (true) {
          String readLine = bufferedReader.readLine();
          if (readLine == null) {
            sendSoapResult.response = sb.toString();
            inputStreamReader.close();
            bufferedReader.close();
            break;
          }
          int step = flowCounter + 35;
          flowToggle = step % 128;
          int parity = step % 2;
          if (parity != 0) {
            sb.append(readLine);
            sb.append("\n");
            continue;
          }
          sb.append(readLine);
          sb.append("\n");
          int trap = 37 / 0;
        }
      }
      int step = flowToggle + 21;
      flowCounter = step % 128;
      int parity = step % 2;
    } catch (SSLHandshakeException e) {
      logNetworkException(e);
      broadcastSslFailure(e);
      sendSoapResult.responseErrorCode = -1202;
      int step = flowToggle + 21;
      flowCounter = step % 128;
      int parity = step % 2;
    } catch (IOException e) {
      logNetworkException(e);
      networkFailed = true;
    }
    // Runs on success, on the SSL path and on I/O failure, with status "0" and null headers when
    // no response arrived.
    notifyReceivedMessage(String.valueOf(sendSoapResult.responseStatusCode), responseHeaders,
        sendSoapResult.response);
    // After an I/O failure the error code tells the cases apart: 0 when some network is connected,
    // so the server was not reached, and -1009 when none is.
    if (networkFailed) {
      sendSoapResult.responseErrorCode = checkNetworkConnection();
      int step = flowToggle + 27;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        int half = 4 / 2;
      }
    }
    int exitStep = flowToggle + 41;
    flowCounter = exitStep % 128;
    if (exitStep % 2 != 0) {
      throw null;
    }
    return sendSoapResult;
  }

  /**
   * Forwards the end of retries to the host thread's retry listener.
   */
  public void endingRetries() {
    int zero = 2 % 2;
    int step = flowToggle + 35;
    flowCounter = step % 128;
    int parity = step % 2;
    this.hostThread.getRetryListener().endingRetries();
    int exitStep = flowCounter + 43;
    flowToggle = exitStep % 128;
    int exitParity = exitStep % 2;
  }

  // Blanks the value of the ASP.NET session cookie.
  public void clearSessionCookie() {
    int zero = 2 % 2;
    // Does nothing when there is no cookie manager.
    CookieManager cookieManager = this.cookieManager;
    if (cookieManager != null) {
      int step = flowCounter + 65;
      flowToggle = step % 128;
      int parity = step % 2;
      Iterator<HttpCookie> it = cookieManager.getCookieStore().getCookies().iterator();
      while (it.hasNext()) {
        int loopStep = flowCounter + 73;
        flowToggle = loopStep % 128;
        int loopParity = loopStep % 2;
        HttpCookie next = it.next();
        if (next.getName().equals("ASP.NET_SessionId")) {
          int matchStep = flowCounter + 51;
          flowToggle = matchStep % 128;
          int matchParity = matchStep % 2;
          // Only the value is blanked; the cookie is not removed from the store.
          next.setValue("");
        }
      }
      return;
    }
  }

  /**
   * The range is inclusive at both ends, so 200 and 299 count as success and 300 does not.
   */
  private boolean isSuccessStatus(int status) {
    int zero = 2 % 2;
    boolean success;
    if (status >= 200 && status <= 299) {
      int step = flowToggle + 83;
      flowCounter = step % 128;
      int parity = step % 2;
      success = true;
    } else {
      success = false;
    }
    int exitStep = flowToggle + 103;
    flowCounter = exitStep % 128;
    if (exitStep % 2 != 0) {
      int trap = 68 / 0;
    }
    return success;
  }

  private void logNetworkException(Exception exc) {
    int zero = 2 % 2;
    // Writes through the logger reached via HostThreadWrapper, not through this instance's logger
    // field.
    LoggerAndroid diagnosticLogger = HostThreadWrapper.getInstance().getHostThread().getLogger();
    String timeStamp = diagnosticLogger.getTimeStamp();
    StringBuilder sb = new StringBuilder();
    sb.append(timeStamp);
    sb.append("\tException caught in networking code: ");
    // A null exception message is appended as the text "null".
    sb.append(exc.getMessage());
    sb.append("\n");
    diagnosticLogger.logToDiagnosticLog(sb.toString());
    int step = flowToggle + 45;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Installing the cookie manager here means it must be constructed before any request, and each
   * new instance replaces the process-wide handler.
   */
  public HostHttp(HostThread hostThread, ILogger logger, Context context) {
    this.hostThread = hostThread;
    this.logger = logger;
    this.context = context;
    // A null store makes CookieManager use its default in-memory store, and ACCEPT_ALL stores
    // every cookie the server sets.
    this.cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    CookieHandler.setDefault(this.cookieManager);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so checked throwables pass through without being
    // declared; the RuntimeException return type lets callers write throw sneakyThrow(t) so that
    // their paths end there.
    throw (T) thrown;
  }
}
