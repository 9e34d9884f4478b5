package o;

public interface registerUiccIdentitySource {
    /**
     * Single method that supplies a MyIdAuthenticationParameters value.
     */
    MyIdAuthenticationParameters MediaSessionCompatToken();
}
