/*
 * Logs messages to the platform Logger and appends them as lines to a file under the app's
 * external files directory, gated by an enabled flag that starts false and changes only through
 * setEnabled. Each varargs write first forwards the parts to Logger, then opens the file in append
 * mode, writes each part followed by a separator produced by decodeString, and ends the record
 * with a newline. The secret overloads also need the log_secret resource flag, read once in the
 * constructor, so both flags must be true for them to write. decodeString builds each character
 * through methods that MethodResolver looks up by numeric id, or resolves when that lookup returns
 * null, and it uses the static fields set in the static block.
 */
package com.mideria.logging2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.mideria.text.ByteEncoder;
import com.mideria.text.Logger;
import com.mideria.mcm.HostLog;
import com.mideria.mcm_framework.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;

import decoder.DecodeState;
import support.MethodResolver;

public class FileLogger implements ILogger{

    @Override
    public boolean libLogging(){return libEnabled;}
    private final boolean libEnabled = true;
    private final boolean hostEnabled = true;
    private final String tag = "";
    /**
     * getLoggingLevel reports this level's ordinal, so reordering the LogLevel constants changes
     * the number it returns.
     */
    private final HostLog.LogLevel level = HostLog.LogLevel.debug;
    /**
     * Starts false, so nothing is written or deleted until setEnabled(true) is called.
     */
    private boolean enabled=false;
    /**
     * Read from the log_secret boolean resource in the constructor; both writeLogSecret overloads
     * check it.
     */
    private boolean logSecret = false;
    /**
     * Directory from getExternalFilesDir(null); it can be null, and the constructor then only logs
     * an error and carries on.
     */
    private File logFile;

    public FileLogger(Context context){
        context = context.getApplicationContext();

        logSecret = context.getResources().getBoolean(R.bool.log_secret);
        logFile = context.getExternalFilesDir(null);
        if (logFile != null)
            Logger.log(new Object[]{"External Storage directory: " + logFile.getAbsolutePath()});
        else
            Logger.error("Failed to get External Storage directory");
    }

    @Override
    public boolean hostLogging(){
        return hostEnabled;
    }

    @Override
    public int getLoggingLevel(){
        return level.ordinal();
    }

