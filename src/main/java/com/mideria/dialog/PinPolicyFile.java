/*
 * Stores a PIN policy XML string in the app's private file "PinPolicy.xml" and reads it back.
 * Native methods extract the minimum and maximum PIN lengths from that XML. writePolicy always
 * deletes any existing file before writing UTF-8 bytes. readPolicy falls back to a fixed policy of
 * 4 to 12 when opening or reading the file throws an IOException. deletePinPolicyFile detects
 * whether the file exists by trying to open it.
 */
package com.mideria.dialog;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PinPolicyFile
{
    /**
     * Holder returned by readPolicy: the XML text plus the two lengths parsed from that same text.
     */
    public static final class PinPolicyData{
        public String policyXml;
        public int minPinLength;
        public int maxPinLength;
    }

    private final Context context;

    private native int minPinLength(String xml);
    private native int maxPinLength(String xml);
    public PinPolicyFile(Context context) {
        this.context = context;
    }

    public final boolean writePolicy(String policy){
        boolean result=true;
        OutputStream fos;

        // Writing goes ahead only after a successful delete; a missing file counts as success
        // because deletePinPolicyFile returns true when the file is not found.
        result=deletePinPolicyFile();
        if(!result){
            return result;
        }

        try {
            fos=context.openFileOutput("PinPolicy.xml", Context.MODE_PRIVATE);
            try {
                // Encoded as UTF-8 to match the decoding in readPolicy; a null policy throws
                // NullPointerException, which is not caught here.
                fos.write(policy.getBytes("UTF-8"));
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            // Any open, write or close failure reports false; by this point the previous file is
            // already gone.
            result=false;
        }

        return result;
    }

    public final PinPolicyData readPolicy(){
        PinPolicyData pinData= new PinPolicyData();
        ByteArrayOutputStream sb = new ByteArrayOutputStream();

        try{
            InputStream fis=context.openFileInput("PinPolicy.xml");
            int len;
            // Reads in 100-byte chunks that accumulate in sb, so the file size is not limited by
            // the buffer.
            byte[] buff=new byte[100];

            try {
                do{
                    len=fis.read(buff);
                    if(len!=-1){
                        sb.write(buff, 0, len);
                    }
                }while(len!=-1);
            } finally {
                fis.close();
            }

            // Decoding happens only after the whole file is read, so a multibyte character split
            // across two chunks still decodes correctly.
            pinData.policyXml=sb.toString("UTF-8");
            pinData.minPinLength=minPinLength(pinData.policyXml);
            pinData.maxPinLength=maxPinLength(pinData.policyXml);
        } catch (IOException e) {
            // A missing file raises FileNotFoundException, which is an IOException, so a device
            // with no stored policy gets this 4 to 12 default.
            pinData.policyXml="<PinPolicy><Min>4</Min><Max>12</Max></PinPolicy>";
            pinData.minPinLength= 4;
            pinData.maxPinLength= 12;
        }

        return pinData;
    }

    public final boolean deletePinPolicyFile(){

        InputStream fis;
        boolean result=true;
        try{
            // Opening only probes for existence; FileNotFoundException means there is nothing to
            // delete, and the method returns true.
            fis=context.openFileInput("PinPolicy.xml");
        } catch (FileNotFoundException e) {
            return result;
        }

        try{
            fis.close();
        }
        catch (IOException e1)
        {
            result=false;
        }
        if(result) {
            // The result of deleteFile becomes the return value, so a failed deletion reports
            // false.
            result = context.deleteFile("PinPolicy.xml");
        }

        return result;
    }
}
