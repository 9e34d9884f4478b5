/*
 * Holds one HTTP response: its status, URL, body bytes and headers that can have several values
 * each. addHeader stores names in lower case and updates the mime type, which getRedirectLocation
 * and getMimeType then read; IsRedirect and IsOK sort the status into classes.
 */
package com.mideria.myIDSecurityLibrary.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HttpResponse
{
    private String _url = null;
    private int _status = 0;
    private byte[] _body = null;
    private String _mimeType = "";
    /**
     * addHeader stores keys in lower case, and the lookup of location in getRedirectLocation
     * depends on that.
     */
    private HashMap<String, ArrayList<String>> _headers = new HashMap<String, ArrayList<String>>();

    public void setBody(byte[] body) {
        _body = body;
    }

    public String getUrl()
    {
        return _url;
    }

    public int getStatus()
    {
        return _status;
    }

    public String getRedirectLocation()
    {
        List<String> header = _headers.get("location");
        if(header == null || header.size() == 0)
        {
            return "";
        }

        return header.get(0);
    }

    public String getMimeType()
    {
        return _mimeType;
    }

    /**
     * Returns the map itself, so changes made by a caller alter this response.
     */
    public HashMap<String, ArrayList<String>> getHeaders()
    {
        return _headers;
    }

    public byte[] getBody()
    {
        return _body;
    }

    public void addHeader(String key, String value)
    {
        key = key.toLowerCase();
        if(_headers.get(key) == null)
        {
            _headers.put(key, new ArrayList<String>());
        }

        // Repeated headers keep every value in the order they were added; getRedirectLocation uses
        // only the first.
        _headers.get(key).add(value);

        // Each content-type header overwrites the mime type, so the last one added wins.
        if(key.equalsIgnoreCase("content-type"))
        {
            SetMimeTypeWithoutCharset(value);
        }
    }

    public boolean IsRedirect()
    {
        // 301 and 302 count as redirects but 304 does not; IsOK counts 304 as success, together
        // with 200 to 299.
        return (_status >= 300) && (_status < 400) && (_status != 304);
    }

    public boolean IsOK()
    {
        return ((_status >= 200) && (_status < 300)) || (_status == 304);
    }

    private void SetMimeTypeWithoutCharset(String contentType)
    {
        // Keeps the text before the first semicolon, so text/html; charset=utf-8 gives text/html.
        int charsetPos = contentType.indexOf(';');
        if(charsetPos != -1)
        {
            _mimeType = contentType.substring(0, charsetPos);
        }
        else
        {
            _mimeType = contentType;
        }
    }

    public HttpResponse(int status, String url, byte[] body)
    {
        _status = status;
        _url = url;
        _body = body;
    }
}
