package biometry;

/**
 * Holds a fixed message for calls a connectionless client cannot make.
 */
public class UnsupportedConnectionlessOperation extends ApiClient {
  private final String message;
  
  public UnsupportedConnectionlessOperation(String paramString) {
    // the argument is ignored; the message is always the fixed text below
    this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
  }
}
