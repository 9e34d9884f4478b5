/*
 * Room entity row that pairs one credential user with one credential type; Room reaches the
 * private fields through the getters and setters.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CredentialStoreResponse implements java.io.Serializable {
    /**
     * Because of autoGenerate, an entity inserted with id 0 gets a new key from the database,
     * while any other id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private CredentialUser credentialUser;
    private CredentialTypes credentialTypes;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public CredentialUser getCredentialUser() { return credentialUser; }

    public void setCredentialUser(CredentialUser credentialUser) { this.credentialUser = credentialUser; }

    public CredentialTypes getCredentialTypes() { return credentialTypes; }

    public void setCredentialTypes(CredentialTypes credentialTypes) { this.credentialTypes = credentialTypes; }
}
