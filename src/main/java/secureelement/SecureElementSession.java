package secureelement;

import android.se.omapi.Channel;
import android.se.omapi.Session;

import java.io.IOException;

/** A session with a secure element, through which applets are selected on logical channels. */
public final class SecureElementSession {

    private final SecureElementReader reader;
    private final Session session;

    SecureElementSession(SecureElementReader reader, Session session) {
        this.reader = reader;
        this.session = session;
    }

    /** The secure element's answer to reset, or null when it is not available. */
    public byte[] getATR() {
        return session.getATR();
    }

    public boolean isClosed() {
        return session.isClosed();
    }

    public void close() {
        session.close();
    }

    public void closeChannels() {
        session.closeChannels();
    }

    /** Selects the applet with the given AID on a new logical channel; null if none is free. */
    public SecureElementChannel openLogicalChannel(byte[] aid) throws IOException {
        Channel channel = session.openLogicalChannel(aid);
        return channel == null ? null : new SecureElementChannel(this, channel);
    }
}
