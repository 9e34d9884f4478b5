/*
 * Holds the details of a biometry failure, all set once by the constructor. Type, message, code,
 * detail and the retryable flag are public and final. Token and template stay private and are not
 * read here.
 */
package o;

public final class PBBiometryException
{

    private String token;
    public final String type;
    public final String message;
    public final String code;
    public final String detail;
    public final boolean retryable;
    private BiometryTemplate template;

    public PBBiometryException(
        final String token,
        final String type,
        final String message,
        final String code,
        final String detail,
        final boolean retryable,
        final BiometryTemplate template)
    {
        super();
        this.token = token;
        this.type = type;
        this.message = message;
        this.code = code;
        this.detail = detail;
        this.retryable = retryable;
        this.template = template;
    }
}
