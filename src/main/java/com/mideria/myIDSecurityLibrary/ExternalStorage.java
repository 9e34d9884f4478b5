/*
 * Reads and writes one text file in a folder under the external storage root, made from a fixed
 * relative location and a file name. Each constructor stores the append mode and name, records the
 * media state in the read and write flags, and creates the folder and the File object that later
 * calls use. writeData and writeLine either replace or append according to the append flag.
 * readData joins lines with no separators. Failures are printed or ignored, never thrown.
 */
package com.mideria.myIDSecurityLibrary;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public final class ExternalStorage
{
	private String mFileName;
	/**
	 * Added after the external storage root path rather than used as a path by itself.
	 */
	private String mFileLocation = "/data/data/com.mideria.settings";
	/**
	 * Set only by checkExternalMedia at construction; later changes to the media state are not
	 * reflected.
	 */
	private boolean mExternalStorageAvailable = false;
	private boolean mExternalStorageWriteable = false;
	private boolean mAppendToFile;

	private File mFile = null;
	
	/**
	 * println adds a line separator after each line.
	 */
	public void writeLine (String line)
	{
		writeLineToSDFile(line);
	}
	public void writeData (String data)
	{
		FileOutputStream fOut = null;
		try
		{
			fOut = getOutputStream();
			// getOutputStream returns null when the file can't be opened, and in that case nothing
			// is written.
			if (null == fOut) {
				return;
			}
			 OutputStreamWriter streamWriter = new OutputStreamWriter(fOut, "UTF-8");
			streamWriter.write(data);
			// Closing the writer also flushes and closes fOut.
			streamWriter.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			try
			{
				fOut.close();
			}
			catch (IOException ignored)
			{
			}
		}
	}
	
	/**
	 * Returns an empty string when the file is missing or can't be read; lines are joined with no
	 * separator, so a file holding "a" and "b" on two lines gives "ab".
	 */
	public String readData ()
	{
		String result = "";

		StringBuilder builder = new StringBuilder();
		try
		{
			FileInputStream fInput = getInputStream();
			if (null != fInput) {
				InputStreamReader streamReader = new InputStreamReader(fInput, "UTF-8");
				BufferedReader input = new BufferedReader(streamReader);
				String line;
				try
				{
					while (null != (line = input.readLine())) {
						builder.append(line);
					}
				}
				finally
				{
					streamReader.close();
				}
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			String err = e.getMessage();
		}

		result = builder.toString();
		return result;
	}
	
	/**
	 * Renames within the configured folder and only when the old file exists; the rename result is
	 * not checked, and mFile still names the configured file.
	 */
	public void moveFile (String oldName, String newName)
	{
		File sFile = Environment.getExternalStorageDirectory();
		
		File oldFile = new File (sFile.getAbsolutePath() + mFileLocation + "/" + oldName);
		if (oldFile.exists())
		{
			File newFile = new File(sFile.getAbsolutePath() + mFileLocation + "/" + newName);
			oldFile.renameTo(newFile);
		}
	}
	public boolean isAvailableForWrite ()
	{
		return mExternalStorageWriteable;
	}
	public boolean isAvailableForRead ()
	{
		return mExternalStorageAvailable;
	}
	public void deleteFile ()
	{
		if (null != mFile && mFile.exists())
		{
			mFile.delete();
		}
	}
	private void writeLineToSDFile(String lineToWrite)
	{
		// Write to the SDcard as long as the 'mFile' object exists
		if (null != mFile)
		{
			try
			{
		        OutputStream stream = new FileOutputStream(mFile, mAppendToFile);
		        PrintWriter pWriter = new PrintWriter(stream);
		        pWriter.println(lineToWrite);
				pWriter.flush();
				
				// Close the writer
				pWriter.close();
				stream.close();
		 	}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
		 	}
			catch (IOException e)
			{
				e.printStackTrace();
		 	}
		}
	}
	
	private void initialiseFile ()
	{
		// Find the root of the external storage.
		File sdCard = Environment.getExternalStorageDirectory();
		File dir = new File (sdCard.getAbsolutePath() + mFileLocation);
		// The mkdirs result is not checked; a folder that already exists is fine.
		dir.mkdirs();
		mFile = new File(dir, mFileName);
	}

	private FileOutputStream getOutputStream() {
		FileOutputStream result = null;
		try {
			result = new FileOutputStream(mFile, mAppendToFile);
		} catch (Exception e) {
			//do nothing
		}
		return result;
	}

	private FileInputStream getInputStream() {
		FileInputStream result = null;
		try {
			result = new FileInputStream(mFile);
		} catch (Exception e) {
			//do nothing
		}
		return result;
	}
	
	/**
	 * Both flags are true when mounted, only the read flag when mounted read-only, and both false
	 * in any other state.
	 */
	private void checkExternalMedia()
	{
  	    mExternalStorageAvailable = false;
		mExternalStorageWriteable = false;
	    String state = Environment.getExternalStorageState();

	    if (Environment.MEDIA_MOUNTED.equals(state))
	    {
	        // We can read and write the media
	    	mExternalStorageWriteable = true;
	    	mExternalStorageAvailable = true;
	    } 
	    else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
	    {
	        // We can only read the media
	    	mExternalStorageAvailable = true;
	    	mExternalStorageWriteable = false;
	    } 
	    else
	    {
	        // Something else is wrong. It may be one of many other states, but all we need
	        //  to know is we can neither read nor write
	    	mExternalStorageWriteable = false;
	    	mExternalStorageAvailable = false;
	    }
	}
	
	public ExternalStorage (String fileName, boolean appendToFile)
	{
		// Setup parameters
		mAppendToFile = appendToFile;
		mFileName = fileName;
		
		// Setup us up writing to the SD card
		checkExternalMedia ();
		
		// Calculate path of file
		initialiseFile();
	}

	/**
	 * Uses the default file name and overwrite mode.
	 */
	public ExternalStorage ()
	{
		mFileName = "user_specified_settingsV2.txt";
		mAppendToFile = false;
		
		// Setup us up writing to the SD card
		checkExternalMedia ();

		mFile = null;
		
		// Calculate path of file
		initialiseFile();
	}
}
