/*
 * Immutable value holding a client type and Android client details, made only through the nested
 * Builder, whose setters store fields and whose build() copies them into a new instance. Both
 * fields may be null, and equals and hashCode handle null on each side.
 */
package app;

public final class ClientInfoValue extends ClientInfo {
  private final ClientType clientType;
  private final AndroidClientInfo androidClientInfo;

  private ClientInfoValue(
      ClientType clientType,
      AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public ClientType getClientType() {
    return clientType;
  }

  @Override
  public AndroidClientInfo getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + clientType
        + ", androidClientInfo=" + androidClientInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so this can equal any ClientInfo implementation holding equal
    // values, not just another ClientInfoValue.
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      return ((this.clientType == null) ? (that.getClientType() == null) : this.clientType.equals(that.getClientType()))
           && ((this.androidClientInfo == null) ? (that.getAndroidClientInfo() == null) : this.androidClientInfo.equals(that.getAndroidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, with null counting as 0. With both
    // fields null the result is 1000003 squared, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h *= 1000003;
    h ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h;
  }

  /**
   * Setters perform no checks and return the builder for chaining. Fields not set stay null.
   */
  public static final class Builder extends ClientInfo.Builder {
    public static int counter;
    private ClientType clientType;

    public static int totalMemory;

    private AndroidClientInfo androidClientInfo;

    // Counts calls and re-reads the runtime's total memory every 9858202 calls.
    public static int nextTotalMemory() {
        int i = counter;
        int remainder = i % 9858202;
        counter = i + 1;
        // The remainder is zero on calls 0, 9858202, 19716404 and so on, so the very first call
        // reads the runtime and later calls return the cached value.
        if (remainder != 0) {
            return totalMemory;
        }
        Runtime runtime = Runtime.getRuntime();
        totalMemory = (int) runtime.totalMemory();
        return totalMemory;
    }

    @Override
    public ClientInfo.Builder setClientType(ClientType clientType) {
      this.clientType = clientType;
      return this;
    }

    @Override
    public ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }

    @Override
    public ClientInfo build() {
      // Each call makes a new instance from the builder's current fields, so reusing the builder
      // afterwards leaves earlier results unchanged.
      return new ClientInfoValue(
          clientType,
          androidClientInfo);
    }
  }
}
