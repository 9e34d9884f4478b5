/*
 * Converts one object to a Java serialization byte stream and back, holding it in
 * mSerializeableMap between calls. Null or empty input to initWithSerializedData counts as success
 * and leaves the held object untouched, while a failed read clears it to null.
 */
package com.mideria.myIDSecurityLibrary;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

class SoftCertSerializeableMap {
    Object mSerializeableMap;

    public Boolean initWithSerializedData(byte[] serializedData) {
        if (serializedData == null || serializedData.length == 0)
            return true;

        Boolean retval = false;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(serializedData);
            ObjectInputStream ois = new ObjectInputStream(bais);
            mSerializeableMap = ois.readObject();
            retval = true;
        }
        catch (Exception ex) {
            if (ex.getClass() == ClassNotFoundException.class)
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "initWithSerializedData throws ClassNotFoundException");
            else
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "initWithSerializedData throws exception: " + ex.toString());
            mSerializeableMap = null;
        }
        return retval;
    }

    public byte[] getSerializedData() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(2 * 1024);
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Null comes back only when serialization throws, for instance when the held object is
            // not serializable.
            oos.writeObject(mSerializeableMap);
            return baos.toByteArray();
        }
        catch(Exception ex) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "getSerializedData throws exception: " + ex.toString());
        }
        return null;
    }
}
