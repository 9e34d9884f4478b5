/*
 * Answers Binder transactions for the certificate-data interface by calling the abstract getters
 * on the subclass and writing their results into the reply parcel. The interface descriptor string
 * is passed to the base class, and any transaction code other than 1 or 2 is left unhandled.
 */
package app;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    // Transaction 1 returns the wrapped certificate data, transaction 2 returns its integer value.
    @Override
    public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        // Unknown codes return false without touching the reply; handled codes write the
        // no-exception header before the payload, which is the order the reading side expects.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int value = getCertDataValue();
            reply.writeNoException();
            reply.writeInt(value);
        } else {
            IObjectWrapper wrapper = getCertDataWrapper();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
        }
        return true;
    }
}
