/*
 * Fetches the advertising id and its opt-out flag by binding to the Play services advertising id
 * service and sending raw Parcel transactions to the returned binder. The fetch refuses the main
 * thread, checks that the store package is installed, binds with AdConnection, waits briefly for
 * the binder, reads the id and then the flag through AdIdService, and unbinds in a finally block.
 * Failures on the fetch path call Pair.reportFailure and give null. A separate static helper
 * caches the runtime's max memory.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class StringUtil implements OperationApi1 {
    /**
     * The application context is used for both bindService and unbindService, so binding does not
     * hold on to the passed context.
     */
    private final Context context;
    /**
     * Call count and cached value for memoryProbe.
     */
    public static int callCounter = 0;
    public static int maxMemoryCache = 0;
    public StringUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    // Binds to the Play services advertising id service and reads the id and its flag
    @Override
    public OperationApi fetchAdvertisingInfo() {
        // takeBinder can wait up to 200 ms for the binder, so the main thread returns null
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Pair.reportFailure();
            return null;
        } else {
            try {
                // Only checks that the package is installed; a missing package or any other error
                // reports failure and returns null.
                this.context.getPackageManager().getPackageInfo("com.android.vending", 0);
            } catch (PackageManager.NameNotFoundException e) {
                Pair.reportFailure();
                return null;
            } catch (Exception e) {
                Pair.reportFailure();
                return null;
            }

            StringUtil.AdConnection connection = new StringUtil.AdConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            try {
                // Flag 1 is Context.BIND_AUTO_CREATE; a false return means no binding was made, so
                // there is nothing to unbind.
                if (this.context.bindService(intent, connection, 1)) {
                    StringUtil.AdIdService service;
                    try {
                        service = new StringUtil.AdIdService(connection.takeBinder());
                        // The id is read before the flag, both over the same binder.
                        return new OperationApi(service.getId(), service.isOptOut());
                    } catch (Exception e) {
                        Pair.reportFailure();
                    } finally {
                        // Runs on the return path too, so the binding is released after both reads
                        // or after a failure.
                        this.context.unbindService(connection);
                    }
                } else {
                    Pair.reportFailure();
                }
            } catch (Throwable e) {
                Pair.reportFailure();
            }

            return null;
        }
    }
    // Refreshes the cached max memory value once every 6,520,030 calls
    public static int memoryProbe() {
        // Uses the count before incrementing: the first call sees 0 and reads maxMemory, the next
        // 6,520,029 calls return the cached value, and call number 6,520,031 reads it again.
        int remainder = callCounter;
        remainder %= 6_520_030;
        ++callCounter;
        return remainder != 0 ? maxMemoryCache : (maxMemoryCache = (int) Runtime.getRuntime().maxMemory());
    }

    static final class AdConnection implements ServiceConnection {
        private boolean bound = false;
        /**
         * Capacity 1 holds at most one binder for takeBinder to poll.
         */
        private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // put waits while the queue is full; an interrupt leaves the binder out of the
                // queue.
                this.binderQueue.put(binder);
            } catch (InterruptedException e) {
            }

        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // Drops an unread binder so a later poll does not receive a disconnected one.
            this.binderQueue.clear();
        }

        public final IBinder takeBinder() {
            // A second call reports failure but still polls the queue.
            if (this.bound) {
                Pair.reportFailure();
            }

            this.bound = true;

            try {
                // Returns null after 200 ms without a connection; with a null binder, the reads in
                // AdIdService fail and return their fallback values.
                return this.binderQueue.poll(200L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return null;
            }
        }
    }

    static final class AdIdService implements IInterface {
        private final IBinder binder;

        public AdIdService(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getId() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String value;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Transaction code 1 returns the id string; readException rethrows an exception
                // the remote side wrote into the reply.
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                value = reply.readString();
                return value;
            } catch (Exception e) {
                Pair.reportFailure();
                value = null;
            } finally {
                // Both parcels go back to the pool whether the read succeeded or failed.
                reply.recycle();
                data.recycle();
            }

            return value;
        }
        public final boolean isOptOut() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean result = false;

            boolean fallback;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Writes 1 after the interface token before transaction code 2.
                data.writeInt(1);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                int flag = reply.readInt();
                // Any non-zero int from the reply counts as true; a failed transaction returns
                // false instead.
                result = flag != 0;
                return result;
            } catch (Exception e) {
                Pair.reportFailure();
                fallback = false;
            } finally {
                reply.recycle();
                data.recycle();
            }

            result = fallback;
            return result;
        }
    }
}
