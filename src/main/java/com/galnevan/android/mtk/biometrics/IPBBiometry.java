/*
 * Defines a binder IPC contract for biometric owner-trust records and for finger enrollment,
 * verification and image capture. Stub runs in the service: it reads each incoming parcel in a
 * fixed order, calls the matching abstract method, and writes the result followed by a
 * BiometryErrorCode. Proxy runs in the client and writes arguments in that same order, sends a
 * blocking transaction, and reads the reply back in the same layout, so the write order in Proxy
 * and the read order in Stub must change together. Every call uses a BiometryErrorCode that the
 * caller passes in and that is filled from the reply. Proxy.verifyFingers also runs a reflective
 * integrity check after the transaction and before it reads the reply, reusing a result cached in
 * static fields for a short window.
 */
package com.galnevan.android.mtk.biometrics;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import guard.CipherState;
import support.ReflectionCache;

public interface IPBBiometry extends android.os.IInterface
{
  public static abstract class Stub extends android.os.Binder implements com.galnevan.android.mtk.biometrics.IPBBiometry
  {
    /**
     * Interface token that every Proxy call writes first and every Stub case checks with
     * enforceInterface; it is also the key that attachInterface and queryLocalInterface use to
     * find an in-process implementation, so both peers must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.galnevan.android.mtk.biometrics.IPBBiometry";
    /**
     * Transaction codes are offsets from FIRST_CALL_TRANSACTION shared by Stub and Proxy; they are
     * the wire protocol, so renumbering or reordering them makes a peer built against the old
     * numbering dispatch to the wrong method, e.g. cancel is always FIRST_CALL_TRANSACTION + 9.
     */
    static final int TRANSACTION_enrollOwnerTrust = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getEnrolledTrusts = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_removeOwnerTrust = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_verifyOwner = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_verifyOwnerForApprove = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_verifyFingers = (IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_enrollFinger = (IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_captureImages = (IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_captureImagesWithMinValues = (IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_cancel = (IBinder.FIRST_CALL_TRANSACTION + 9);
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering this object under DESCRIPTOR lets asInterface in the same process get it back
      // through queryLocalInterface and call it directly, with no parcel round trip.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.galnevan.android.mtk.biometrics.IPBBiometry interface,
     * generating a proxy if needed.
     */
    public static com.galnevan.android.mtk.biometrics.IPBBiometry asInterface(android.os.IBinder obj)
    {
      // A null binder maps to a null interface rather than to a Proxy wrapping null.
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface returns a non-null value only when the binder lives in this process
      // and was attached under DESCRIPTOR; the instanceof check guards against a different
      // interface type registered under the same token.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.galnevan.android.mtk.biometrics.IPBBiometry))) {
        return ((com.galnevan.android.mtk.biometrics.IPBBiometry)iin);
      }
      // Any other binder is treated as remote and wrapped, so every method call on the result
      // becomes a transaction on that binder.
      return new com.galnevan.android.mtk.biometrics.IPBBiometry.Stub.Proxy(obj);
    }
    /**
     * The stub is itself the Binder, so it hands out itself; Proxy instead returns the remote
     * binder it wraps.
     */
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Each case reads arguments in exactly the order the matching Proxy method wrote them, builds
     * a fresh BiometryErrorCode for the implementation to fill, then writes the no-exception
     * header, any result, a presence flag of 1 and the error code. A case that reads one field too
     * many or too few would shift every later read and corrupt the decoded arguments.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        // Standard query that returns the descriptor so a peer can find out which interface this
        // binder implements.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_enrollOwnerTrust:
        {
          // Rejects a parcel whose leading token does not match DESCRIPTOR before any argument is
          // read.
          data.enforceInterface(DESCRIPTOR);
          int id_id;
          id_id = data.readInt();
          java.lang.String id_name;
          id_name = data.readString();
          byte[] id_trustBlob;
          // createByteArray gives null when the proxy wrote a null array, so the implementation
          // must accept a null trustBlob.
          id_trustBlob = data.createByteArray();
          java.lang.String id_uniqueIdentity;
          id_uniqueIdentity = data.readString();
          BiometryErrorCode id_ec;
          // The caller's error object is never sent; a new one is created here and only its state
          // after the call travels back, which makes ec a pure out-parameter.
          id_ec = new BiometryErrorCode();
          this.enrollOwnerTrust(id_id, id_name, id_trustBlob, id_uniqueIdentity, id_ec);
          reply.writeNoException();
          // The flag is always 1 here, so the proxy's nonzero test always passes for replies from
          // this stub and ec is always overwritten.
          reply.writeInt(1);
          // Flag 1 is the parcelable return-value write flag, marking the object as a reply value
          // rather than an argument.
          id_ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_getEnrolledTrusts:
        {
          data.enforceInterface(DESCRIPTOR);
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          java.util.List<PBBiometryTrustInternal> _result_;
          _result_ = this.getEnrolledTrusts(_ec);
          reply.writeNoException();
          // writeTypedList writes -1 for a null list, which the proxy's createTypedArrayList turns
          // back into null, so a null result crosses the boundary as null rather than as an empty
          // list.
          reply.writeTypedList(_result_);
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_removeOwnerTrust:
        {
          data.enforceInterface(DESCRIPTOR);
          int _id;
          _id = data.readInt();
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          this.removeOwnerTrust(_id, _ec);
          reply.writeNoException();
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_verifyOwner:
        {
          data.enforceInterface(DESCRIPTOR);
          com.galnevan.android.mtk.biometrics.IPBClientAlive _pbc;
          // Each callback binder is turned into its own interface type: null stays null, a binder
          // from this process is used directly, and a remote one gets that interface's Proxy.
          _pbc = com.galnevan.android.mtk.biometrics.IPBClientAlive.Stub.asInterface(data.readStrongBinder());
          com.galnevan.android.mtk.biometrics.IPBBiometryGUI _pbgui;
          _pbgui = com.galnevan.android.mtk.biometrics.IPBBiometryGUI.Stub.asInterface(data.readStrongBinder());
          PBBiometryVerifyConfig _verifyConfig;
          // A presence int precedes each optional parcelable; 0 means the caller passed null and
          // nothing else was written for it, while any nonzero value means the object follows.
          if ((0!=data.readInt())) {
            _verifyConfig = PBBiometryVerifyConfig.CREATOR.createFromParcel(data);
          }
          else {
            _verifyConfig = null;
          }
          android.os.Bundle _extraInfo;
          if ((0!=data.readInt())) {
            _extraInfo = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _extraInfo = null;
          }
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          java.util.List<PBBiometryTrustInternal> _result_;
          _result_ = this.verifyOwner(_pbc, _pbgui, _verifyConfig, _extraInfo, _ec);
          reply.writeNoException();
          reply.writeTypedList(_result_);
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_verifyOwnerForApprove:
        {
          data.enforceInterface(DESCRIPTOR);
          com.galnevan.android.mtk.biometrics.IPBClientAlive _pbc;
          _pbc = com.galnevan.android.mtk.biometrics.IPBClientAlive.Stub.asInterface(data.readStrongBinder());
          com.galnevan.android.mtk.biometrics.IPBBiometryGUI _pbgui;
          _pbgui = com.galnevan.android.mtk.biometrics.IPBBiometryGUI.Stub.asInterface(data.readStrongBinder());
          PBBiometryVerifyConfig _verifyConfig;
          if ((0!=data.readInt())) {
            _verifyConfig = PBBiometryVerifyConfig.CREATOR.createFromParcel(data);
          }
          else {
            _verifyConfig = null;
          }
          android.os.Bundle _extraInfo;
          if ((0!=data.readInt())) {
            _extraInfo = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _extraInfo = null;
          }
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          java.util.List<PBBiometryTrustInternal> _result_;
          _result_ = this.verifyOwnerForApprove(_pbc, _pbgui, _verifyConfig, _extraInfo, _ec);
          reply.writeNoException();
          reply.writeTypedList(_result_);
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_verifyFingers:
        {
          data.enforceInterface(DESCRIPTOR);
          com.galnevan.android.mtk.biometrics.IPBClientAlive _pbc;
          _pbc = com.galnevan.android.mtk.biometrics.IPBClientAlive.Stub.asInterface(data.readStrongBinder());
          java.util.List<PBBiometryFinger> _fingers;
          // The finger list is read as written by writeTypedList in the proxy; a null list sent by
          // the caller arrives as null.
          _fingers = data.createTypedArrayList(PBBiometryFinger.CREATOR);
          com.galnevan.android.mtk.biometrics.IPBBiometryDatabase _db;
          _db = com.galnevan.android.mtk.biometrics.IPBBiometryDatabase.Stub.asInterface(data.readStrongBinder());
          com.galnevan.android.mtk.biometrics.IPBBiometryGUI _pbgui;
          _pbgui = com.galnevan.android.mtk.biometrics.IPBBiometryGUI.Stub.asInterface(data.readStrongBinder());
          com.galnevan.android.mtk.biometrics.IPBBiometryVerifier _pbbv;
          _pbbv = com.galnevan.android.mtk.biometrics.IPBBiometryVerifier.Stub.asInterface(data.readStrongBinder());
          PBBiometryVerifyConfig _verifyConfig;
          if ((0!=data.readInt())) {
            _verifyConfig = PBBiometryVerifyConfig.CREATOR.createFromParcel(data);
          }
          else {
            _verifyConfig = null;
          }
          android.os.Bundle _extraInfo;
          if ((0!=data.readInt())) {
            _extraInfo = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _extraInfo = null;
          }
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          PBBiometryFinger _result;
          _result = this.verifyFingers(_pbc, _fingers, _db, _pbgui, _pbbv, _verifyConfig, _extraInfo, _ec);
          reply.writeNoException();
          // A null result is sent as a single 0 with no object body, and the proxy reads that flag
          // before deciding whether to unparcel.
          if ((_result!=null)) {
            reply.writeInt(1);
            _result.writeToParcel(reply, 1);
          }
          else {
            reply.writeInt(0);
          }
          // The error code comes after the result, so the proxy has to consume the result's flag
          // and body before it reaches ec.
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_enrollFinger:
        {
          data.enforceInterface(DESCRIPTOR);
          com.galnevan.android.mtk.biometrics.IPBClientAlive _pbc;
          _pbc = com.galnevan.android.mtk.biometrics.IPBClientAlive.Stub.asInterface(data.readStrongBinder());
          PBBiometryFinger _finger;
          if ((0!=data.readInt())) {
            _finger = PBBiometryFinger.CREATOR.createFromParcel(data);
          }
          else {
            _finger = null;
          }
          com.galnevan.android.mtk.biometrics.IPBBiometryDatabase _db;
          _db = com.galnevan.android.mtk.biometrics.IPBBiometryDatabase.Stub.asInterface(data.readStrongBinder());
          com.galnevan.android.mtk.biometrics.IPBBiometryGUI _pbgui;
          _pbgui = com.galnevan.android.mtk.biometrics.IPBBiometryGUI.Stub.asInterface(data.readStrongBinder());
          int _id;
          // The index is a plain int placed between the GUI binder and the optional enroll config,
          // matching where enrollFinger in Proxy writes idx.
          _id = data.readInt();
          PBBiometryEnrollConfig _enrollConfig;
          if ((0!=data.readInt())) {
            _enrollConfig = PBBiometryEnrollConfig.CREATOR.createFromParcel(data);
          }
          else {
            _enrollConfig = null;
          }
          android.os.Bundle _extraInfo;
          if ((0!=data.readInt())) {
            _extraInfo = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _extraInfo = null;
          }
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          this.enrollFinger(_pbc, _finger, _db, _pbgui, _id, _enrollConfig, _extraInfo, _ec);
          reply.writeNoException();
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_captureImages:
        {
          data.enforceInterface(DESCRIPTOR);
          com.galnevan.android.mtk.biometrics.IPBClientAlive _pbc;
          _pbc = com.galnevan.android.mtk.biometrics.IPBClientAlive.Stub.asInterface(data.readStrongBinder());
          com.galnevan.android.mtk.biometrics.IPBBiometryGUI _pbgui;
          _pbgui = com.galnevan.android.mtk.biometrics.IPBBiometryGUI.Stub.asInterface(data.readStrongBinder());
          android.os.Bundle _extraInfo;
          if ((0!=data.readInt())) {
            _extraInfo = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _extraInfo = null;
          }
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          this.captureImages(_pbc, _pbgui, _extraInfo, _ec);
          reply.writeNoException();
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_captureImagesWithMinValues:
        {
          data.enforceInterface(DESCRIPTOR);
          com.galnevan.android.mtk.biometrics.IPBClientAlive _pbc;
          _pbc = com.galnevan.android.mtk.biometrics.IPBClientAlive.Stub.asInterface(data.readStrongBinder());
          com.galnevan.android.mtk.biometrics.IPBBiometryGUI _pbgui;
          _pbgui = com.galnevan.android.mtk.biometrics.IPBBiometryGUI.Stub.asInterface(data.readStrongBinder());
          int _minValue;
          // minValue is read before minImages, the same order captureImagesWithMinValues in Proxy
          // writes them; swapping either side swaps their meaning with no error raised.
          _minValue = data.readInt();
          int _minImages;
          _minImages = data.readInt();
          android.os.Bundle _extraInfo;
          if ((0!=data.readInt())) {
            _extraInfo = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _extraInfo = null;
          }
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          this.captureImagesWithMinValues(_pbc, _pbgui, _minValue, _minImages, _extraInfo, _ec);
          reply.writeNoException();
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        case TRANSACTION_cancel:
        {
          data.enforceInterface(DESCRIPTOR);
          BiometryErrorCode _ec;
          _ec = new BiometryErrorCode();
          // Only the error code travels; no arguments are read after the token.
          this.cancel(_ec);
          reply.writeNoException();
          reply.writeInt(1);
          _ec.writeToParcel(reply, 1);
          return true;
        }
        default:
        {
          // Unknown codes go to Binder's default handling, which covers the standard system
          // transactions and returns false for codes it does not know.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client-side implementation: each method takes two pooled parcels, writes the token and
     * arguments, makes a blocking transaction on mRemote, rethrows any exception the service
     * reported, reads the reply, and recycles both parcels in finally so they go back to the pool
     * even when the call fails.
     */
    static class Proxy implements com.galnevan.android.mtk.biometrics.IPBBiometry
    {
      /**
       * Static tables read by the name-decoding helpers below; the names they produce decide which
       * classes, methods and fields the integrity check in verifyFingers reaches by reflection.
       */
      private static final byte[] METHOD_NAME_DATA = {};
      private static final byte[] NAME_DATA = new byte[]{};
      private static final byte[] FIELD_NAME_DATA = new byte[]{};
      /**
       * Key mixed into decodeString both directly and through an XOR with a second constant before
       * CipherState.prepare runs.
       */
      private static final long STRING_KEY = 5337382386041551018L;
      /**
       * Remote binder that every transaction goes through; it is also what asBinder returns, so
       * the proxy can be parcelled back as the same remote object.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      /**
       * Returns the same token this proxy writes, so a caller can confirm which interface the
       * proxy speaks.
       */
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void enrollOwnerTrust(int id, java.lang.String name, byte[] trustBlob, java.lang.String uniqueIdentity, BiometryErrorCode ec) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeString(name);
          // writeByteArray also accepts null, sending a length of -1 that the stub's
          // createByteArray reads back as null.
          _data.writeByteArray(trustBlob);
          _data.writeString(uniqueIdentity);
          // Flags 0 make this a two-way call that blocks the calling thread until the service
          // writes its reply.
          mRemote.transact(Stub.TRANSACTION_enrollOwnerTrust, _data, _reply, 0);
          // Consumes the reply header and throws if the stub reported an exception; it must come
          // before any result is read because the header sits at the front of the reply.
          _reply.readException();
          // ec is updated in place only when the flag is nonzero; with a 0 flag the caller's
          // object keeps whatever it held before the call.
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws; neither parcel may be used after this point.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.util.List<PBBiometryTrustInternal> getEnrolledTrusts(BiometryErrorCode ec) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.util.List<PBBiometryTrustInternal> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getEnrolledTrusts, _data, _reply, 0);
          _reply.readException();
          // The list is read before the error code, in the same order getEnrolledTrusts was
          // written by the stub.
          _result = _reply.createTypedArrayList(PBBiometryTrustInternal.CREATOR);
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void removeOwnerTrust(int id, BiometryErrorCode ec) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          mRemote.transact(Stub.TRANSACTION_removeOwnerTrust, _data, _reply, 0);
          _reply.readException();
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * This override declares no checked exception, so a RemoteException from the transaction is
       * rethrown unchecked by sneakyThrow below; callers still receive the RemoteException itself,
       * not a wrapper.
       */
      @Override public java.util.List<PBBiometryTrustInternal> verifyOwner(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, PBBiometryVerifyConfig verifyConfig, android.os.Bundle extras, BiometryErrorCode ec)
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.util.List<PBBiometryTrustInternal> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback is sent as a null binder, which the stub's asInterface turns back into
          // null.
          _data.writeStrongBinder((((pbc!=null))?(pbc.asBinder()):(null)));
          _data.writeStrongBinder((((pbgui!=null))?(pbgui.asBinder()):(null)));
          // Optional parcelables are written as a 1 followed by the object, or as a bare 0 for
          // null, matching the stub's presence checks.
          if ((verifyConfig!=null)) {
            _data.writeInt(1);
            verifyConfig.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((extras!=null)) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_verifyOwner, _data, _reply, 0);
          _reply.readException();
          _result = _reply.createTypedArrayList(PBBiometryTrustInternal.CREATOR);
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        catch (android.os.RemoteException e) {
          throw sneakyThrow(e);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.util.List<PBBiometryTrustInternal> verifyOwnerForApprove(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, PBBiometryVerifyConfig verifyConfig, android.os.Bundle extras, BiometryErrorCode ec)
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.util.List<PBBiometryTrustInternal> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((pbc!=null))?(pbc.asBinder()):(null)));
          _data.writeStrongBinder((((pbgui!=null))?(pbgui.asBinder()):(null)));
          if ((verifyConfig!=null)) {
            _data.writeInt(1);
            verifyConfig.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((extras!=null)) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_verifyOwnerForApprove, _data, _reply, 0);
          _reply.readException();
          _result = _reply.createTypedArrayList(PBBiometryTrustInternal.CREATOR);
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        catch (android.os.RemoteException e) {
          throw sneakyThrow(e);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public PBBiometryFinger verifyFingers(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, java.util.List<PBBiometryFinger> fingers, com.galnevan.android.mtk.biometrics.IPBBiometryDatabase db, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, com.galnevan.android.mtk.biometrics.IPBBiometryVerifier pbbv, PBBiometryVerifyConfig verifyConfig, android.os.Bundle extras, BiometryErrorCode ec)
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        PBBiometryFinger _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((pbc!=null))?(pbc.asBinder()):(null)));
          // The finger list goes right after the client binder and before the three other binders,
          // which is the order the stub's verifyFingers case reads them.
          _data.writeTypedList(fingers);
          _data.writeStrongBinder((((db!=null))?(db.asBinder()):(null)));
          _data.writeStrongBinder((((pbgui!=null))?(pbgui.asBinder()):(null)));
          _data.writeStrongBinder((((pbbv!=null))?(pbbv.asBinder()):(null)));
          if ((verifyConfig!=null)) {
            _data.writeInt(1);
            verifyConfig.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((extras!=null)) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_verifyFingers, _data, _reply, 0);
          // At this point the reply still holds the unread result and error code; the check below
          // does not touch the reply, so those reads can follow it unchanged.
          _reply.readException();
          // Integrity check: reuse a result cached less than 1944 ms ago, otherwise compute and cache a new one.
          Object timeField = ReflectionCache.get(1331162155);
          if (timeField == null) {
            byte fieldSeed = FIELD_NAME_DATA[24];
            Object[] fieldName = new Object[1];
            decodeFieldName(fieldSeed, fieldSeed, fieldSeed, fieldName);
            timeField = ReflectionCache.load(357, 11, (char) 0, 675600409, false, (String) fieldName[0], null);
          }
          // Reads the static long through reflection; the null receiver works only because the
          // field is static.
          long lastCheck = ((Field) timeField).getLong(null);
          Object[] check = null;
          // -1 marks that no check has been recorded yet, which skips reuse and forces a fresh
          // check.
          if (lastCheck != -1L) {
            Object[] clockClassName = new Object[1];
            decodeString(new char[]{}, 0, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            Object[] clockMethodName = new Object[1];
            decodeString(new char[]{}, 0, clockMethodName);
            // Reuse happens while the stored time plus 1944 is at least the current clock value:
            // with a stored 10000, a clock of 11500 reuses the cached result (11944 >= 11500),
            // while a clock of 12000 computes a new one.
            if (lastCheck + 1944L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
              Object resultField = ReflectionCache.get(-778817865);
              if (resultField == null) {
                byte fieldSeed = (byte) (FIELD_NAME_DATA[24] - 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(fieldSeed, fieldSeed, fieldSeed, fieldName);
                resultField = ReflectionCache.load(357, 11, (char) 0, -1232659835, false, (String) fieldName[0], null);
              }
              // The cached value is an Object[] of an int[] first value, an int[] second value and
              // a String; its parts are copied into new wrapper arrays, so the code below never
              // holds the stored arrays themselves.
              Object[] cached = (Object[]) ((Field) resultField).get(null);
              int cachedSecond = ((int[]) cached[1])[0];
              int cachedFirst = ((int[]) cached[0])[0];
              String cachedText = (String) cached[2];
              check = new Object[]{new int[]{cachedFirst}, new int[]{cachedSecond}, cachedText};
            }
          }
          // Reached when there is no timestamp yet, the window has run out, or no cached result
          // was found to reuse.
          if (check == null) {
            Object[] appClassName = new Object[1];
            decodeString(new char[]{}, 0, appClassName);
            Class<?> appClass = Class.forName((String) appClassName[0]);
            Object[] appMethodName = new Object[1];
            decodeString(new char[]{}, 0, appMethodName);
            // A static no-argument method, found by a decoded name, supplies a Context; it may
            // return null, which the code below allows.
            Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, (Object[]) null);
            if (context != null) {
              // A ContextWrapper with no base context cannot answer getApplicationContext, so it
              // is treated as missing; any other Context is swapped for its application context
              // before it is passed on.
              if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                context = null;
              }
              else {
                context = context.getApplicationContext();
              }
            }
            Object[] hashClassName = new Object[1];
            decodeString(new char[]{}, 0, hashClassName);
            Class<?> hashClass = Class.forName((String) hashClassName[0]);
            Object[] hashMethodName = new Object[1];
            decodeString(new char[]{}, 0, hashMethodName);
            // A static method that takes one Object is applied to this proxy, and its int result
            // becomes the second argument of the check.
            int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
            try {
              // Arguments for the check: the context, the int from the step above, 0 and a fixed
              // constant, passed to a static method with signature (Context, int, int, int).
              Object[] checkArgs = {context, objectHash, 0, 937631584};
              byte[] names = NAME_DATA;
              Object[] checkClassName = new Object[1];
              decodeName(names[31], names[44], names[0], checkClassName);
              Class<?> checkClass = Class.forName((String) checkClassName[0]);
              Object[] checkMethodName = new Object[1];
              decodeName(names[0], names[54], names[31], checkMethodName);
              // The check returns an Object[] with the same three-part layout the cache stores.
              check = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class).invoke(null, checkArgs);
            }
            catch (java.lang.Throwable e) {
              // Reflective calls wrap errors thrown by the target in InvocationTargetException;
              // rethrowing the cause surfaces the original error, which the outer catch then
              // passes on unwrapped.
              java.lang.Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The result and its time are stored only when a usable context was found, so with a
            // null context every call runs the check again.
            if (context != null) {
              Object resultField = ReflectionCache.get(-778817865);
              if (resultField == null) {
                byte fieldSeed = (byte) (FIELD_NAME_DATA[24] - 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(fieldSeed, fieldSeed, fieldSeed, fieldName);
                resultField = ReflectionCache.load(357, 11, (char) 0, -1232659835, false, (String) fieldName[0], null);
              }
              ((Field) resultField).set(null, check);
              long now;
              try {
                Object[] nowClassName = new Object[1];
                decodeString(new char[]{}, 0, nowClassName);
                Class<?> nowClass = Class.forName((String) nowClassName[0]);
                Object[] nowMethodName = new Object[1];
                decodeString(new char[]{}, 0, nowMethodName);
                now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
              }
              catch (Exception e) {
                // Any failure reading the clock becomes a RuntimeException with no message or
                // cause, which the outer catch rethrows.
                throw new RuntimeException();
              }
              timeField = ReflectionCache.get(1331162155);
              if (timeField == null) {
                byte fieldSeed = FIELD_NAME_DATA[24];
                Object[] fieldName = new Object[1];
                decodeFieldName(fieldSeed, fieldSeed, fieldSeed, fieldName);
                timeField = ReflectionCache.load(357, 11, (char) 0, 675600409, false, (String) fieldName[0], null);
              }
              ((Field) timeField).set(null, Long.valueOf(now));
            }
          }
          int first = ((int[]) check[0])[0];
          int second = ((int[]) check[1])[0];
          // The divisor (second - 1) * second % 2 is always 0, because the product of two
          // consecutive ints is even even after overflow, e.g. second = 3 gives 2 * 3 = 6 and 6 %
          // 2 = 0; the ArithmeticException is raised while arguments are evaluated, so makeText is
          // never entered with its null context.
          if (second != first) {
            // A failed check deliberately ends in a division by zero.
            Toast.makeText(null, second / ((second - 1) * second % 2), 0).show();
          }
          // The result is unparcelled only after the check passes, using the presence flag the
          // stub wrote before the object.
          if ((0!=_reply.readInt())) {
            _result = PBBiometryFinger.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
          // The error code is the last item in the reply, read after the result just as the stub
          // wrote it.
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        catch (java.lang.Throwable e) {
          throw sneakyThrow(e);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Arguments go out as client binder, optional finger, database binder, GUI binder, idx,
       * optional enroll config and optional extras, the exact sequence the stub's enrollFinger
       * case reads.
       */
      @Override public void enrollFinger(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, PBBiometryFinger pbb, com.galnevan.android.mtk.biometrics.IPBBiometryDatabase db, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, int idx, PBBiometryEnrollConfig enrollConfig, android.os.Bundle extras, BiometryErrorCode ec)
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((pbc!=null))?(pbc.asBinder()):(null)));
          if ((pbb!=null)) {
            _data.writeInt(1);
            pbb.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((db!=null))?(db.asBinder()):(null)));
          _data.writeStrongBinder((((pbgui!=null))?(pbgui.asBinder()):(null)));
          // idx is written as a plain int with no presence flag, between the GUI binder and the
          // enroll config.
          _data.writeInt(idx);
          if ((enrollConfig!=null)) {
            _data.writeInt(1);
            enrollConfig.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((extras!=null)) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_enrollFinger, _data, _reply, 0);
          _reply.readException();
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        catch (android.os.RemoteException e) {
          throw sneakyThrow(e);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Unlike most of its neighbours, this method lets RemoteException propagate as the checked
       * exception it declares, with no catch block.
       */
      @Override public void captureImages(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, android.os.Bundle extras, BiometryErrorCode ec) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((pbc!=null))?(pbc.asBinder()):(null)));
          _data.writeStrongBinder((((pbgui!=null))?(pbgui.asBinder()):(null)));
          if ((extras!=null)) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_captureImages, _data, _reply, 0);
          _reply.readException();
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void captureImagesWithMinValues(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, int minValue, int minImages, android.os.Bundle extras, BiometryErrorCode ec)
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((pbc!=null))?(pbc.asBinder()):(null)));
          _data.writeStrongBinder((((pbgui!=null))?(pbgui.asBinder()):(null)));
          // minValue is written before minImages; the stub reads them positionally, so this order
          // defines which value is which.
          _data.writeInt(minValue);
          _data.writeInt(minImages);
          if ((extras!=null)) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_captureImagesWithMinValues, _data, _reply, 0);
          _reply.readException();
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        catch (android.os.RemoteException e) {
          throw sneakyThrow(e);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * The only argument sent is the token; the service's reply carries back the error code into
       * ec.
       */
      @Override public void cancel(BiometryErrorCode ec)
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_cancel, _data, _reply, 0);
          _reply.readException();
          if ((0!=_reply.readInt())) {
            ec.readFromParcel(_reply);
          }
        }
        catch (android.os.RemoteException e) {
          throw sneakyThrow(e);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /** Decodes an obfuscated string into out[0]. */
      private static void decodeString(char[] encoded, int seed, Object[] out)
      {
        CipherState state = new CipherState();
        char[] chars = CipherState.prepare(STRING_KEY ^ 0x27f7690c7ba627dcL, encoded, seed);
        // Starting at 4 keeps the first four chars unchanged, because each later char is mixed
        // with chars[index % 4] and they must still hold their prepared values.
        state.index = 4;
        while (state.index < chars.length) {
          // offset is the char's position within the output, which is index minus the four leading
          // chars.
          state.offset = state.index - 4;
          int position = state.index;
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long step = state.offset;
          long key = STRING_KEY;
          try {
            Object charMethod = ReflectionCache.get(-2041294196);
            if (charMethod == null) {
              charMethod = ReflectionCache.load(937, 28, (char) 0, -515414338, false, decodeMethodName(0, (byte) 0, (short) 0), new Class[]{long.class, long.class, long.class});
            }
            // The cached method maps (mixed, offset, key) to the new char; it is looked up by name
            // the first time and then taken from ReflectionCache.
            chars[position] = (Character) ((Method) charMethod).invoke(null, mixed, step, key);
            Object advanceMethod = ReflectionCache.get(736439531);
            if (advanceMethod == null) {
              advanceMethod = ReflectionCache.load(461, 19, (char) 43286, 1291196633, false, decodeMethodName(0, (byte) 1, (short) 0), new Class[]{Object.class, Object.class});
            }
            ((Method) advanceMethod).invoke(null, state, state);
          }
          catch (java.lang.Throwable e) {
            // Reflective failures are unwrapped to their cause when there is one and rethrown
            // unchecked, so the caller sees the target's own exception.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
              throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
          }
        }
        // The output skips the four leading chars used as the mixing key.
        out[0] = new String(chars, 4, chars.length - 4);
      }
      /** Decodes an obfuscated method name. */
      private static String decodeMethodName(int seed, byte start, short length)
      {
        int value = start * 4 + 102;
        byte[] data = METHOD_NAME_DATA;
        int scaledLength = length * 3;
        int position = seed * 3 + 4;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (data == null) {
          index = 0;
          value = position + value;
          position = position + 1;
        }
        else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            // The two-argument String(byte[], int) constructor makes each char from one byte with
            // a zero high byte, so only the low eight bits of each sum reach the name.
            return new String(bytes, 0);
          }
          index++;
          byte delta = data[position];
          position++;
          value += delta;
        }
      }
      /** Decodes an obfuscated field name into out[0]. */
      private static void decodeFieldName(byte lengthSeed, int positionSeed, int valueSeed, Object[] out)
      {
        int value = 82 - valueSeed * 5;
        byte[] data = FIELD_NAME_DATA;
        int scaledLength = lengthSeed * 16;
        int position = 46 - positionSeed * 43;
        byte[] bytes = new byte[scaledLength + 28];
        int last = scaledLength + 27;
        int index;
        if (data == null) {
          value += last;
          index = 0;
        }
        else {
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
          value += data[position];
          index = next;
        }
      }
      /** Decodes an obfuscated class or method name into out[0]. */
      private static void decodeName(int valueSeed, short positionSeed, int lengthSeed, Object[] out)
      {
        byte[] data = NAME_DATA;
        int position = positionSeed + 4;
        int scaledLength = lengthSeed * 24;
        int value = 111 - valueSeed * 34;
        byte[] bytes = new byte[44 - scaledLength];
        int last = 43 - scaledLength;
        int index;
        if (data == null) {
          value = position + value - 4;
          index = 0;
        }
        else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          int next = index + 1;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          position++;
          value = value + data[position] - 4;
          index = next;
        }
      }
      /** Rethrows any throwable, checked or not, without wrapping it. */
      @SuppressWarnings("unchecked")
      private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T
      {
        throw (T) thrown;
      }
    }
  }
  /**
   * Across binder, ec works as an out-parameter: whatever the caller put in it is not sent, and it
   * is overwritten from the reply whenever the reply's flag for it is nonzero.
   */
  public void enrollOwnerTrust(int id, java.lang.String name, byte[] trustBlob, java.lang.String uniqueIdentity, BiometryErrorCode ec) throws android.os.RemoteException;
  /**
   * Returns null instead of an empty list when the service produced a null list.
   */
  public java.util.List<PBBiometryTrustInternal> getEnrolledTrusts(BiometryErrorCode ec) throws android.os.RemoteException;
  public void removeOwnerTrust(int id, BiometryErrorCode ec) throws android.os.RemoteException;
  public java.util.List<PBBiometryTrustInternal> verifyOwner(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, PBBiometryVerifyConfig verifyConfig, android.os.Bundle extraInfo, BiometryErrorCode ec) throws android.os.RemoteException;
  public java.util.List<PBBiometryTrustInternal> verifyOwnerForApprove(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, PBBiometryVerifyConfig verifyConfig, android.os.Bundle extraInfo, BiometryErrorCode ec) throws android.os.RemoteException;
  /**
   * Returns null when the service sends no matching finger; the proxy version also runs the
   * integrity check before it reads that result.
   */
  public PBBiometryFinger verifyFingers(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, java.util.List<PBBiometryFinger> fingers, com.galnevan.android.mtk.biometrics.IPBBiometryDatabase db, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, com.galnevan.android.mtk.biometrics.IPBBiometryVerifier pbbv, PBBiometryVerifyConfig verifyConfig, android.os.Bundle extraInfo, BiometryErrorCode ec) throws android.os.RemoteException;
  public void enrollFinger(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, PBBiometryFinger finger, com.galnevan.android.mtk.biometrics.IPBBiometryDatabase db, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, int id, PBBiometryEnrollConfig verifyConfig, android.os.Bundle extraInfo, BiometryErrorCode ec) throws android.os.RemoteException;
  public void captureImages(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, android.os.Bundle extraInfo, BiometryErrorCode ec) throws android.os.RemoteException;
  public void captureImagesWithMinValues(com.galnevan.android.mtk.biometrics.IPBClientAlive pbc, com.galnevan.android.mtk.biometrics.IPBBiometryGUI pbgui, int minValue, int minImages, android.os.Bundle extraInfo, BiometryErrorCode ec) throws android.os.RemoteException;
  /**
   * Carries no arguments; any status comes back only through ec.
   */
  public void cancel(BiometryErrorCode ec) throws android.os.RemoteException;
}
