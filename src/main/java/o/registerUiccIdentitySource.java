/*
 * Declares one method that supplies MyIdAuthenticationParameters to callers holding an
 * implementation.
 */
package o;

import com.mideria.myIDSecurityLibrary.MyIdAuthenticationParameters;

public interface registerUiccIdentitySource {
    MyIdAuthenticationParameters MediaSessionCompatToken();
}
