/*
 * Holds one certificate-backed credential's fields and exposes static entry points, most of them
 * native, to select, list, fetch, find and sign with credentials. The EnumSet overloads fold the
 * wanted credential kinds into an int bitmask with DesiredCredential.get and pass it to the
 * private native overloads. The selection and signing calls are synchronized static methods, so
 * they share the class lock.
 */
package com.mideria.myIDSecurityLibrary;

import java.util.EnumSet;

public class Credential
{
    public String deviceName;
    public String friendlyName;
    public String label;
    public String reference;
    public String serial;
    public String deviceID;
    public String userDefinedName;
    public String defaultUserDefinedName;
    public byte[] certificate;
    public int sort;

    public static int read, write;

    /**
     * Returns the cached read value and refreshes it from free memory only when the counter modulo
     * 8374313 is zero. That happens on the first call, when write is 0, and then on every
     * 8374313th call after it.
     */
    public static int read()
    {
        int ret = write % 8374313;
        write = write + 1;

        if(ret == 0)
        {
            read = (int)Runtime.getRuntime().freeMemory();
            return read;
        }

        return read;
    }

    public void set(String devName, String friendlyName, String label, String reference, String serial, String deviceID, String userDefName, String defaultUserDefName, byte[] cert, int sort)
    {
        deviceName = devName;
        this.friendlyName = friendlyName;
        this.label = label;
        this.reference = reference;
        this.serial = serial;
        this.deviceID = deviceID;
        this.userDefinedName = userDefName;
        this.defaultUserDefinedName = defaultUserDefName;
        this.certificate = cert;
        this.sort = sort;
    }

    /**
     * Joins deviceName and reference with a dot; for example, "Card" and "7" give "Card.7", and a
     * null field appears as "null".
     */
    public String id()
    {
        return deviceName+"."+reference;
    }

    /**
     * Each constant holds a distinct single bit, from 1 for ALL up to 1024 for IGNORE_CERT, so any
     * set of them can be ORed without loss.
     */
    public enum DesiredCredential
    {
        ALL             (1 << 0),
        SIGN            (1 << 1),
        SIGN_EMAIL      (1 << 2),
        ENCRYPT         (1 << 3),
        ENCRYPT_EMAIL   (1 << 4),
        CLIENT_AUTH     (1 << 5),
        VALID_TIME      (1 << 6),
        VALID_TIME_ONLY (1 << 7),
        SELECT          (1 << 8),
        IGNORE_TYPE     (1 << 9),
        IGNORE_CERT     (1 << 10);

        private final int intValue;

        DesiredCredential(int i) {   this.intValue = i;    }

        public final int getValue() { return intValue; }

        /**
         * For example, {SIGN, CLIENT_AUTH} gives 2 | 32 = 34, and an empty set gives 0.
         */
        static int get(EnumSet<DesiredCredential> desired)
        {
            int i = 0;

            for (DesiredCredential d : desired)
                i |= d.getValue();

            return i;
        }
    }

    //======================================ENUMERATE CERTS=============================

    public synchronized static String Select(String dlg, EnumSet<DesiredCredential> desired)    {    return Select(dlg, DesiredCredential.get(desired));                }

    public static String[] List(EnumSet<DesiredCredential> desired)    {    return List(DesiredCredential.get(desired));            }

    public static Credential Get(String id, EnumSet<DesiredCredential> desired)    {        return Get(id, DesiredCredential.get(desired));                }

    //====================================GET CERT FROM LIST==============================
    public static native Credential Find(String id);

    //==================================SIGN USING SEL CERT===============================

    public synchronized static native byte[] SignDataWithSerialNum(String id, String userDefinedName, String defaultUserDefinedName, String pin, String pinPromptText, byte[] data);

    /**
     * Being synchronized static, this waits on the same class lock as Select and
     * SignDataWithSerialNum.
     */
    public synchronized static native byte[] SignData(String id, byte[] data);

    //==================================GET CERT ATTRIBUTES===============================

    public static native Object[] GetCertificateProperties(String serialNum);



//=================PRIVATE INTERNAL NATIVE CALLS===================================

    private synchronized static native String Select(String dlg, int desired);

    private static native String[] List(int desired);

    private static native Credential Get(String id, int desired);
}
