/*
 * Reads developer switches from dev_mideria_mode.txt in the app's files directory and checks the
 * text for tokens such as ${log}. readDebugFlags joins the file's lines and returns an empty
 * string when the file is missing. Each is...Enabled method rereads the file on every call, so
 * edits take effect without a restart. isMenuEnabled returns true at once when a debugger is
 * attached, without reading the file.
 */
package com.mideria.debug;

import com.mideria.mcm.HostThreadWrapper;
import com.mideria.text.Logger;
import com.mideria.text.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class DebugMode
{

    public static String readDebugFlags()
    {
        StringBuilder text = new StringBuilder();
        File root = HostThreadWrapper.getInstance().getContext().getFilesDir();
        try
        {
            File file = new File(root, "dev_mideria_mode.txt");
            if (file.exists())
            {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                try
                {
                    // Lines are appended without separators, so ${lo on one line and g} on the
                    // next still form ${log}.
                    while ((line = br.readLine()) != null)
                    {
                        text.append(line);
                    }
                }
                finally
                {
                    br.close();
                }
            }
        }
        catch (IOException ioe)
        {
            // The error is only logged; any text read before the failure is still returned.
            Logger.debug("Error reading debug file", ioe.getMessage());
        }

        return text.toString();
    }

    public static boolean isListEnabled()
    {
        String flags = readDebugFlags();
        // Matching is by substring, so the token anywhere in the joined text turns the switch on.
        return StringUtils.isNotBlank(flags) && flags.contains("${list}");
    }

    public static boolean isCardDeleteEnabled()
    {
        String flags = readDebugFlags();
        return StringUtils.isNotBlank(flags) && flags.contains("${card_delete}");
    }

    public static boolean isSdEnabled()
    {
        String flags = readDebugFlags();
        return StringUtils.isNotBlank(flags) && flags.contains("${sd}");
    }

    public static boolean isMenuEnabled()
    {
        boolean result = android.os.Debug.isDebuggerConnected();
        if (result)
        {
            return result;
        }

        String flags = readDebugFlags();
        // Without a debugger attached, the menu flag can still be set in the debug file
        return StringUtils.isNotBlank(flags) && flags.contains("${menu}");
    }

    public static boolean isLogEnabled()
    {
        String flags = readDebugFlags();
        return StringUtils.isNotBlank(flags) && flags.contains("${log}");
    }
}
