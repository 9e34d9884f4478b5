package secureelement;

import android.se.omapi.Channel;

import java.io.IOException;

/** A logical channel to a selected applet of a secure element. */
public final class SecureElementChannel {

    private final SecureElementSession session;
    private final Channel channel;

    SecureElementChannel(SecureElementSession session, Channel channel) {
        this.session = session;
        this.channel = channel;
    }

    /** The applet's answer to the SELECT that opened this channel. */
    public byte[] getSelectResponse() {
        return channel.getSelectResponse();
    }

    /** Sends a command APDU and returns the response APDU (data and SW1 SW2). */
    public byte[] transmit(byte[] command) throws IOException {
        return channel.transmit(command);
    }
}
