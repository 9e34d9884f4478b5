package kw.gov.paci.PACIMobileID.datamodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

@Entity
public class Attachments {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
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
}
