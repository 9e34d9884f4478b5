package secureelement;

import android.se.omapi.Reader;

import java.io.IOException;

/** A reader of one secure element, named by the Open Mobile API (e.g. "SIM1", "eSE1"). */
public final class SecureElementReader {

    public final String name;
    private final SecureElementService service;
    private final Reader reader;

    SecureElementReader(SecureElementService service, Reader reader) {
        this.service = service;
        this.reader = reader;
        this.name = reader.getName();
    }

    public boolean isSecureElementPresent() {
        return reader.isSecureElementPresent();
    }

    public SecureElementSession openSession() throws IOException {
        return new SecureElementSession(this, reader.openSession());
    }

    public void closeSessions() {
        reader.closeSessions();
    }
}
