/*
 * Camera utilities: findCameraId resolves a requested camera index against the cameras the device
 * reports. nextSeed returns an int from a static cache of the uptime clock, and that cache is
 * refreshed only periodically.
 */
package app;

import android.hardware.Camera;
import android.os.SystemClock;

public final class CameraHelper {

    public static int counter;
    public static int cachedTimestamp;

    /**
     * A non-negative cameraId is returned if it is below the camera count, and -1 otherwise. A
     * negative cameraId picks the first back-facing camera, or 0 if there is none. Example:
     * cameraId -1 with three cameras, where camera 1 faces back, returns 1. cameraId 5 with two
     * cameras returns -1. A device with no cameras gives -1.
     */
    public static int findCameraId(int cameraId) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            return -1;
        }

        int searchIndex = cameraId;
        boolean found = cameraId >= 0;

        if (!found) {
            searchIndex = 0;
            while (searchIndex < numCameras) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(searchIndex, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
                searchIndex++;
            }
        }

        if (searchIndex < numCameras) {
            return searchIndex;
        }

        return !found ? 0 : -1;
    }

    // Refreshes the cached uptime only once every 8986147 calls.
    public static int nextSeed() {
        int i;
        int result;

        i = counter++ % 8986147;
        if (i != 0) {
            result = cachedTimestamp;
        }
        else {
            // The first call, with counter at 0, fills the cache. The cast keeps only the low 32
            // bits of the millisecond uptime.
            cachedTimestamp = (int) SystemClock.elapsedRealtime();
            result = cachedTimestamp;
        }

        return result;
    }
}