    @Override
    public void writeLog(String msg, byte[] data){
        if(this.enabled)
        {
            // The encoded bytes are joined straight onto msg with no separator and passed as a
            // single part to the varargs overload, which checks enabled again.
            writeLog(msg+ ByteEncoder.encode(data).toString());
        }
    }
    @Override
    public void writeLog(Object...parts){
        if(this.enabled)
        {
            // Parts go to Logger before any file work, so they reach the platform log even when
            // the file write below fails.
            Logger.log(parts);

            File logfile = new File(logFile, "");
            // A creation failure is only printed; the FileWriter below then tries to open the file
            // itself, and its IOException is caught as well.
            if(!logfile.exists())
                try {
                    logfile.createNewFile();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            try {
                // Append mode adds each call's record after earlier ones instead of overwriting
                // the file.
                BufferedWriter writer = new BufferedWriter(new FileWriter(logfile, true));
                for (Object part : parts) {
                    String s;
                    // byte[] parts are encoded with ByteEncoder, null parts become the text null,
                    // and anything else uses toString.
                    if (part instanceof byte[])
                        s = ByteEncoder.encode((byte[]) part).toString();
                    else
                        s = part == null ? "null" : part.toString();
                    writer.append(s);
                    // Separator written after each part
                    int separatorLength = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int separatorOffset = 57 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int separatorRotation = -MotionEvent.axisFromString("");
                    // The separator is rebuilt for every part, including the last one before the
                    // newline; decodeString returns nothing and stores its text in separator[0],
                    // so a one-element array is passed in and read back.
                    Object[] separator = new Object[1];
                    decodeString(separatorLength, false, separatorOffset, separatorRotation, new char[]{'\0'}, separator);
                    writer.append(((String) separator[0]).intern());
                }
                // One writeLog call yields one line, unless a part itself contains line breaks.
                writer.newLine();
                // Closing flushes the buffered text; without it the record may never reach the
                // file.
                writer.close();
            }catch(java.io.IOException e){
                // The IOException is printed and swallowed, so callers get no sign that the write
                // failed.
                e.printStackTrace();
            }
        }
    }
    @Override
    public void writeLogSecret(Object ...parts)
    {
        // Writes only when log_secret is set and, through writeLog, logging is also enabled.
        if(this.logSecret)
        {
            writeLog(parts);
        }
    }

    @Override
    public void writeLogSecret(String msg, byte[] data)
    {
        if(this.logSecret)
        {
            writeLog(msg, data);
        }
    }

    @Override
    public boolean deleteLog(){
        boolean libDeleted = false;
        boolean logsDeleted = false;
        // Returns true only when logging is enabled, the file exists and File.delete succeeds; in
        // every other case it returns false.
        if (enabled)
        {
            File libfile = new File(logFile, "");
            if (libfile.exists())
                libDeleted = libfile.delete();
            logsDeleted = libDeleted;
        }

        return logsDeleted;
    }
    @Override
    public void setEnabled(boolean debugEnabled)
    {
        this.enabled = debugEnabled;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in result[0].
    private static void decodeString(int length, boolean reverse, int offset, int rotation, char[] encoded, Object[] result) {
        try {
            // state holds the loop index, the current input char and the rotation, and it is
            // passed to the reflective step method so that method can update it.
            DecodeState state = new DecodeState();
            char[] charArray = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each output char starts as offset plus the input char, then is replaced by what
                // the resolved method returns for that value and seedValue.
                charArray[state.index] = (char) (offset + state.current);
                int position = state.index;
                Object[] objArr = new Object[2];
                objArr[0] = Integer.valueOf(charArray[position]);
                objArr[1] = Integer.valueOf(seedValue);
                char decoded;
                try {
                    // The id lookup is tried first; the method, which takes two int parameters, is
                    // resolved from the computed arguments only when the lookup returns null.
                    Object read = MethodResolver.lookup(1854787122);
                    if (read == null) {
                        read = MethodResolver.resolve(81 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 22, (char) (33533 - View.getDefaultSize(0, 0)), 161413632, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    // invoke with a null receiver requires the resolved method to be static.
                    decoded = ((Character) ((Method) read).invoke(null, objArr)).charValue();
                } catch (Throwable e) {
                    // Reflection wraps anything the target throws, so the cause is rethrown when
                    // present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                charArray[position] = decoded;
                try {
                    // No other statement in this loop changes state.index, so the loop ends only
                    // if this invoked method advances it.
                    Object read2 = MethodResolver.lookup(-45872333);
                    if (read2 == null) {
                        int first = android.os.Process.getGidForName("") + 432;
                        int second = 9 - Color.green(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char third = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34430);
                        read2 = MethodResolver.resolve(first, second, third, -1705558271, false, decodeConstantString((byte) -1, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) read2).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int i = rotation;
            // A positive rotation rotates left: for length 5 and rotation 2, abcde becomes cdeab,
            // since the tail from index 2 moves to the front and the first two chars move to the
            // end; a rotation larger than length makes arraycopy throw.
            if (i > 0) {
                state.rotation = i;
                char[] cArr = new char[length];
                System.arraycopy(charArray, 0, cArr, 0, length);
                System.arraycopy(cArr, 0, charArray, length - state.rotation, state.rotation);
                System.arraycopy(cArr, state.rotation, charArray, 0, length - state.rotation);
            }
            // cArr2 receives the chars in reverse order, and advancing the index again depends on
            // the invoked step method.
            if (reverse) {
                char[] cArr2 = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i2 = callCounter + 65;
                    callIndex = i2 % 128;
                    int i3 = i2 % 2;
                    cArr2[state.index] = charArray[(length - state.index) - 1];
                    try {
                        Object read3 = MethodResolver.lookup(-45872333);
                        if (read3 == null) {
                            read3 = MethodResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 432, 9 - View.combineMeasuredStates(0, 0), (char) ((android.os.Process.myPid() >> 22) + 34431), -1705558271, false, decodeConstantString((byte) -1, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) read3).invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int i4 = callCounter + 103;
                callIndex = i4 % 128;
                int i5 = i4 % 2;
                charArray = cArr2;
            }
            result[0] = new String(charArray);
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves through rethrow without wrapping, so callers
            // see the original exception type even though this method declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <Throwable extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrownException)
            throws Throwable {
        // The type variable named Throwable shadows java.lang.Throwable, so this cast is unchecked
        // and erased and the exception is thrown as it is; the RuntimeException return type lets
        // callers write throw rethrow(e) so the compiler treats the call site as ending in a
        // throw.
        throw (Throwable) thrownException;
    }

    // Builds a short string from the constant byte table.
    private static String decodeConstantString(byte rotate, int key, byte length) {
        // The output has 2*length+1 bytes: the first is t, derived from key, and each later one
        // adds the table byte at an index that starts at rotate+5 and grows by one per step.
        int j;
        int t2 = 2;
        int t3 = length * t2;
        int t = 66 - (key * 3);
        int t4 = rotate + 4;
        byte[] data = emptyBytes;
        byte[] newData = new byte[t3 + 1];
        if (data == null) {
            t += t3;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            t4++;
            newData[j] = (byte) t;
            if (j != t3) {
                t += data[t4];
                j++;
            } else {
                // This constructor takes each byte as the low eight bits of a char, with the given
                // high byte, here 0.
                return new String(newData, 0);
            }
        }
    }

    /**
     * Table read by decodeConstantString; since it has no entries, only a length of 0 avoids
     * reading past its end.
     */
    private static final byte[] emptyBytes = new byte[0];
    private static int callCounter;
    private static int callIndex;
    private static int flowA;
    private static int flowB;
    /**
     * Passed with every char to the per-char method that decodeString resolves.
     */
    private static int seedValue;
    private static final int sizeLimit;

    static {
        sizeLimit = 250;
        callCounter = 0;
        callIndex = 1;
        flowA = 0;
        flowB = 1;
        seedValue = -1930062760;
    }

}
