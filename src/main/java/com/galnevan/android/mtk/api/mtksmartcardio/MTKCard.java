/*
 * The constructor turns the protocol text into a PC/SC protocol value, connects through the
 * default PCSC service, reads the ATR from status and creates channel 0. connect writes the
 * protocol in use back into the array it is given. disconnect works once: valid drops to false
 * first, so later calls return at once.
 */
package com.galnevan.android.mtk.api.mtksmartcardio;

import com.galnevan.android.mtk.api.smartcardio.ATR;
import com.galnevan.android.mtk.api.smartcardio.Card;
import com.galnevan.android.mtk.api.smartcardio.CardChannel;
import com.galnevan.android.mtk.api.smartcardio.CardException;

/**
 * A card connected in an MTKTerminal through the PC/SC service. protocol holds the PC/SC protocol
 * value (1 = T=0, 2 = T=1). Written from its callers.
 */
final class MTKCard extends Card {

  final long cardId;
  final int protocol;
  private final ATR atr;
  private final MTKChannel basicChannel;
  private boolean valid = true;

  MTKCard(MTKTerminal terminal, String protocol) throws PCSCException, CardException {
    int wanted;
    // T=0 and T=1 match in any letter case, and "*" only exactly; anything else throws before a
    // connection is made.
    if (protocol.equalsIgnoreCase("T=0")) {
      wanted = 1;
    } else if (protocol.equalsIgnoreCase("T=1")) {
      wanted = 2;
    } else if (protocol.equals("*")) {
      // "*" asks for either protocol: 3 is 1 and 2 combined.
      wanted = 3;
    } else {
      throw new IllegalArgumentException("Unsupported protocol " + protocol);
    }
    PCSC svc = MTKTerminals.getFactoryDefaultPcsc();
    PCSC.validatePCSC(svc);
    int[] protocols = {wanted};
    this.cardId = svc.connect(terminal.getName(), 2, protocols);
    // The array is read back after connect, so a "*" request ends up holding whatever value the
    // service reports.
    this.protocol = protocols[0];
    ATR cardAtr;
    try {
      cardAtr = new ATR(svc.status(this.cardId));
    } catch (PCSCException e) {
      // When the ATR cannot be read, the handle just opened is closed before rethrowing, so a
      // failed constructor leaves no connection behind.
      try {
        svc.disconnect(this.cardId, 0);
      } catch (PCSCException ignored) {
        // the status failure is the one reported
      }
      throw e;
    }
    this.atr = cardAtr;
    this.basicChannel = new MTKChannel(this, 0);
  }

  final boolean isValid() {
    return this.valid;
  }

  @Override
  public final ATR getATR() {
    return this.atr;
  }

  @Override
  public final String getProtocol() {
    // Maps the value in use back to text; any other value, e.g. 3, gives "Unknown protocol 3".
    return this.protocol == 1 ? "T=0" : this.protocol == 2 ? "T=1" : "Unknown protocol " + this.protocol;
  }

  @Override
  public final CardChannel getBasicChannel() {
    return this.basicChannel;
  }

  @Override
  public final void disconnect(boolean reset) throws CardException {
    if (!this.valid) {
      return;
    }
    // Cleared before the service call, so the card stays invalid even if disconnect throws, and a
    // retry returns without calling again.
    this.valid = false;
    try {
      // true passes 1 and false passes 0 as the PC/SC disposition.
      MTKTerminals.getFactoryDefaultPcsc().disconnect(this.cardId, reset ? 1 : 0);
    } catch (PCSCException e) {
      // The PC/SC code is carried on the CardException.
      throw new CardException("disconnect", e, e.code);
    }
  }
}
