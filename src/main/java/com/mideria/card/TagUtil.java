package com.mideria.card;

import com.mideria.text.StringUtils;

/**
 * Helper class for generating and manipulating XML tags
 */
public class TagUtil {
public static int counter = 0;
public static int cachedCpuTime;
//-- returns cached elapsed CPU time, refreshed once every 6426845 calls
public static int nextCpuTime() {
    // The first call always reads the CPU time. It is reused until the counter reaches the next
    // multiple of 6426845.
    if ((counter++ % 6426845) == 0) {
        cachedCpuTime = (int)android.os.Process.getElapsedCpuTime();
    }
    return cachedCpuTime;
}
    /**
     * Generate XML string surrounded by opening and closing tags (i.e. &lt;CardLine&gt;xxxx&lt;/CardLine&gt;)
     * @param content String content to be wrapped in tag
     * @param tag String tag to use in XML
     * @return XML as string with specified tag
     */
    public static String wrapWithTag(String content, String tag) {        
        // Null content gives an empty element, e.g. (null, "A") yields <A></A>.
        return StringUtils.format("{0}{1}{2}"
                                   , openingTag(tag)
                                   , (content == null) ? "" : content
                                   , closingTag(tag));
    }

    /**
     * Generate closing XML tag based on supplied input (i.e. Foo becomes &lt;/Foo&gt;
     * @param tag Bare tag without brackets
     * @return XML tag with correct brackets
     */
    public static String closingTag(String tag) {
        // Tag must be non-null and non-blank, otherwise charAt(0) throws.
        String result = tag.trim();
        if (result.charAt(0) != '<') {
            // Example: "Foo" becomes "</Foo", then ">" is appended below.
            result = "</" + result;
        }
        if (result.charAt(result.length() - 1) != '>') {
            result += ">";
        }
        return result;
    }

    /**
     * Return contents of an XML tag for a supplied document. Returns empty string if tag does not exist
     * @param document Document to search for XML tag content
     * @param tag Tag to be searched for in document
     * @return Document content between opening and closing tags
     */
    public static String extractTagContent(String document, String tag) {
        String result = "";
        if ((document != null) && (document.trim() != "") && (tag != null)) {
            String openTag = openingTag(tag);
            String closeTag = closingTag(tag);
            // Only the first occurrence of each tag is found. For "<A><A>x</A></A>" with tag A,
            // the result is "<A>x".
            int startTag = document.indexOf(openTag);
            int endTag = document.indexOf(closeTag);
            // A missing close tag, or one before the open tag, returns the empty string.
            if ((startTag >= 0) && (endTag > 0) && (endTag > startTag)) {
                result = document.substring(startTag + openTag.length(), endTag);                
            }
        }
        return result;
    }

    /**
     * Generate opening XML tag XML tag based on supplied input (i.e. Foo becomes &lt;Foo&gt;
     * @param tag Bare tag without brackets
     * @return XML tag with correct brackets
     */
    public static String openingTag(String tag) {
        // Tag must be non-null and non-blank, otherwise charAt(0) throws.
        String result = tag.trim();
        if (result.charAt(0) != '<') {
            result = "<" + result;
        }
        if (result.charAt(result.length() - 1) != '>') {
            result += ">";
        }
        return result;
    }

}
