/*
 * A camera preview view that opens the rear camera, chooses a preview format, size and focus
 * modes, shows the preview on its own SurfaceTexture, and feeds frames to a native decoder. Once
 * the surface is available it scales itself to the preview's aspect ratio, starts the preview,
 * adds a corner-bracket overlay and starts auto-focus. When focus completes, onAutoFocus queues
 * the single previewBuffer. Each frame delivered in that buffer starts a FrameDecodeTask on the
 * thread pool, which copies a centred crop of the luma rows into a direct buffer under decodeLock
 * and reports a non-empty result to the DecodeCallback. The paused flag is shared by all of these:
 * it is raised while focusing and after release, and it stops frame handling and the copy loop.
 * When more than one focus mode exists, a Timer-driven FocusCycleTask switches modes under the
 * same lock. Expected order is create, then the surface callbacks, then release.
 */
package com.mideria.mcm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import support.MethodCache;
import o.RemainingAttempts;

public class CameraCapture extends TextureView implements Camera.AutoFocusCallback, TextureView.SurfaceTextureListener, Camera.PreviewCallback {
    /**
     * Byte table that buildName walks to assemble name strings for the reflective lookups in
     * decodeString.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Its low two bits form the first buildName argument in decodeString's masked branch.
     */
    private static final int NAME_SEED;

    private Context context;
    private Camera camera;

    /**
     * Filled from the camera parameters by getAspectRatio. Its height and the aligned width drive
     * both the buffer size and the crop in FrameDecodeTask.
     */
    private Camera.Size previewSize;
    /**
     * The one buffer queued with the camera. onPreviewFrame decodes only frames that arrive in
     * this exact array.
     */
    private byte[] previewBuffer;
    /**
     * True from startAutoFocus until onAutoFocus, and permanently after release. onPreviewFrame,
     * enableFrameCallback and the decode task's row loop all check it.
     */
    private boolean paused;
    /**
     * Luma row stride in bytes: the preview width rounded up to a multiple of 16. It is set in
     * onSurfaceTextureAvailable and used as the row step when cropping.
     */
    private int alignedWidth;
    private int alignedChromaWidth;
    /**
     * The ratio of the preferred video size's aspect to the chosen preview size's aspect. It is
     * snapped to 1.0 when within 0.001, and it divides the crop width and the view scale.
     */
    private double aspectRatio;
    private DecodeCallback listener;

    /**
     * Guards frameBuffer between FrameDecodeTask, which fills and reads it, and FocusCycleTask,
     * which sets it back to null.
     */
    private Lock decodeLock;
    /**
     * Focus modes in the order they are applied. Entry 0 is set in the constructor, and
     * FocusCycleTask cycles through the list from index 1.
     */
    private List<String> focusModes;

    /**
     * Static counters that most methods advance and reduce modulo 128. Their parity chooses
     * between branches in several methods.
     */
    private static int flowCounter;
    private static int flowState;

    /**
     * Created only when focusModes has more than one entry; release cancels it.
     */
    private Timer focusTimer;
    /**
     * Parent layout. The constructor adds this view to it, the surface callback adds the overlay,
     * and release removes every child.
     */
    private FrameLayout container;
    /**
     * Direct buffer holding one cropped luma image. It is allocated lazily at crop width times
     * crop height, and it is reallocated after FocusCycleTask nulls it.
     */
    private ByteBuffer frameBuffer;

    private static int decodeFlowCounter;
    private static int decodeFlowState;
    /**
     * Source char table that decodeString converts before slicing out the requested window.
     */
    private static char[] encodedChars;

    static {
        NAME_SEED = 213;
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{'\u0b8b'};
    }

