/*
 * Wraps a device from the android.hardware.Camera API as an NFaceVerificationCamera that lists
 * preview formats, opens the device on its own HandlerThread and hands NV21 preview frames to
 * callers of getFrame. initialize must run first to fill previewFormats and choose previewFormat.
 * startCapturing then opens the camera through the thread handler, applies that format, queues
 * three callback buffers and starts preview. The preview callback copies each frame with the
 * latest device orientation into a queue of at most two entries guarded by captureLock, where
 * getFrame blocks until a frame arrives or capture stops. Flip transforms are computed on the
 * first frame after each start, and stopCapturing releases the camera, quits the thread, empties
 * the queue and wakes waiting readers.
 */
package com.pelnenor.face.verification.client;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;

import com.pelnenor.face.verification.client.internal.NResult;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import biometry.DecodeCursor;
import support.MethodCache;

@SuppressWarnings("deprecation")
class NFaceVerificationCameraOld extends NFaceVerificationCamera {

    /**
     * Handler that opens the camera on the capture thread.
     */
    final class NFaceVerificationCameraOldThreadHandler extends Handler {
        NFaceVerificationCameraOldThreadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Message code 1 is the only one acted on; startCameraThread sends it once per start.
            switch (msg.what) {
            case 1:
                // Holding startPreviewEvt while opening means this block cannot run until
                // startCameraThread releases the monitor inside wait, so the notify cannot be
                // missed. Opening on this looper thread also routes the camera's callbacks,
                // onPreviewFrame included, to this thread.
                synchronized (startPreviewEvt) {
                    mCamera = Camera.open(mId);
                    startPreviewEvt.notify();
                }
                break;
            default:
                break;
            }
        }
    }

    /**
     * Sensor mounting angle in degrees from CameraInfo.orientation; it feeds both flip-type
     * calculations.
     */
    private final int naturalOrientation;

    /**
     * Transform for frame pixels; reset to UNSPECIFIED on each start and computed from the first
     * frame getFrame returns.
     */
    private NFaceVerificationImageFlipType mFlipType = NFaceVerificationImageFlipType.UNSPECIFIED;

    /**
     * Display transform, reset and computed lazily in the same way as mFlipType.
     */
    private NFaceVerificationImageFlipType mViewFlipType = NFaceVerificationImageFlipType.UNSPECIFIED;
    private final int mFacing;
    /**
     * Numeric camera index parsed from the device id; it is passed to Camera.open and reused as
     * the SurfaceTexture name.
     */
    private int mId;
    /**
     * Volatile because the capture thread assigns it while the caller's thread reads it after
     * startCameraThread returns.
     */
    private volatile Camera mCamera = null;
    private SurfaceTexture mSurfaceTexture = null;

    /**
     * Last known angle, reused when the sensor reports an unknown orientation.
     */
    private int previousOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;

    /**
     * Latest device rotation in degrees 0 to 359, or ORIENTATION_UNKNOWN until a first reading or
     * after an unknown reading with no earlier angle.
     */
    private int orientation = OrientationEventListener.ORIENTATION_UNKNOWN;

    /**
     * Monitor for mImageQueue; getFrame waits on it and the preview callback and stop path notify
     * it.
     */
    private final Object captureLock = new Object();

    private volatile NVideoFormat previewFormat = null;

    /**
     * Distinct formats built by initialize from every preview size and fps range pair; duplicates
     * are rejected by NVideoFormat.equals.
     */
    private List<NVideoFormat> previewFormats = new ArrayList();
    /**
     * Monitor used only to hand the opened camera from the capture thread back to
     * startCameraThread.
     */
    private final Object startPreviewEvt = new Object();

    private HandlerThread captureThread = null;
    private NFaceVerificationCameraOldThreadHandler threadHandler = null;

    private long mGlobalTime = 0L;
    private long mTimeStamp = 0L;

    /**
     * Created by the first startCapturing and kept across restarts; it holds at most two frames.
     */
    private List<NFaceVerificationImageData> mImageQueue = null;

    private OrientationEventListener orientationListener = new OrientationEventListener(NFaceVerificationClient.getContext(),
            SensorManager.SENSOR_DELAY_NORMAL) {
        @Override
        public void onOrientationChanged(int orientation) {
            // Unknown readings, such as a device lying flat, keep the previous angle instead of
            // overwriting it.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                NFaceVerificationCameraOld.this.orientation = previousOrientation;
                return;
            }
            NFaceVerificationCameraOld.this.orientation = orientation;
            previousOrientation = orientation;
        }
    };
    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] frame, Camera camera) {
            NFaceVerificationImageData imageData = new NFaceVerificationImageData();
            // The frame is copied because the same buffer is given back to the camera on the next
            // line and will be overwritten by a later frame.
            imageData.pixels = frame.clone();
            imageData.orientation = orientation;
            camera.addCallbackBuffer(frame);
            synchronized (captureLock) {
                // With two frames already queued the oldest is dropped first, so a slow reader
                // sees the newest two frames.
                if (mImageQueue.size() > 1) {
                    mImageQueue.remove(0);
                }
                mImageQueue.add(imageData);
                // Wakes one getFrame caller blocked on an empty queue.
                captureLock.notify();
            }
        }
    };

    /**
     * deviceId must be a decimal camera index; Integer.parseInt throws NumberFormatException
     * otherwise.
     */
    NFaceVerificationCameraOld(String deviceId) {
        super(deviceId);
        mId = Integer.parseInt(deviceId);
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(mId, cameraInfo);
        mFacing = cameraInfo.facing;
        naturalOrientation = cameraInfo.orientation;
        // This texture is replaced by startCapturing, which creates a fresh one for each start.
        mSurfaceTexture = new SurfaceTexture(mId);
    }

    private static final byte[] cipherBytes = {
    };

    private static char[] charTable = {
    };

    private static int decodeSeed = -377664282;

    private static boolean useCharsInput = true;

    private static boolean useBytesInput = true;

    /**
     * Decodes an obfuscated string into {@code decodedString[0]}.
     */
    private static void decodeString(
            final char[] stringChars,
            final int[] stringCodes,
            final byte[] stringObfuscationData1,
            final int stringObfuscationSeed,
            final Object[] decodedString) {
        try {
            // The cursor carries the output index and length; the byte and char paths hand it to a
            // resolved method that advances it.
            DecodeCursor localNumberVar = new DecodeCursor();
            char[] localCharTable = charTable;
            // Each character of charTable is mapped through a static method resolved once by
            // MethodCache and cached under its key, producing a translated table.
            if (localCharTable != null) {
                int length = localCharTable.length;
                char[] outCharTable = new char[length];
                for (int localIterator = 0; localIterator < length; localIterator++) {
                    Object[] paramValues = new Object[] {
                        (int) localCharTable[localIterator]
                    };
                    Object readClass = MethodCache.getCached(-619388222);
                    if (readClass == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        readClass = MethodCache.load(
                                1298 - TextUtils.getOffsetBefore("", 0),
                                16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 33577),
                                -1140336912,
                                false,
                                decodeBytes((byte) 0, (byte) (0 + 3), (byte) ((0 + 3) - 3)),
                                new Class[] {
                            int.class
                                });
                    }
                    outCharTable[localIterator] = (Character) ((Method) readClass).invoke(null, paramValues);
                }
                localCharTable = outCharTable;
            }
            // A second cached method turns decodeSeed into the offset n subtracted from every
            // output character.
            Object[] seedValues = new Object[] {
                decodeSeed
            };
            Object seedMethod = MethodCache.getCached(-1567190001);
            if (seedMethod == null) {
                seedMethod = MethodCache.load(
                        254 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        Color.blue(0) + 10,
                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                        -981098435,
                        false,
                        decodeBytes((byte) 0, (byte) 0, (byte) 0),
                        new Class[] {
                    int.class
                        });
            }
            int n = (Integer) ((Method) seedMethod).invoke(null, seedValues);
            // Three input paths are chosen by the static flags; with useBytesInput set as
            // declared, the byte path runs and stringChars and stringCodes are not read, which is
            // why getDisplayName passes null for them.
            if (useBytesInput) {
                localNumberVar.length = stringObfuscationData1.length;
                char[] outStringChars = new char[localNumberVar.length];
                localNumberVar.index = 0;
                while (localNumberVar.index < localNumberVar.length) {
                    // Output is filled in reverse: position i reads input element length-1-i, adds
                    // the seed to index the translated table, then subtracts n. With length 3,
                    // position 0 reads element 2.
                    outStringChars[localNumberVar.index] =
                            (char) (localCharTable[stringObfuscationData1[(localNumberVar.length - 1) - localNumberVar.index] + stringObfuscationSeed] - n);
                    Object[] parameterValues = new Object[] {
                        localNumberVar, localNumberVar
                    };
                    // the resolved method moves the cursor to the next character
                    Object readClass = MethodCache.getCached(1294190705);
                    if (readClass == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        readClass = MethodCache.load(
                                (ViewConfiguration.getTouchSlop() >> 8) + 611,
                                27 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                707853379,
                                false,
                                decodeBytes((byte) 0, (byte) (0 + 2), (byte) ((0 + 2) - 2)),
                                new Class[] {
                            Object.class, Object.class
                                });
                    }
                    ((Method) readClass).invoke(null, parameterValues);
                }
                decodedString[0] = new String(outStringChars);
            } else if (useCharsInput) {
                localNumberVar.length = stringChars.length;
                char[] outStringChars = new char[localNumberVar.length];
                localNumberVar.index = 0;
                while (localNumberVar.index < localNumberVar.length) {
                    outStringChars[localNumberVar.index] =
                            (char) (localCharTable[stringChars[(localNumberVar.length - 1) - localNumberVar.index] - stringObfuscationSeed] - n);
                    Object[] parameterValues = new Object[] {
                        localNumberVar, localNumberVar
                    };
                    // the resolved method moves the cursor to the next character
                    Object readClass = MethodCache.getCached(1294190705);
                    if (readClass == null) {
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        readClass = MethodCache.load(
                                610 - TextUtils.indexOf("", '0', 0, 0),
                                27 - KeyEvent.normalizeMetaState(0),
                                (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1),
                                707853379,
                                false,
                                decodeBytes((byte) 0, (byte) (0 + 2), (byte) ((0 + 2) - 2)),
                                new Class[] {
                            Object.class, Object.class
                                });
                    }
                    ((Method) readClass).invoke(null, parameterValues);
                }
                decodedString[0] = new String(outStringChars);
            } else {
                // This path advances the index itself, so no resolved cursor method is needed.
                int next = 0;
                localNumberVar.length = stringCodes.length;
                char[] outStringChars = new char[localNumberVar.length];
                for (; ; ) {
                    localNumberVar.index = next;
                    if (localNumberVar.index >= localNumberVar.length) {
                        break;
                    }
                    outStringChars[localNumberVar.index] =
                            (char) (localCharTable[stringCodes[(localNumberVar.length - 1) - localNumberVar.index] - stringObfuscationSeed] - n);
                    next = localNumberVar.index + 1;
                }
                decodedString[0] = new String(outStringChars);
            }
        } catch (Throwable localThrowable) {
            // Reflective calls wrap the real failure in InvocationTargetException; rethrowing the
            // cause surfaces the original exception.
            if (localThrowable.getCause() != null) {
                throw rethrow(localThrowable.getCause());
            } else {
                throw rethrow(localThrowable);
            }
        }
    }

    /**
     * Blocks the caller until the capture thread has opened the camera, waiting at most 10000 ms;
     * the wait returns after that time even if no notify came.
     */
    private final void startCameraThread() {
        synchronized (startPreviewEvt) {
            captureThread = new HandlerThread("Camera: " + mId + " thread");
            captureThread.start();
            threadHandler = new NFaceVerificationCameraOldThreadHandler(captureThread.getLooper());
            threadHandler.sendEmptyMessage(1);
            try {
                startPreviewEvt.wait(10000);
            } catch (InterruptedException ex) {
                // An interrupt during the wait is recorded as the last error and passed to
                // NResult.check.
                NResult.check(NResult.setLastError(ex));
            }
        }
    }

    /**
     * Records the throwable as the last error and passes the result to NResult.check.
     */
    private static void check(Throwable ex) {
        NResult.check(NResult.setLastError(ex));
    }

    /**
     * Sizes each buffer as a full-resolution luma plane plus two half-resolution planes rounded
     * up. For 640x480 that is 307200 + 2 × 320 × 240 = 460800 bytes. It reads the size from the
     * camera, so it must run after parameters are applied.
     */
    private static void initCameraBuffers(NFaceVerificationCameraOld cameraOld) {
        Camera.Parameters parameters = cameraOld.mCamera.getParameters();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;
        int yStride = (int) Math.ceil(width / 2.0);
        int uvHeight = (int) Math.ceil(height / 2.0);
        int bufferIndex = 0;
        // Three buffers let the camera fill one while others are pending in the callback or being
        // returned.
        while (bufferIndex < 3) {
            int totalBufferSize = (width * height + 2 * (yStride * uvHeight));
            byte[] data = new byte[totalBufferSize];
            cameraOld.mCamera.addCallbackBuffer(data);
            bufferIndex++;
        }
    }

    /**
     * Rounds the device angle to the nearest quarter turn, combines it with the mounting angle and
     * picks a transform by facing and screen orientation. Example: front camera mounted at 270 and
     * angle 100 gives 90, then (360 − 90 + 270) % 360 = 180, so landscape yields
     * ROTATE_180_FLIP_X.
     */
    private static NFaceVerificationImageFlipType getFlipType(NFaceVerificationCameraOld cameraOld, int orientation) {
        int facingInt = 0;
        facingInt = cameraOld.naturalOrientation;
        Configuration config = NFaceVerificationClient.getContext().getResources().getConfiguration();
        int screenOrientation = config.orientation;
        int cameraOrientation = 0;
        int cameraFacing = 0;
        cameraFacing = cameraOld.mFacing;
        boolean isFrontFacing = cameraFacing != Camera.CameraInfo.CAMERA_FACING_BACK;
        // Angles from 315 up wrap to 0; an unknown angle of −1 matches no branch and stays 0.
        if (orientation >= 315) {
            cameraOrientation = 0;
        } else if ((orientation >= 0) && (orientation < 45)) {
            cameraOrientation = 0;
        } else if ((orientation >= 45) && (orientation < 135)) {
            cameraOrientation = 90;
        } else if ((orientation >= 135) && (orientation < 225)) {
            cameraOrientation = 180;
        } else if ((orientation >= 225) && (orientation < 315)) {
            cameraOrientation = 270;
        }
        int degrees = -1;

        // Front cameras are mirrored, so the device rotation is subtracted from the mounting angle
        // rather than added.
        if (isFrontFacing) {
            degrees = (360 - cameraOrientation + facingInt) % 360;
        } else {
            degrees = (cameraOrientation + facingInt) % 360;
        }
        NFaceVerificationImageFlipType flipType;
        if (isFrontFacing) {
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                flipType = degrees == 180 ? NFaceVerificationImageFlipType.ROTATE_180_FLIP_X : NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_X;
            } else {
                flipType = NFaceVerificationImageFlipType.ROTATE_270_FLIP_X;
            }
        } else if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            flipType = degrees == 180 ? NFaceVerificationImageFlipType.ROTATE_180_FLIP_NONE : NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_NONE;
        } else {
            flipType = NFaceVerificationImageFlipType.ROTATE_90_FLIP_NONE;
        }
        return flipType;
    }

    /**
     * Depends only on mounting angle and facing. Example: front camera mounted at 270 gives −270,
     * absolute value 270, so ROTATE_270_FLIP_X; a rear camera at 90 gives ROTATE_90_FLIP_NONE.
     */
    private static NFaceVerificationImageFlipType getViewFlipType(NFaceVerificationCameraOld cameraOld) {
        int facingInt = 0;
        facingInt = cameraOld.naturalOrientation;
        int cameraFacing = 0;
        cameraFacing = cameraOld.mFacing;
        boolean isFrontFacing = cameraFacing != Camera.CameraInfo.CAMERA_FACING_BACK;
        int degrees = 0;
        if (isFrontFacing) {
            degrees = 0 - facingInt;
        } else {
            degrees = facingInt;
        }
        degrees = degrees < 0 ? -degrees : degrees;
        degrees = degrees % 360;
        NFaceVerificationImageFlipType flipType;
        if (degrees == 0) {
            flipType = isFrontFacing ? NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_X
                    : NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_NONE;
        } else if (degrees == 90) {
            flipType = isFrontFacing ? NFaceVerificationImageFlipType.ROTATE_90_FLIP_X : NFaceVerificationImageFlipType.ROTATE_90_FLIP_NONE;
        } else if (degrees == 180) {
            flipType = isFrontFacing ? NFaceVerificationImageFlipType.ROTATE_180_FLIP_X
                    : NFaceVerificationImageFlipType.ROTATE_180_FLIP_NONE;
        } else if (degrees == 270) {
            flipType = isFrontFacing ? NFaceVerificationImageFlipType.ROTATE_270_FLIP_X
                    : NFaceVerificationImageFlipType.ROTATE_270_FLIP_NONE;
        } else {
            flipType = isFrontFacing ? NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_X : NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_NONE;
        }
        return flipType;
    }

    /**
     * Opens the camera briefly to list formats and releases it at the end, so startCapturing can
     * open it again.
     */
    final void initialize() {
        Camera camera = Camera.open(mId);
        Camera.Parameters params = camera.getParameters();
        Iterator<Camera.Size> cameraSizeIterator = params.getSupportedPreviewSizes().iterator();
        while (cameraSizeIterator.hasNext()) {
            Camera.Size videoSize = cameraSizeIterator.next();
            List<int[]> arrayOfFrameRates = params.getSupportedPreviewFpsRange();
            for (int[] arrayOfFrameRate : arrayOfFrameRates) {
                NVideoFormat fmt = new NVideoFormat();
                fmt.setWidth(videoSize.width);
                fmt.setHeight(videoSize.height);
                fmt.setMediaSubType(825382478); // NV21 FourCC
                // The fps range minimum is used, with denominator 1000 because the Camera API
                // reports rates in thousandths of a frame per second.
                fmt.setFrameRate(arrayOfFrameRate[0], 1000);
                if (!previewFormats.contains(fmt)) {
                    previewFormats.add(fmt);
                }
            }
        }
        // Picks a 640x480 format, preferring the highest frame rate up to 24 fps
        NVideoFormat fmt = null;
        Iterator<NVideoFormat> cameraFormatIterator = previewFormats.iterator();
        while (cameraFormatIterator.hasNext()) {
            NVideoFormat cameraFormat = cameraFormatIterator.next();
            if (cameraFormat.getWidth() == 640 && cameraFormat.getHeight() == 480) {
                // Among 640x480 formats, a rate at or below 24000 replaces the current pick if
                // that pick is above 24000 or slower. Candidates 15000, 30000, 24000 in order pick
                // 15000, skip 30000, then take 24000; a lone 30000 is kept because the first match
                // is always taken.
                if ((fmt == null) || ((cameraFormat.getFrameRate()[0] <= 24000) && ((fmt.getFrameRate()[0] > 24000) || (fmt.getFrameRate()[0] < cameraFormat.getFrameRate()[0])))) {
                    fmt = cameraFormat;
                }
            }
        }

        if (!(fmt == null)) {
            previewFormat = ((NVideoFormat) fmt.clone());
        }
        // With no 640x480 format, the camera's current preview size and the minimum of its current
        // fps range are used.
        if (previewFormat == null) {
            previewFormat = new NVideoFormat();
            previewFormat.setWidth(params.getPreviewSize().width);
            previewFormat.setHeight(params.getPreviewSize().height);
            previewFormat.setMediaSubType(825382478); // NV21 FourCC
            int[] pfr = new int[2];
            params.getPreviewFpsRange(pfr);
            previewFormat.setFrameRate(pfr[0], 1000);
        }

        camera.release();
    }

    @Override
    NVideoFormat[] getVideoFormats() {
        // Returns an array built from the list, so resizing it does not change previewFormats.
        return this.previewFormats.toArray(
                new NVideoFormat[this.previewFormats.size()]);
    }

    @Override
    NVideoFormat getCurrentVideoFormat() {
        return previewFormat;
    }

    /**
     * Sets the current camera format to the supported format equal to the
     * supplied one.
     *
     * @param format Video format to be matched.
     * @throws IllegalArgumentException if no supported format matches.
     */
    @Override
    void setCurrentVideoFormat(NVideoFormat format) {
        // Stores the list's own entry rather than the argument; the change is applied to the
        // camera only on the next startCapturing.
        Iterator<NVideoFormat> localIterator = previewFormats.iterator();
        while (localIterator.hasNext()) {
            NVideoFormat videoFormat = localIterator.next();
            if (format.equals(videoFormat)) {
                previewFormat = videoFormat;
                return;
            }
        }
        throw new IllegalArgumentException("Format does not exist");
    }

    /**
     * Blocks while capturing and the queue is empty; returns null once capturing is off, including
     * after stopCapturing wakes the waiter.
     */
    @Override
    NFaceVerificationImageData getFrame() {
        NFaceVerificationImageData imageData = null;
        synchronized (captureLock) {
            do {
                if (isCapturing()) {
                    if (mImageQueue.size() <= 0) {
                        try {
                            // Woken by the preview callback's notify or the stop path's notifyAll;
                            // an interrupt is ignored and the loop re-checks the state.
                            captureLock.wait();
                        } catch (InterruptedException ex) {
                            /* interrupted */
                        }
                        continue;
                    }
                    imageData = mImageQueue.remove(0);
                } else {
                    imageData = null;
                }
                break;
            } while (true);
        }

        if (imageData != null) {
            // Computed once per start from the orientation at that moment; later rotation has no
            // effect until capture restarts.
            if (mFlipType == NFaceVerificationImageFlipType.UNSPECIFIED) {
                mFlipType = getFlipType(this, orientation);
            }
            if (mViewFlipType == NFaceVerificationImageFlipType.UNSPECIFIED) {
                mViewFlipType = getViewFlipType(this);
            }
            imageData.viewTransform = mViewFlipType.getValue();
            imageData.transform = mFlipType.getValue();
            // Dimensions and subtype come from previewFormat, not from the parameters the camera
            // actually accepted.
            imageData.height = previewFormat.getHeight();
            imageData.width = previewFormat.getWidth();
            imageData.subtype = previewFormat.getMediaSubType();
        }
        return imageData;
    }

    @Override
    void startCapturing() {
        if (mImageQueue == null) {
            mImageQueue = new ArrayList();
        }
        // Must precede any use of mCamera, which the capture thread opens.
        startCameraThread();
        Camera.Parameters params = mCamera.getParameters();
        // Any failure while building or applying parameters is swallowed, so preview still starts
        // with whatever settings the camera keeps.
        try {
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            params.setPreviewSize(previewFormat.getWidth(), previewFormat.getHeight());
            params.setPreviewFormat(ImageFormat.NV21);

            // Seeks the supported range whose minimum equals the chosen rate with the highest
            // maximum. For 15000 with ranges [15000,15000] and [15000,30000], [15000,30000] wins;
            // with no match the range stays {rate, 0}.
            int[] maxFrameRate = new int[]{previewFormat.getFrameRate()[0], 0};
            Iterator localIterator = params.getSupportedPreviewFpsRange().iterator();
            while (localIterator.hasNext()) {
                int[] rates = ((int[]) localIterator.next());
                if (rates[0] == maxFrameRate[0] && rates[1] >= maxFrameRate[1]) {
                    maxFrameRate = rates;
                }
            }
            params.setPreviewFpsRange(maxFrameRate[0], maxFrameRate[1]);
            mCamera.setParameters(params);
        } catch (Throwable t) {
            // failures while applying parameters are ignored
        }

        // A fresh texture is needed because stopCapturingInternal releases the previous one; the
        // preview needs a target surface even when nothing is shown.
        mSurfaceTexture = new SurfaceTexture(mId);
        try {
            mCamera.setPreviewTexture(mSurfaceTexture);
            mCamera.setPreviewCallbackWithBuffer(previewCallback);
        } catch (IOException ex) {
            check(ex);
        }

        // Buffers are sized after the parameters are set so they match the applied preview size.
        initCameraBuffers(this);
        orientationListener.enable();
        // Clearing both transforms makes the first getFrame after this start recompute them.
        mFlipType = NFaceVerificationImageFlipType.UNSPECIFIED;
        mViewFlipType = NFaceVerificationImageFlipType.UNSPECIFIED;
        mCamera.startPreview();
        setCapturing(true);
    }

    @Override
    void stopCapturing() {
        // Passing true leaves the capturing flag false once the camera is released.
        stopCapturingInternal(true);
    }

    @Override
    String getDisplayName() {
        // The front camera label comes from decodeString and is interned; any other facing is
        // labelled Rear.
        String str;
        if (mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            byte[] arrayOfByte = {};
            Object[] arrayOfObject = new Object[1];
            decodeString(null, null, arrayOfByte, (ViewConfiguration.getScrollBarSize() >> 8) + 127, arrayOfObject);
            str = ((String) arrayOfObject[0]).intern();
        } else {
            str = "Rear";
        }
        return "Camera (" + str + ")";
    }

    /**
     * Requires a started camera, since mCamera is dereferenced at once. Preview stops before the
     * callbacks are cleared and the camera released, and the thread quits only after release.
     */
    private void stopCapturingInternal(boolean stopRender) {
        mCamera.stopPreview();
        mCamera.setPreviewCallbackWithBuffer(null);
        mCamera.setPreviewCallback(null);
        mSurfaceTexture.release();
        mCamera.release();
        mCamera = null;
        if (captureThread != null) {
            captureThread.quit();
            captureThread = null;
        }
        orientationListener.disable();
        // The flag is cleared before the queue is emptied and waiters woken, so each woken
        // getFrame sees capture off and returns null.
        setCapturing(!stopRender);
        synchronized (captureLock) {
            if ((mImageQueue != null)
                && (!mImageQueue.isEmpty())) {
                Iterator<NFaceVerificationImageData> imageDataIterator = mImageQueue.iterator();
                while (imageDataIterator.hasNext()) {
                    imageDataIterator.next();
                    imageDataIterator.remove();
                }
            }
            // notifyAll wakes every blocked reader, not just one.
            captureLock.notifyAll();
        }
    }

    /**
     * Builds a string whose first byte is mode + 108 and whose later bytes each subtract the next
     * step read from cipherBytes, starting at index offset × 4 + 4; size is 1 − 2 × length. The
     * String(byte[], int) constructor with high byte 0 maps each byte to one character.
     */
    private static String decodeBytes(byte offset, byte mode, short length) {
        int value = mode + 108;
        int position = offset * 4 + 4;
        byte[] source = cipherBytes;
        int size = 1 - length * 2;
        byte[] buffer = new byte[size];
        int index = 0;
        int step;
        if (source == null) {
            step = size;
        } else {
            buffer[index++] = (byte) value;
            if (index == size) {
                return new String(buffer, 0);
            }
            step = source[position];
        }
        while (true) {
            position++;
            value -= step;
            buffer[index++] = (byte) value;
            if (index == size) {
                break;
            }
            step = source[position];
        }
        return new String(buffer, 0);
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without being declared; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
