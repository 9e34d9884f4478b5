/*
 * Stores opaque byte items as Base64 text files in the app's private files directory, one file per
 * item ID. setApplicationContext must run before getSoftCertFileKeyChain can build an instance,
 * whose root path is that directory with a trailing slash. Each item operation first turns the ID
 * into a File through getFileForID, which rejects null or empty IDs. The reads and writes
 * themselves go through the context's openFileInput and openFileOutput with the same name, so both
 * paths resolve to one file. Failures are logged and reported as false or null rather than thrown.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * Provides access to resource on the soft certificate store using the
 * internal application storage area.
 */
@SuppressWarnings("WeakerAccess")
final class SoftCertFileKeyChain {

    /**
     * Shared by all instances; it stays null until setApplicationContext runs, and every later
     * file open depends on it.
     */
    private static Context mApplicationContext = null;

    /**
     * Files directory path ending in '/', so appending an ID gives the item's full path.
     */
    private String mKeyChainRootPath;

    //replaces any existing key chain item with the data provided by the caller
    public final boolean updateKeyChainItemForID(String keyChainItemID, byte[] itemData) {
        // Default behaviour is to always override the existing item if it already exists
        if(hasKeyChainItemForID(keyChainItemID) && !deleteKeyChainItemForID(keyChainItemID)) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "updateKeyChainItemForID: Failed to delete previous data");
            return false;
        }
        return createKeyChainItemForID(keyChainItemID, itemData);
    }

    //returns whether the keychain item exists
    public final Boolean hasKeyChainItemForID(String keyChainItemID) {
        File keyChainFile = getFileForID(keyChainItemID);
        return keyChainFile != null && keyChainFile.exists();
    }

    //all stored keychain items are base64 encoded data - this will return the decoded data
    public final byte[] getKeyChainItemForID(String keyChainItemID) {
        // The File only rejects null or empty IDs; the read itself opens the item by name through
        // the context.
        File keyChainFile = getFileForID(keyChainItemID);
        if(keyChainFile == null)
            return null;

        //read the base64 encoded data which is in string format from application storage
        String itemData = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStream = mApplicationContext.openFileInput(keyChainItemID);
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch(FileNotFoundException | UnsupportedEncodingException e) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "getKeyChainItemForID: Failed to open key chain item to read");
            return null;
        }
        StringBuilder srbCurrKeyChain = new StringBuilder();
        BufferedReader bufReader = new BufferedReader(inputStreamReader);
        try {
            String line;
            // Lines are joined without separators, which drops the line breaks the Base64 encoder
            // inserts on write.
            while ((line = bufReader.readLine()) != null) {
                srbCurrKeyChain.append(line);
            }
            itemData = srbCurrKeyChain.toString();
        } catch(IOException e) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "getKeyChainItemForID: Failed to read key chain item");
        } finally {
            try {
                bufReader.close();
            } catch(IOException e) {
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "getKeyChainItemForID: Failed to close reader");
                // A failed close discards the data, so a value is returned only when the read and
                // every close succeeded.
                itemData = null;
            }
            try {
                inputStreamReader.close();
                inputStream.close();
            } catch(IOException e) {
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "getKeyChainItemForID: Failed to close reader (2)");
                itemData = null;
            }
        }

        // An empty file yields null, the same as a missing or unreadable one.
        if(itemData != null && itemData.length() != 0) {
            try {
                return Base64.decode(itemData, Base64.DEFAULT);
            } catch(IllegalArgumentException e) {
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "getKeyChainItemForID: Illegal Base64 encoding");
            }
        }
        return null;
    }

    //deletes the keychain item
    public final Boolean deleteKeyChainItemForID(String keyChainItemID) {
        File keyChainFile = getFileForID(keyChainItemID);
        // False both when the ID is invalid and when the file was absent or could not be removed.
        return keyChainFile != null && keyChainFile.delete();
    }

    //only supports creation of a new key chain item using data provided by the caller
    public final Boolean createKeyChainItemForID(String keyChainItemID, byte[] itemData) {
        // Empty data is refused, so a stored item always has a non-empty Base64 body and reads
        // back as non-null.
        if(itemData.length == 0) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "createKeyChainItemForIDWithItemData: Item data is empty");
            return false;
        }
        File keyChainFile = getFileForID(keyChainItemID);
        if(keyChainFile == null)
            return false;
        // Never overwrites; replacing an item goes through updateKeyChainItemForID.
        if(keyChainFile.exists()) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "createKeyChainItemForIDWithItemData: Item already exists");
            return false;
        }
        String data = Base64.encodeToString(itemData, Base64.DEFAULT);
        FileOutputStream fileOutputStream = null;
        try {
            // MODE_PRIVATE creates or truncates the file, readable only by this app.
            fileOutputStream = mApplicationContext.openFileOutput(keyChainItemID, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
            outputStreamWriter.write(data);
            // Closing the writer flushes the encoded text and closes the underlying file stream.
            outputStreamWriter.close();
            return true;
        } catch(IOException e) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "createKeyChainItemForIDWithItemData: Failed to write key chain item");
            // The file stream is closed itself: a writer whose flush failed leaves it open.
            if(fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch(IOException ignored) {
                }
            }
        }
        return false;
    }

    //Creates a new container for the item data provided by the caller
    public final String createKeyChainItemForData(byte[] itemData) {
        if(itemData == null || itemData.length == 0) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "No item data to add");
            return null; //no item data to add
        }
        String keyChainItemID;
        // A random 36-character UUID string serves as both item ID and file name, so callers must
        // keep the returned ID to read the data back.
        keyChainItemID = UUID.randomUUID().toString();
        if(createKeyChainItemForID(keyChainItemID, itemData))
            return keyChainItemID;
        return null;
    }

    public static void setApplicationContext(Context context) {
        mApplicationContext = context;
    }

    public static SoftCertFileKeyChain getSoftCertFileKeyChain() {
        if(mApplicationContext == null) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "getSoftCertFileKeyChain: Application context is null");
            return null;
        }
        // Example: a files directory of "/x/files" becomes root "/x/files/", and item "abc" maps
        // to "/x/files/abc".
        StringBuilder sbPath = new StringBuilder(mApplicationContext.getFilesDir().getPath());
        if(sbPath.charAt(sbPath.length() - 1) != '/')
            sbPath.append('/');
        // Each call returns a fresh instance holding nothing beyond the root path.
        return new SoftCertFileKeyChain(sbPath.toString());
    }

    private File getFileForID(String keyChainItemID) {
        if(keyChainItemID == null || keyChainItemID.isEmpty()) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "SoftCertFileKeyChain: Item ID is empty");
            return null;
        }
        return new File(mKeyChainRootPath + keyChainItemID);
    }

    private SoftCertFileKeyChain(String keyChainRootPath) {
        mKeyChainRootPath = keyChainRootPath;
    }
}
