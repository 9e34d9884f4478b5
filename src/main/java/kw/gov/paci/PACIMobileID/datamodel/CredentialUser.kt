/*
 * Holds one credential's data and moves it along three paths. readFields runs a key loop over
 * cardPresent and hands each key number from getSerializedData to readPreference, which fills the
 * matching property or skips the value. read wraps create, which sends every field out under its
 * own key through objects that SoftCertSecureSigner1 picks for each type. writeToParcel and
 * Creator.createFromParcel form the Parcelable path, and both must keep the same field order and
 * the same presence-flag layout. The key-reading path changes the object in place, so keys that
 * never appear leave the current values as they are.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.Parcel
import android.os.Parcelable
import o.MyIDSecurityLibraryPreferences
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.cardPresent
import o.getIdentitySourcePreference
import o.getMethodHandle
import o.getSerializedData
import o.getUserAuthenticationMechanismPreference
import o.isDefault
import o.securityLibraryAuthenticationTypePreference
import java.util.ArrayList

/**
 * The JvmName on the credentialTypeId getter moves it off the JVM name getCredentialTypeId, which
 * the explicit function below takes, so the two do not clash. Only constructor properties take
 * part in the generated equals, hashCode, copy and toString.
 */
data class CredentialUser (
    @get:JvmName("credentialTypeIdValue") var credentialTypeId: Int? = 0,
    var credentialProviderId: Int? = 0,
    var credentialTypeNameAr: String? = null,
    var credentialTypeNameEn: String? = null,
    var civilNo: String? = null,
    var issuerNameAr: String? = null,
    var issuerNameEn: String? = null,
    var issueDate: String? = null,
    var expiryDate: String? = null,
    var status: String? = null,
    var statusEn: String? = null,
    var statusAr: String? = null,
    var specificAttributes: List<SpecificAttributes>? = null,
    var attachments: List<Attachments>? = null,
    var icon: String? = null,
    var holderPhoto: String? = null,
    var statusIcon: String? = null,
    var cardView: CardView? = null,
) : Parcelable, java.io.Serializable {

    // Callers read the id in both property and call forms.
    fun getCredentialTypeId() = credentialTypeId

    // The ids the card view's analytics label names; no response field sets them.
    var issuerId: Int? = null
    /**
     * Like issuerId, this body property is left out of the data class's equals, hashCode and copy.
     * The Parcel code never writes it either, so it comes back null after a parcel round trip or a
     * copy().
     */
    var credentialUserId: Int? = null

        // Reads the value stored under one serialized field key; unknown keys are skipped
        private fun readPreference(headingReceiver: securityLibraryAuthenticationTypePreference, cardPresent: cardPresent, sort: Int) {
            // Every branch follows one pattern. If the next value is not
            // MyIDSecurityLibraryPreferences.NULL, an object that headingReceiver returns for the
            // field's type reads it. Otherwise MediaSessionCompatQueueItem() is called and the
            // field is set to null. An explicit null therefore replaces the 0 defaults of the two
            // id fields, and a repeated key overwrites the earlier value.
            when (sort) {
                // Int::class.javaObjectType is the boxed java.lang.Integer, so the result can be
                // cast to a nullable Int instead of the primitive int.
                96 ->  credentialTypeId = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(Int::class.javaObjectType)).read(cardPresent) as Int? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                51 ->  credentialProviderId = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(Int::class.javaObjectType)).read(cardPresent) as Int? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                40 ->  credentialTypeNameAr = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                30 ->  credentialTypeNameEn = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                44 ->  civilNo = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                10 ->  issuerNameAr = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                100 ->  issuerNameEn = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                35 ->  issueDate = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                105 ->  expiryDate = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                // The negated equality here is the same test as the != used in the other branches.
                61 ->  status = if (!(cardPresent.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL)) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                70 ->  statusEn = if (!(cardPresent.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL)) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                2 ->  statusAr = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                // The list's type comes from getMethodHandle(), the same call create passes to
                // SoftCertSecureSigner1.write for this field. Because of type erasure, the cast to
                // List<SpecificAttributes> is not checked element by element at runtime.
                104 ->  specificAttributes = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getMethodHandle()).read(cardPresent) as List<SpecificAttributes>? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                // Attachments likewise use isDefault() for their type, which matches the write
                // side in create.
                91 ->  attachments = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    isDefault()).read(cardPresent) as List<Attachments>? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                34 ->  icon = if (!(cardPresent.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL)) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                28 ->  holderPhoto = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                112 ->  statusIcon = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(java.lang.String::class.java)).read(cardPresent) as String? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                // cardView is read as one nested object, through an object obtained for the
                // CardView class.
                99 ->  cardView = if (cardPresent.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL) headingReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(CardView::class.java)).read(cardPresent) as CardView? else {
                    cardPresent.MediaSessionCompatQueueItem()
                    null
                 }

                else ->  cardPresent.RatingCompat()

            }
        }

    /**
     * Despite its name, this only sends this object's fields out to recyclerRect and changes
     * nothing here. Every key and value that create emits falls between
     * recyclerRect.RemoteActionCompatParcelizer() and
     * recyclerRect.MediaBrowserCompatCustomActionResultReceiver(), so these three steps keep this
     * order.
     */
    fun read(headingReceiver: securityLibraryAuthenticationTypePreference, recyclerRect: getUserAuthenticationMechanismPreference, symbol: SoftCertSerializeableMap):
            Unit {
        recyclerRect.RemoteActionCompatParcelizer()

        create(headingReceiver, recyclerRect, symbol)

        recyclerRect.MediaBrowserCompatCustomActionResultReceiver()
    }

     // Writes each field under its serialized key
     private fun create(headingReceiver: securityLibraryAuthenticationTypePreference, recyclerRect: getUserAuthenticationMechanismPreference, symbol: SoftCertSerializeableMap):
            Unit {
        if ((this as Any) !== attachments) {
            symbol.IconCompatParcelizer(recyclerRect, 57)
            // The two list fields go through SoftCertSecureSigner1.write with the type from
            // isDefault() or getMethodHandle() instead of a class literal, since a class literal
            // alone does not carry the list's element type.
            SoftCertSecureSigner1.write(headingReceiver, isDefault(), attachments).write(recyclerRect,
                attachments)
        }
        // Each field is written as a pair: symbol.IconCompatParcelizer puts its key number on
        // recyclerRect, then the object chosen for the field's declared type writes the value.
        // Fields go out in alphabetical order of their names, from attachments to statusIcon.
        symbol.IconCompatParcelizer(recyclerRect, 36)
        // Null fields are not filtered here: the key and the value of every scalar field are
        // passed on whatever the value is.
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, CardView::class.java, cardView).write(recyclerRect,
            cardView)
        symbol.IconCompatParcelizer(recyclerRect, 71)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, civilNo).write(recyclerRect,
            civilNo)
        symbol.IconCompatParcelizer(recyclerRect, 30)
        // The boxed Integer class again lets a null id be handed over without unboxing.
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, Int::class.javaObjectType, credentialProviderId).write(recyclerRect,
            credentialProviderId)
        symbol.IconCompatParcelizer(recyclerRect, 61)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, Int::class.javaObjectType, credentialTypeId).write(recyclerRect,
            credentialTypeId)
        symbol.IconCompatParcelizer(recyclerRect, 92)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, credentialTypeNameAr).write(recyclerRect,
            credentialTypeNameAr)
        symbol.IconCompatParcelizer(recyclerRect, 16)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, credentialTypeNameEn).write(recyclerRect,
            credentialTypeNameEn)
        symbol.IconCompatParcelizer(recyclerRect, 104)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, expiryDate).write(recyclerRect,
            expiryDate)
        symbol.IconCompatParcelizer(recyclerRect, 12)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, holderPhoto).write(recyclerRect,
            holderPhoto)
        symbol.IconCompatParcelizer(recyclerRect, 78)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, icon).write(recyclerRect,
            icon)
        symbol.IconCompatParcelizer(recyclerRect, 82)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, issueDate).write(recyclerRect,
            issueDate)
        symbol.IconCompatParcelizer(recyclerRect, 76)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, issuerNameAr).write(recyclerRect,
            issuerNameAr)
        symbol.IconCompatParcelizer(recyclerRect, 51)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, issuerNameEn).write(recyclerRect,
            issuerNameEn)
        if ((this as Any) !== specificAttributes) {
            symbol.IconCompatParcelizer(recyclerRect, 49)
            SoftCertSecureSigner1.write(headingReceiver, getMethodHandle(), specificAttributes).write(recyclerRect,
                specificAttributes)
        }
        symbol.IconCompatParcelizer(recyclerRect, 105)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, status).write(recyclerRect,
            status)
        symbol.IconCompatParcelizer(recyclerRect, 24)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, statusAr).write(recyclerRect,
            statusAr)
        symbol.IconCompatParcelizer(recyclerRect, 15)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, statusEn).write(recyclerRect,
            statusEn)
        symbol.IconCompatParcelizer(recyclerRect, 39)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(headingReceiver, java.lang.String::class.java, statusIcon).write(recyclerRect,
            statusIcon)
    }

    /**
     * Calls cardPresent.read() once, then loops while cardPresent.MediaBrowserCompatItemReceiver()
     * is true. Each pass gets a key number from data.write(cardPresent) and hands it to
     * readPreference, where every branch, including else, makes a call on cardPresent for the
     * value under that key. Fields whose keys never appear keep their values, so a reused instance
     * is not reset first.
     */
    fun readFields(headingReceiver: securityLibraryAuthenticationTypePreference, cardPresent: cardPresent, data: getSerializedData):
            Unit {
        cardPresent.read()

        while (cardPresent.MediaBrowserCompatItemReceiver()) {

            readPreference(headingReceiver, cardPresent, data.write(cardPresent))
        }

        cardPresent.MediaBrowserCompatCustomActionResultReceiver()
    }

    /**
     * The layout, in order, is as follows. Each nullable Int is written as the flag 1 followed by
     * the value, or as a lone 0 when null. The ten strings go through writeString, which itself
     * carries null. Each list is written as a flag, its size, then each element's own
     * writeToParcel. Then come icon, holderPhoto and statusIcon, and last a flag and cardView. For
     * example, credentialTypeId = 7 writes 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (credentialTypeId == null) this.writeInt(0)
            else {
                this.writeInt(1)
                this.writeInt(credentialTypeId!!)
            }
            if (credentialProviderId == null) this.writeInt(0)
            else {
                this.writeInt(1)
                this.writeInt(credentialProviderId!!)
            }
            this.writeString(credentialTypeNameAr)
            this.writeString(credentialTypeNameEn)
            this.writeString(civilNo)
            this.writeString(issuerNameAr)
            this.writeString(issuerNameEn)
            this.writeString(issueDate)
            this.writeString(expiryDate)
            this.writeString(status)
            this.writeString(statusEn)
            this.writeString(statusAr)
            // A two-element specificAttributes writes 1, 2, element 0, element 1. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            if (specificAttributes == null) this.writeInt(0)
            else {
                this.writeInt(1)
                this.writeInt(specificAttributes!!.size)
                specificAttributes!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // The branches are in the opposite order to the other fields, but the output is the
            // same: 1 and the size when present, 0 when null.
            if (attachments != null) {
                this.writeInt(1)
                this.writeInt(attachments!!.size)
                attachments!!.forEach {
                    it.writeToParcel(this, flags)
                }
            } else {
                this.writeInt(0)
            }
            this.writeString(icon)
            this.writeString(holderPhoto)
            this.writeString(statusIcon)
            if (cardView == null) this.writeInt(0)
            else {
                this.writeInt(1)
                // cardView writes itself after its flag. flags is passed unchanged to every nested
                // writer.
                cardView!!.writeToParcel(this, flags)
            }

        }
    }

    /**
     * Returning 0 declares that the parcel content holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CredentialUser> {
            override fun createFromParcel(parcel: Parcel): CredentialUser {
                return parcel.run {
                    // Kotlin evaluates constructor arguments left to right, so the reads below run
                    // in the order writeToParcel wrote, and each argument sits at the position of
                    // the parameter it fills. Adding, removing or reordering a field needs the
                    // same change in writeToParcel, or every later value is read from the wrong
                    // place.
                    CredentialUser(
                        if (this.readInt() == 0) null else this.readInt(),
                        if (this.readInt() == 0) null else this.readInt(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        if (this.readInt() == 0) null else this.readInt().let { sz ->
                            ArrayList<SpecificAttributes>(sz).apply {
                                // sz is the count written before the elements. Each element is
                                // rebuilt by SpecificAttributes.CREATOR from the same parcel.
                                // this@run names the Parcel, because inside apply, this is the
                                // list.
                                for (i in 0 until sz) {
                                    this.add(
                                        SpecificAttributes.CREATOR.createFromParcel(
                                            this@run
                                        )
                                    )
                                }
                            }
                        },
                        if (this.readInt() == 0) null else this.readInt().let { sz ->
                            ArrayList<Attachments>(sz).apply {
                                // Attachments use the same count-then-elements scheme, with
                                // Attachments.CREATOR rebuilding each element.
                                for (i in 0 until sz) {
                                    this.add(
                                        Attachments.CREATOR.createFromParcel(
                                            this@run
                                        )
                                    )
                                }
                            }
                        },
                        this.readString(),
                        this.readString(),
                        this.readString(),
                        if (this.readInt() == 0) null else CardView.CREATOR.createFromParcel(
                            this
                        )
                    )
                }
            }

            /**
             * This meets the Parcelable.Creator contract by returning an array of the given size
             * filled with nulls.
             */
            override fun newArray(size: Int): Array<CredentialUser?> {
                return arrayOfNulls<CredentialUser>(size)
            }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialUser> = Creator()
    }
}