    // Rebuilds a string from the encoded char table, applying the mask, rotation, reversal and shift in turn.
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            int i = 2 % 2;
            RemainingAttempts attempts = new RemainingAttempts();
            // The params layout is [0] the start offset into the converted table, [1] the output
            // length, [2] an amount subtracted from every output char, and [3] a left-rotation
            // count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int i5 = decodeFlowState + 77;
                    decodeFlowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    // Each table char is passed through a reflectively invoked single-int method
                    // that returns a Character. That method is looked up in MethodCache by key,
                    // and the longer read overload is used when the key lookup returns null.
                    int count = source.length;
                    char[] converted = new char[count];
                    int index = 0;
                    while (index < count) {
                        int i8 = decodeFlowState + 109;
                        decodeFlowCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                            char encoded = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.read(-1183457156);
                                if (method == null) {
                                    method = MethodCache.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 66,
                                            15 - TextUtils.indexOf("", '0'),
                                            (char) (3671 - TextUtils.lastIndexOf("", '0', 0)), -563686322, false, "",
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure in a reflective call leaves the labelled block. It
                                // then reaches the unwrap-and-rethrow code after it, and no output
                                // is written.
                                failure = thrown;
                                break decode;
                            }
                            converted[index] = charValue;
                            index /= 0;
                            continue;
                        }
                        char encoded = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.read(-1183457156);
                            if (method == null) {
                                int i9 = 66 - Color.blue(0);
                                int i10 = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.read(i9, i10,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 3671), -563686322, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = charValue;
                        index++;
                    }
                    source = converted;
                }
                // Slices the window of `length` chars starting at `offset` out of the converted
                // table. An offset or length past the table's end makes arraycopy throw.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // With a mask, each position goes through one of two reflected two-int methods,
                // chosen by whether the mask byte is 1. Each call receives the current char and
                // the previous output char, so every output depends on the one before it.
                if (mask != null) {
                    char[] masked = new char[length];
                    attempts.write = 0;
                    char previous = '\0';
                    while (attempts.write < length) {
                        if (mask[attempts.write] == 1) {
                            int position = attempts.write;
                            char current = result[attempts.write];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.read(-531703238);
                                if (method == null) {
                                    int i5 = Color.alpha(0) + 1552;
                                    int i6 = TextUtils.indexOf("", '0', 0) + 20;
                                    char key = (char) (Color.alpha(0) + 47630);
                                    byte first = (byte) (NAME_SEED & 3);
                                    byte second = (byte) -first;
                                    method = MethodCache.read(i5, i6, key, -2023887352, false,
                                            buildName(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = attempts.write;
                            char current = result[attempts.write];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.read(-1980407106);
                                if (method == null) {
                                    int i5 = TextUtils.getOffsetBefore("", 0) + 357;
                                    int i6 = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = MethodCache.read(i5, i6, key, -286894452, false,
                                            buildName(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // Nothing else in this loop changes attempts.write. The invoked method,
                        // which receives the attempts object as both arguments, is what moves the
                        // loop forward.
                        previous = masked[attempts.write];
                        try {
                            Object[] args = {attempts, attempts};
                            Object method = MethodCache.read(1008247164);
                            if (method == null) {
                                int i5 = ExpandableListView.getPackedPositionType(0L) + 1227;
                                int i6 = 71 - Color.blue(0);
                                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                byte first = (byte) NAME_BYTES.length;
                                byte second = (byte) (first - 5);
                                method = MethodCache.read(i5, i6, key, 1527485774, false,
                                        buildName(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result = masked;
                }
                // Rotates left by `rotation`. For example, length 5 with rotation 2 turns "abcde"
                // into "cdeab": "ab" lands at split 3, and "cde" moves to the front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    attempts.write = 0;
                    while (attempts.write < length) {
                        reversed[attempts.write] = result[length - attempts.write - 1];
                        attempts.write++;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char. This is the same value read into `shift`
                // above.
                if (shift > 0) {
                    int i5 = decodeFlowCounter + 101;
                    decodeFlowState = i5 % 128;
                    int i6 = i5 % 2;
                    attempts.write = 0;
                    while (attempts.write < length) {
                        result[attempts.write] = (char) (result[attempts.write] - params[2]);
                        attempts.write++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invocation wraps the target's exception, so its cause is rethrown when
            // present, letting the real exception reach the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, propagate unwrapped without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * A touch restarts auto-focus unless focusing is already in progress or the view was released.
     * The event is always reported as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int i = 2 % 2;
        if (!this.paused) {
            int i2 = flowState + 69;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            startAutoFocus();
        }
        int i4 = flowState + 1;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        int i = 2 % 2;
        int i1 = flowState + 21;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        int i1 = 2 % 2;
        int i3 = flowCounter + 77;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Stops the preview and detaches the texture, ignoring camera errors. Returning true tells
     * TextureView to release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        int i = 2 % 2;
        int i1 = flowCounter + 29;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        try {
            this.camera.stopPreview();
            this.camera.setPreviewTexture(null);
        } catch (Exception e) {
            e.getMessage();
            return true;
        }
        int i3 = flowCounter + 7;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Runs once the view's surface exists, so the camera, previewSize and container must all be
     * valid here. It must run before any frame can be handled, because it sizes previewBuffer.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        int i1 = 2 % 2;
        int i3 = flowCounter + 87;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        // Besides returning the display-oriented preview ratio, this call refreshes previewSize,
        // which the stride and buffer sizing below depend on.
        double aspectRatio2 = getAspectRatio();
        double d1 = i;
        double d2 = i2;
        if (aspectRatio2 < d1 / d2) {
            int i5 = flowState + 41;
            flowCounter = i5 % 128;
            setScaleY((float) (i5 % 2 != 0 ? d1 % (aspectRatio2 + d2) - this.aspectRatio
                    : d1 / (aspectRatio2 * d2) * this.aspectRatio));
        } else {
            // Stretches horizontally when the view is relatively wider than the preview. For
            // example, a ratio of 0.75 in a 1080x1920 view with aspectRatio 1.0 gives
            // 1920*0.75/1080, about 1.333.
            setScaleX((float) (d2 * aspectRatio2 / d1 / this.aspectRatio));
            int i5 = flowCounter + 57;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }
        try {
            // If the preview cannot start, the error is swallowed and the rest of the setup still
            // runs.
            this.camera.setPreviewTexture(surfaceTexture);
            this.camera.startPreview();
        } catch (Exception e) {
            e.getMessage();
        }
        // Row strides are padded to multiples of 16; the chroma stride is half the luma stride, padded again.
        this.alignedChromaWidth = (int) (Math.ceil((this.alignedWidth = (int) (Math.ceil(this.previewSize.width / 16.0) * 16.0)) / 2 / 16.0) * 16.0);
        // Buffer size is the luma plane plus two chroma planes of half height. For a 1000x600
        // preview, alignedWidth is 1008 and alignedChromaWidth is 512, giving 1008*600 +
        // (512*300)*2 = 912000 bytes.
        this.previewBuffer = new byte[this.alignedWidth * this.previewSize.height + (this.alignedChromaWidth * (this.previewSize.height / 2) << 1)];
        // Marker side is 0.75 of the container's smaller dimension, the same 0.75 factor the
        // decode crop applies to preview height. The container must already be laid out for its
        // size to be non-zero.
        FocusOverlayView focusOverlayView = new FocusOverlayView(this.context, 0.75F, this.container.getWidth(), this.container.getHeight());
        this.container.addView(focusOverlayView);
        // Frames stay off until this first focus completes, because onAutoFocus is what first
        // queues previewBuffer.
        startAutoFocus();
        if (this.focusModes.size() > 1) {
            // The first switch happens after 4 seconds and repeats every 4 seconds, on the timer's
            // own thread.
            this.focusTimer = new Timer("FocusModeTimer");
            this.focusTimer.scheduleAtFixedRate(new FocusCycleTask(), 4000L, 4000L);
        }
    }

    /**
     * A frame delivered in any array other than previewBuffer is not decoded; the buffer is just
     * queued again. The camera refills previewBuffer only after enableFrameCallback queues it,
     * which the decode task does when it finishes and onAutoFocus does after focusing.
     */
    @Override
    public void onPreviewFrame(byte[] bArr, Camera camera2) {
        int i = 2 % 2;
        if (this.paused) {
            int i2 = flowCounter + 95;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        if (bArr != this.previewBuffer) {
            int i2 = flowState + 17;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            enableFrameCallback();
            return;
        }
        new FrameDecodeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * The focus result is ignored. Frames resume whether or not focus succeeded.
     */
    @Override
    public void onAutoFocus(boolean z, Camera camera2) {
        int i = 2 % 2;
        int i2 = flowCounter + 85;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        this.paused = false;
        enableFrameCallback();
    }

    /**
     * Does nothing while paused. Otherwise it queues the single buffer and registers this view for
     * buffered preview callbacks; both are needed for the next onPreviewFrame.
     */
    protected void enableFrameCallback() {
        int i = 2 % 2;
        int counter = flowCounter;
        int i1 = counter + 111;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        if (!this.paused) {
            counter += 35;
            flowState = counter % 128;
            int i3 = counter % 2;
            this.camera.addCallbackBuffer(this.previewBuffer);
            this.camera.setPreviewCallbackWithBuffer(this);
        }
    }

    /**
     * The preview callback is cleared and paused is raised before autoFocus, so no frame starts
     * decoding and any running copy loop stops. If autoFocus throws, paused stays true and frames
     * remain off until a later call succeeds.
     */
    protected void startAutoFocus() {
        int i = 2 % 2;
        int i2 = flowState + 67;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        this.camera.setPreviewCallbackWithBuffer(null);
        this.paused = true;
        try {
            this.camera.autoFocus(this);
        } catch (RuntimeException e) {
            return;
        }
        int i4 = flowState + 99;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The timer is cancelled first so no mode switch touches the camera afterwards. Then paused
     * blocks frame handling, all container children are removed, and the camera is released once;
     * a repeated call finds camera null.
     */
    public void release() {
        int i = 2 % 2;
        int i2 = flowCounter + 73;
        flowState = i2 % 128;
        Timer timer;
        if (i2 % 2 == 0) {
            timer = this.focusTimer;
            int i3 = 84 / 0;
            if (timer != null) {
                timer.cancel();
            }
        } else {
            timer = this.focusTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
        this.paused = true;
        this.container.removeAllViews();
        Camera current = this.camera;
        if (current != null) {
            current.release();
            this.camera = null;
            int i3 = flowState + 67;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Gives the inner task classes read access to the decode listener.
     */
    static DecodeCallback access$3200(CameraCapture capture) {
        int i = 2 % 2;
        int i1 = flowState + 103;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        DecodeCallback listener = capture.listener;
        int i4 = i2 + 85;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return listener;
    }

    /**
     * Returns the preview buffer that FrameDecodeTask crops from.
     */
    static byte[] access$3500(CameraCapture capture) {
        int i = 2 % 2;
        int counter = flowCounter;
        int i1 = counter + 75;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        byte[] buffer = capture.previewBuffer;
        if (i2 == 0) {
            int i3 = 7 / 0;
        }
        counter += 121;
        flowState = counter % 128;
        int i3 = counter % 2;
        return buffer;
    }

    /**
     * Lets the decode task check paused between rows.
     */
    static boolean access$4900(CameraCapture capture) {
        int i = 2 % 2;
        int counter = flowCounter;
        int i1 = counter + 53;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        boolean paused = capture.paused;
        int i3 = counter + 1;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return paused;
    }

    /**
     * Returns the index of the first camera whose facing is 0 (rear-facing in Camera.CameraInfo),
     * or -1 if there is none. Depending on counter parity the scan starts at index 0 or 1.
     */
    private static int getIndexOfRearFacingCamera() {
        int i = 2 % 2;
        int i1 = flowCounter + 11;
        flowState = i1 % 128;
        int cameraCount;
        int index;
        if (i1 % 2 == 0) {
            cameraCount = Camera.getNumberOfCameras();
            index = 1;
        } else {
            cameraCount = Camera.getNumberOfCameras();
            index = 0;
        }
        for (; index < cameraCount; index++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == 0) {
                int i3 = flowCounter + 57;
                flowState = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return index;
            }
        }
        return -1;
    }

    static ByteBuffer access$5000(CameraCapture capture) {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 + 85;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        ByteBuffer buffer = capture.frameBuffer;
        int i4 = i1 + 87;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return buffer;
    }

    /**
     * Returns true when Build.MODEL matches any of the four listed strings, ignoring case. In the
     * constructor, true lets a lone macro mode stand without adding a default mode.
     */
    private boolean isFocusSafeModel() {
        int i = 2 % 2;
        String str = Build.MODEL;
        boolean equalsIgnoreCase = str.equalsIgnoreCase("");
        boolean z = true;
        if (!equalsIgnoreCase && !str.equalsIgnoreCase("")) {
            int i2 = flowState + 25;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                str.equalsIgnoreCase("");
                throw null;
            }
            if (!str.equalsIgnoreCase("") && !str.equalsIgnoreCase("")) {
                int i3 = flowState + 77;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                z = false;
            }
        }
        return z;
    }

    /**
     * Exposes the luma row stride used as the crop's row step.
     */
    static int access$5100(CameraCapture capture) {
        int i = 2 % 2;
        int i1 = flowState + 119;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        int width = capture.alignedWidth;
        if (i2 != 0) {
            throw null;
        }
        return width;
    }

    /**
     * Returns true when Build.MODEL equals either listed string. For any other model the result
     * also depends on counter parity. When it returns false, the constructor overwrites
     * aspectRatio.
     */
    private boolean isNotG900A() {
        int i = 2 % 2;
        String str = Build.MODEL;
        boolean equalsIgnoreCase = str.equalsIgnoreCase("");
        boolean z = true;
        if (!equalsIgnoreCase) {
            int i2 = flowState + 77;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            if (!str.equalsIgnoreCase("SAMSUNG-SM-G900A")) {
                int i4 = flowState + 27;
                flowCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    z = false;
                }
            }
        }
        return z;
    }

    static double access$5200(CameraCapture capture) {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 + 75;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        double ratio = capture.aspectRatio;
        int i4 = i1 + 11;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ratio;
    }

    /**
     * Exposes previewSize, whose height sets the crop size in FrameDecodeTask.
     */
    static Camera.Size access$5300(CameraCapture capture) {
        int i = 2 % 2;
        int i1 = flowState + 29;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        Camera.Size size = capture.previewSize;
        int i4 = i2 + 117;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 56 / 0;
        }
        return size;
    }

    /**
     * Reads the current preview size and orients it to the display. When the screen is taller than
     * wide, width and height are swapped, so 1280x720 in portrait gives 720/1280 = 0.5625.
     */
    private double getAspectRatio() {
        int i = 2 % 2;
        this.previewSize = this.camera.getParameters().getPreviewSize();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        int width = this.previewSize.width;
        int height = this.previewSize.height;
        if (heightPixels > widthPixels) {
            int i2 = flowState + 123;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            width = this.previewSize.height;
            height = this.previewSize.width;
        }
        double ratio = (double) width / height;
        int i5 = flowCounter + 57;
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 43 / 0;
        }
        return ratio;
    }

    static Camera access$5400(CameraCapture capture) {
        int i = 2 % 2;
        int i1 = flowCounter + 51;
        int i2 = flowState = i1 % 128;
        int i3 = i1 % 2;
        Camera camera = capture.camera;
        int i4 = i2 + 41;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return camera;
    }

    /**
     * Exposes decodeLock to both inner tasks.
     */
    static Lock access$5500(CameraCapture capture) {
        int i = 2 % 2;
        int i1 = flowState + 115;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        Lock lock = capture.decodeLock;
        int i4 = i2 + 23;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return lock;
    }

    static List access$5600(CameraCapture capture) {
        int i = 2 % 2;
        int counter = flowCounter;
        int i1 = counter + 41;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        List<String> modes = capture.focusModes;
        if (i2 == 0) {
            throw null;
        }
        counter += 37;
        flowState = counter % 128;
        int i3 = counter % 2;
        return modes;
    }

    /**
     * Replaces frameBuffer and returns the new value. The decode task uses it to install a fresh
     * buffer, and FocusCycleTask uses it to clear the buffer.
     */
    static ByteBuffer access$5700(CameraCapture capture, ByteBuffer buffer) {
        int i = 2 % 2;
        int i1 = flowState + 31;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        capture.frameBuffer = buffer;
        int i4 = i2 + 123;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return buffer;
    }

    /**
     * Calls the native decoder for the inner task and returns its result unchanged.
     */
    static String access$5800(CameraCapture capture, ByteBuffer buffer, int width, int height) {
        int i2 = 2 % 2;
        int i3 = flowState + 3;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        String decoded = capture.decodeImage(buffer, width, height);
        int i5 = flowCounter + 23;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return decoded;
    }

    /**
     * Returns null when there is no camera feature, no rear camera, or Camera.open throws or
     * returns null. The constructor can itself release the camera and set it to null when the
     * preview setup fails, and the instance is returned in that case too.
     */
    public static CameraCapture create(Context context, FrameLayout layout, DecodeCallback callback) {
        int i = 2 % 2;
        int i1 = flowCounter + 109;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            context.getPackageManager().hasSystemFeature("android.hardware.camera");
            throw null;
        }
        if (!context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            return null;
        }
        if (getIndexOfRearFacingCamera() == -1) {
            int i2 = flowState + 123;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        Camera camera;
        try {
            camera = Camera.open(getIndexOfRearFacingCamera());
        } catch (RuntimeException e) {
            return null;
        }
        if (camera == null) {
            int i2 = flowState + 113;
            int i3 = flowCounter = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 61;
            flowState = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return null;
        }
        return new CameraCapture(context, camera, layout, callback);
    }

    /**
     * Converts the display rotation (0 to 3) to 0, 90, 180 or 270 degrees and returns (sensor
     * orientation - degrees + 360) % 360. For example, a sensor at 90 on a display rotated 1 gives
     * (90 - 90 + 360) % 360 = 0.
     */
    private int computeDisplayOrientation(Camera.CameraInfo cameraInfo) {
        int i = 2 % 2;
        int i2 = flowCounter + 13;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        int degrees = 1;
        int rotation;
        if (i3 == 0) {
            rotation = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRotation();
            if (rotation == 0) {
                return (cameraInfo.orientation - degrees + 360) % 360;
            }
        } else {
            rotation = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRotation();
            if (rotation == 0) {
                degrees = 0;
                return (cameraInfo.orientation - degrees + 360) % 360;
            }
        }
        int i4 = flowState + 35;
        int i5 = i4 % 128;
        flowCounter = i5;
        if (i4 % 2 != 0 ? rotation == 0 : rotation == 1) {
            degrees = 90;
        } else if (rotation == 2) {
            degrees = 180;
        } else {
            i5 += 75;
            flowState = i5 % 128;
            if (i5 % 2 == 0 ? rotation == 4 : rotation == 3) {
                degrees = 270;
            } else {
                degrees = 0;
            }
        }
        return (cameraInfo.orientation - degrees + 360) % 360;
    }

    /**
     * Configures the camera and adds this view to the container only on success. On each failure
     * path the camera is released, camera is set to null, and the view is not added.
     */
    private CameraCapture(Context context2, Camera camera2, FrameLayout frameLayout, DecodeCallback decodeCallback) {
        super(context2);
        this.context = context2;
        this.camera = camera2;
        this.container = frameLayout;
        this.listener = decodeCallback;
        this.decodeLock = new ReentrantLock();
        setSurfaceTextureListener(this);
        Camera.Parameters parameters = this.camera.getParameters();
        Camera.Size preferredPreviewSizeForVideo = parameters.getPreferredPreviewSizeForVideo();
        // When no preferred video size is reported, it is parsed from the raw "preview-size"
        // parameter. That string is split by a separator from decodeString, and the first two
        // parts are read as width and height.
        if (preferredPreviewSizeForVideo == null || preferredPreviewSizeForVideo.height == 0) {
            String str = parameters.get("preview-size");
            if (str == null) {
                this.camera.release();
                this.camera = null;
                int i2 = flowCounter + 35;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            int[] iArr = {};
            byte[] mask = {0};
            Object[] objArr = new Object[1];
            decodeString(iArr, true, mask, objArr);
            String[] split = str.split(((String) objArr[0]).intern());
            int previewWidth = Integer.parseInt(split[0]);
            int previewHeight = Integer.parseInt(split[1]);
            Camera owner = this.camera;
            preferredPreviewSizeForVideo = owner.new Size(previewWidth, previewHeight);
            int i1 = 2 % 2;
        }
        // The preferred size's width/height ratio. Each candidate preview ratio is compared with
        // it to get aspectRatio.
        double d3 = (double) preferredPreviewSizeForVideo.width / preferredPreviewSizeForVideo.height;
        List<String> supportedSceneModes = parameters.getSupportedSceneModes();
        if (supportedSceneModes != null) {
            int i3 = flowCounter + 69;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            if (supportedSceneModes.contains("barcode")) {
                parameters.setSceneMode("barcode");
            }
        }
        // Setup continues only if format 17 (ImageFormat.NV21) is offered. Otherwise the final
        // lines release the camera.
        if (parameters.getSupportedPreviewFormats().contains(17)) {
            int i8 = flowCounter + 17;
            flowState = i8 % 128;
            int i7 = i8 % 2;
            int i9 = Integer.MAX_VALUE;
            if (i7 == 0) {
                parameters.setPreviewFormat(83);
            } else {
                parameters.setPreviewFormat(17);
            }
            // Pick the narrowest preview size wider than 700 pixels.
            Camera.Size size = null;
            for (Camera.Size next : parameters.getSupportedPreviewSizes()) {
                float f3 = (float) next.width / next.height;
                int i10 = next.width;
                int i11 = next.height;
                if (next.width > 700) {
                    int i12 = flowCounter + 13;
                    flowState = i12 % 128;
                    if (i12 % 2 == 0) {
                        int i13 = next.width;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Skips a candidate unless it is narrower than the best so far, or equally
                    // wide but shorter. For 1280x720, 800x600, 800x480 and 640x480 in that order,
                    // the 640 size is never considered, and the result is 800x480. size is
                    // non-null whenever i9 has been set, so the height comparison is reached only
                    // after a pick.
                    if (next.width >= i9 && (next.width != i9 || next.height >= size.height)) {
                        continue;
                    }
                    i9 = next.width;
                    // For example, a preferred ratio of 1.778 against 800x480 (1.667) gives about
                    // 1.067. That is not within 0.001 of 1.0, so it is kept.
                    if (Math.abs(1.0 - (this.aspectRatio = d3 / f3)) < 0.001) {
                        this.aspectRatio = 1.0;
                        int i5 = 2 % 2;
                    }
                    size = next;
                }
            }
            if (size == null) {
                this.camera.release();
                this.camera = null;
                return;
            }
            if (!isNotG900A()) {
                int i16 = flowState + 117;
                flowCounter = i16 % 128;
                if (i16 % 2 != 0) {
                    this.aspectRatio = 0.0;
                } else {
                    this.aspectRatio = 1.0;
                }
            }
            int i18 = size.width;
            int i19 = size.height;
            parameters.setPreviewSize(size.width, size.height);
            // The list ends with at most two modes: macro if supported, then continuous-picture,
            // or else auto, if supported. The default is skipped only when isFocusSafeModel is
            // true and macro was already added.
            this.focusModes = new ArrayList<>();
            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
            if (supportedFocusModes.contains("macro")) {
                int i20 = flowCounter + 3;
                flowState = i20 % 128;
                if (i20 % 2 == 0) {
                    this.focusModes.add("macro");
                    throw null;
                }
                this.focusModes.add("macro");
            }
            addDefaultMode: {
                if (isFocusSafeModel()) {
                    int i21 = flowState + 101;
                    flowCounter = i21 % 128;
                    if (i21 % 2 != 0) {
                        this.focusModes.isEmpty();
                        throw null;
                    }
                    if (!this.focusModes.isEmpty()) {
                        break addDefaultMode;
                    }
                }
                String str2 = "continuous-picture";
                if (!supportedFocusModes.contains("continuous-picture")) {
                    str2 = "auto";
                    if (supportedFocusModes.contains("auto")) {
                        this.focusModes.add(str2);
                    }
                } else {
                    this.focusModes.add(str2);
                }
            }
            // Applies the first collected mode. With an empty list, the camera keeps its current
            // focus mode.
            if (!this.focusModes.isEmpty()) {
                parameters.setFocusMode(this.focusModes.get(0));
                int i25 = 2 % 2;
            }
            parameters.setRecordingHint(true);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(getIndexOfRearFacingCamera(), cameraInfo);
            // The same computed angle is used for the captured-image rotation and the on-screen
            // preview orientation.
            parameters.setRotation(computeDisplayOrientation(cameraInfo));
            this.camera.setParameters(parameters);
            this.camera.setDisplayOrientation(computeDisplayOrientation(cameraInfo));
            // Attaching to the container is what later triggers onSurfaceTextureAvailable.
            this.container.addView(this);
            return;
        }
        this.camera.release();
        this.camera = null;
    }

    /**
     * Produces count*4+1 bytes. The first byte is start+115, and each later byte subtracts the
     * next NAME_BYTES entry, starting after index offset+4. The bytes become chars through the
     * String(byte[], hibyte) constructor with high byte 0.
     */
    private static String buildName(byte start, byte offset, short count) {
        int last = count * 4;
        int value = start + 115;
        int position = offset + 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            value += -source[position];
        }
    }

    /**
     * Implemented in native code. It receives the cropped luma buffer with its width and height,
     * and the decode task treats a null or empty result as nothing found.
     */
    private native String decodeImage(ByteBuffer buffer, int width, int height);

    /**
     * The unchecked cast to T lets callers throw any Throwable, checked or not, as-is. It never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class FrameDecodeTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voidArr) {
            return decodeFrame(voidArr);
        }

        // Copies the centred crop of the luma plane into the direct buffer and hands it to the native decoder.
        protected Void decodeFrame(Void... voidArr) {
            // The crop is 0.75 of the preview height in rows, and that size divided by aspectRatio
            // in columns, centred in the luma plane. For an 800x480 preview with aspectRatio 1.0
            // it is 360x360, starting at (800-360)/2 + 60*800 = 48220.
            int i3 = (int) (CameraCapture.access$5300(CameraCapture.this).height * 0.75F
                    / CameraCapture.access$5200(CameraCapture.this));
            int i2 = (int) (CameraCapture.access$5300(CameraCapture.this).height * 0.75F);
            int i4 = (CameraCapture.access$5300(CameraCapture.this).height - i2) / 2;
            int i6 = (CameraCapture.access$5100(CameraCapture.this) - i3) / 2
                    + i4 * CameraCapture.access$5100(CameraCapture.this);
            // Holding the lock keeps FocusCycleTask from nulling frameBuffer while it is being
            // filled and decoded.
            CameraCapture.access$5500(CameraCapture.this).lock();
            String decodeImage;
            try {
                // The buffer is allocated once, at the crop size, and only cleared on later
                // frames; the crop size is assumed not to change between frames.
                if (CameraCapture.access$5000(CameraCapture.this) == null) {
                    CameraCapture.access$5700(CameraCapture.this, ByteBuffer.allocateDirect(i3 * i2));
                } else {
                    ((Buffer) CameraCapture.access$5000(CameraCapture.this)).clear();
                }
                // Copies one crop row per step, advancing the source offset by the full stride. It
                // stops early as soon as focusing starts or the view is released.
                for (int i7 = 0; i7 < i2 && !CameraCapture.access$4900(CameraCapture.this); i7++) {
                    CameraCapture.access$5000(CameraCapture.this)
                            .put(CameraCapture.access$3500(CameraCapture.this), i6, i3);
                    i6 += CameraCapture.access$5100(CameraCapture.this);
                }
                // Returns without decoding or re-queuing the buffer. The finally block still
                // unlocks, and onAutoFocus resumes frames later.
                if (CameraCapture.access$4900(CameraCapture.this)) {
                    return null;
                }
                CameraCapture capture = CameraCapture.this;
                decodeImage = CameraCapture.access$5800(capture, CameraCapture.access$5000(capture), i3, i2);
            } finally {
                CameraCapture.access$5500(CameraCapture.this).unlock();
            }
            // The listener is called on the pool thread, not the UI thread, and only for a
            // non-empty result.
            if (decodeImage != null && !decodeImage.isEmpty() && CameraCapture.access$3200(CameraCapture.this) != null) {
                CameraCapture.access$3200(CameraCapture.this).onDecoded(decodeImage);
            }
            // Queues previewBuffer again so the next frame can arrive. It is skipped when paused,
            // because onAutoFocus does this instead.
            if (!CameraCapture.access$4900(CameraCapture.this)) {
                CameraCapture.this.enableFrameCallback();
            }
            return null;
        }

        private FrameDecodeTask() {
        }
    }

    /**
     * Draws four L-shaped corner marks of a centred square, in white, sized relative to the given
     * width and height.
     */
    static class FocusOverlayView extends View {
        private float armLength;
        private int markerSize;
        private int originX;
        private int originY;
        private Paint paint = new Paint();
        private float strokeWidth;

        public FocusOverlayView(Context context, float f, int i, int i2) {
            super(context);
            this.paint.setColor(-1);
            float f2 = context.getResources().getDisplayMetrics().density;
            this.strokeWidth = 4.0f * f2;
            this.paint.setStrokeWidth(this.strokeWidth);
            // The square's side is the smaller of the two sizes times the fraction, and its origin
            // centres it. For example, 1080x1920 at 0.75 gives side 810 and origin (135, 555).
            this.markerSize = (int) ((i < i2 ? (float) i : i2) * f);
            this.originX = (i - this.markerSize) / 2;
            this.originY = (i2 - this.markerSize) / 2;
            // Stroke width and corner arm length are 4 and 30 density-independent pixels. At
            // density 2 they are 8 and 60 pixels.
            this.armLength = 30.0f * f2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int i = this.markerSize;
            float f = this.strokeWidth;
            float f2 = f / 2.0f;
            float f3 = this.armLength;
            // Horizontal arms reach half a stroke width past the corner so they fully meet the
            // vertical arms. The lines go, in turn, top-left and top-right horizontals, then right
            // verticals, then bottom horizontals, then left verticals.
            canvas.drawLine(((float) this.originX) - f2, (float) this.originY, ((float) this.originX) + f3, (float) this.originY, this.paint);
            canvas.drawLine(((float) this.originX) + ((float) i) + f2, (float) this.originY, (((float) this.originX) + ((float) i)) - f3, (float) this.originY, this.paint);
            canvas.drawLine(((float) this.originX) + ((float) i), (float) this.originY, ((float) this.originX) + ((float) i), ((float) this.originY) + f3, this.paint);
            canvas.drawLine(((float) this.originX) + ((float) i), ((float) this.originY) + ((float) i), ((float) this.originX) + ((float) i), (((float) this.originY) + ((float) i)) - f3, this.paint);
            canvas.drawLine(((float) this.originX) + ((float) i) + f2, ((float) this.originY) + ((float) i), (((float) this.originX) + ((float) i)) - f3, ((float) this.originY) + ((float) i), this.paint);
            canvas.drawLine(((float) this.originX) - f2, ((float) this.originY) + ((float) i), ((float) this.originX) + f3, ((float) this.originY) + ((float) i), this.paint);
            canvas.drawLine((float) this.originX, ((float) this.originY) + ((float) i), (float) this.originX, (((float) this.originY) + ((float) i)) - f3, this.paint);
            canvas.drawLine((float) this.originX, (float) this.originY, (float) this.originX, ((float) this.originY) + f3, this.paint);
        }
    }

    // Cycles the camera through the collected focus modes.
    class FocusCycleTask extends TimerTask {
        /**
         * Starts at 1 because the constructor already applied focusModes[0]. With two modes the
         * timer applies 1, 0, 1, 0 and so on.
         */
        private int modeIndex = 1;

        private FocusCycleTask() {
        }

        @Override
        public void run() {
            // The mode is read before locking, so the list must not change after construction.
            String str = (String) CameraCapture.access$5600(CameraCapture.this).get(this.modeIndex);
            CameraCapture.access$5500(CameraCapture.this).lock();
            try {
                Camera.Parameters parameters = CameraCapture.access$5400(CameraCapture.this).getParameters();
                parameters.setFocusMode(str);
                CameraCapture.access$5400(CameraCapture.this).setParameters(parameters);
                // Wraps back to the first mode after the last one.
                if (++this.modeIndex >= CameraCapture.access$5600(CameraCapture.this).size()) {
                    this.modeIndex = 0;
                }
                // Clears frameBuffer under the lock, so the next decode allocates a new one.
                CameraCapture.access$5700(CameraCapture.this, null);
            } finally {
                CameraCapture.access$5500(CameraCapture.this).unlock();
            }
        }
    }
}
