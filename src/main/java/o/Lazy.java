/*
 * Callback contract that receives either a finished response or the IOException that ended the
 * call.
 */
package o;

import java.io.IOException;

public interface Lazy
{

    void onResponse(CallResponse response);

    void onFailure(IOException e);
}
