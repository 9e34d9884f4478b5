/*
 * A file attachment that Room keeps as an entity, that Gson fills from the annotated JSON keys and
 * that a Parcel can carry. The parcel format is positional: writeToParcel and createFromParcel
 * must handle the seven fields in the same order, the boxed Integer and Boolean through writeValue
 * and readValue and the strings through writeString and readString.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

@Entity
public class Attachments implements Parcelable, java.io.Serializable {
    /**
     * Boxed, so a null id lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * Not annotated, so Gson maps it under its own field name.
     */
    private Integer credentialTypeId;
    @SerializedName("DescriptionAr")
    private String descriptionAr;
    @SerializedName("DescriptionEN")
    private String descriptionEN;
    @SerializedName("FileType")
    private String fileType;
    @SerializedName("File")
    private String file;
    @SerializedName("IsMain")
    private Boolean isMain;

    /**
     * As the only constructor, it is the one Room can use to build rows, and createFromParcel
     * passes values to it in parameter order.
     */
    public Attachments(Integer id, Integer credentialTypeId, String descriptionAr, String descriptionEN, String fileType,
            String file, Boolean isMain) {
        this.id = id;
        this.credentialTypeId = credentialTypeId;
        this.descriptionAr = descriptionAr;
        this.descriptionEN = descriptionEN;
        this.fileType = fileType;
        this.file = file;
        this.isMain = isMain;
    }

    public Integer getId() { return id; }

    public void setId(Integer id) { this.id = id; }

    public Integer getCredentialTypeId() { return credentialTypeId; }

    public String getDescriptionAr() { return descriptionAr; }

    public String getDescriptionEN() { return descriptionEN; }

    public String getFileType() { return fileType; }

    public String getFile() { return file; }

    public Boolean getIsMain() { return isMain; }

    // CredentialUser parcels its attachments one by one.
    public static final Creator<Attachments> CREATOR = new Creator<Attachments>() {
        @Override
        public Attachments createFromParcel(Parcel in) {
            // readValue returns the boxed value, or null when null was written, so a missing id or
            // flag survives the round trip.
            return new Attachments((Integer) in.readValue(null), (Integer) in.readValue(null), in.readString(),
                    in.readString(), in.readString(), in.readString(), (Boolean) in.readValue(null));
        }

        @Override
        public Attachments[] newArray(int size) {
            return new Attachments[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(id);
        out.writeValue(credentialTypeId);
        out.writeString(descriptionAr);
        out.writeString(descriptionEN);
        out.writeString(fileType);
        out.writeString(file);
        out.writeValue(isMain);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }
}
