package com.galnevan.android.mtk.api.mtksmartcardio;

import com.galnevan.android.mtk.api.smartcardio.Card;
import com.galnevan.android.mtk.api.smartcardio.CardChannel;
import com.galnevan.android.mtk.api.smartcardio.CardException;
import com.galnevan.android.mtk.api.smartcardio.CommandAPDU;
import com.galnevan.android.mtk.api.smartcardio.ResponseAPDU;

import java.nio.ByteBuffer;

/**
 * A logical channel to a smart card in an {@link MTKCard}.
 *
 * @see
 * 		com.galnevan.android.mtk.api.smartcardio (documentation)
 *
 */

final class MTKChannel extends CardChannel {

  /** Empty byte array */
  private final static byte[] EMPTY_BYTES = new byte[0];

  private int channel;
  private MTKCard card;
  private boolean isOpen;
  private final boolean t1GetResponse;
  private final boolean t0GetResponse;
  private final boolean t1StripLe;


  /**
   * A new channel starts open, and all three response-handling flags are fixed to false here.
   */
  MTKChannel(MTKCard card, int channel)
  {
    this.t1StripLe = false;
    this.t1GetResponse = false;
    this.t0GetResponse = false;

    this.isOpen = true;


    this.card = card;
    this.channel = channel;
  }


  /* (non-Javadoc)
   * @see
   * 		com.galnevan.android.mtk.api.smartcardio.CardChannel#transmit(com.galnevan.android.mtk.api.smartcardio
   * 		.CommandAPDU)
   */
  public final ResponseAPDU transmit(final CommandAPDU cmd) throws CardException {
    // This form checks only the open flag. The ByteBuffer form also checks that the card is still
    // valid.
    if (!this.isOpen) {
      throw new CardException("Channel not opened!");
    }
    byte[] result = this.doTransmit(cmd.getBytes());
    return new ResponseAPDU(result);
  }

  /* (non-Javadoc)
   * @see
   * 		com.galnevan.android.mtk.api.smartcardio.CardChannel#transmit(java.nio.ByteBuffer, java.nio.ByteBuffer)
   */

  public final int transmit(ByteBuffer txByteBuffer, ByteBuffer rxByteBuffer) throws CardException {
    if (!this.isOpen) {
      throw new CardException("Channel not opened!");
    } else if (!this.card.isValid()) {
      throw new CardException("Channel is closed");
    } else {
      // Reads every remaining byte of txByteBuffer, which leaves its position at its limit.
      // rxByteBuffer needs room for the whole response, or put throws BufferOverflowException.
      byte[] txData = new byte[txByteBuffer.remaining()];
      txByteBuffer.get(txData);
      byte[] rx = this.doTransmit(txData);
      rxByteBuffer.put(rx);
      return rx.length;
    }
  }

  /* (non-Javadoc)
   * @see com.galnevan.android.mtk.api.smartcardio.CardChannel#getChannelNumber()
   */
  public final int getChannelNumber() {
    return this.channel;
  }

  /* (non-Javadoc)
   * @see com.galnevan.android.mtk.api.smartcardio.CardChannel#getCard()
   */
  public final Card getCard() {
    return this.card;
  }

  /* (non-Javadoc)
   * @see com.galnevan.android.mtk.api.smartcardio.CardChannel#close()
   */
  public final void close() throws CardException {

    // Channel 0 is the basic channel and can never be closed. This check comes first, so it throws
    // whatever the open state is.
    if (this.channel == 0) {
      throw new CardException("Cannot close basic default logical channel");
    }
    if (!this.isOpen) {
      return;
    }

    // MANAGE CHANNEL close: CLA 00, INS 70, P1 80, P2 the channel number. setChannel then encodes
    // the channel into the CLA, so channel 5 gives CLA 0x41.
    final byte[] closeCommandData = new byte[4];
    closeCommandData[1] = (byte) 0x70;
    closeCommandData[2] = (byte) 0x80;
    closeCommandData[3] = (byte) this.channel;
    setChannel(closeCommandData);

    PCSC svc = MTKTerminals.getFactoryDefaultPcsc();
    PCSC.validatePCSC(svc);

    if (svc == null) {
      throw new CardException("MTKTerminals not properly initialized / service handler object is null");
    }

    // isOpen is cleared in the finally block. The channel counts as closed even when the
    // transmission fails or the card rejects the command.
    try {
      byte[] response = svc.transmit(this.card.cardId, closeCommandData);
      int responseLength = response.length;
      if (responseLength < 2) {
        throw new CardException("Failed to close channel - invalid card response length");
      }

      // The status words are the last two bytes of the response.
      byte sw1 = response[responseLength - 2];
      byte sw2 = response[responseLength - 1];
      // Only 90 00 counts as success. Any other status word throws.
      if ((sw1 == (byte) 0x90) && (sw2 == 0)) {
        return;
      }
      throw new CardException(String.format("Failed to close channe. Card responded with SW%02x%02x", sw1, sw2));


    } catch (PCSCException e) {
      throw new CardException("Could not close channel", e, e.code);
    } finally {
      this.isOpen = false;
    }
  }

  /**
   * Sets the channel bits of the specified CLA byte. The channel must be in the interval 0..19.
   * <p>
   * This method first clears the channel bits of the CLA byte and then sets the appropriate bits depending on the channel.
   * <p>
   * The following contents may occur for channels 0..19:
   * <ol>
   * <li>channel 0..3: cla = (byte) (cla & 0xBC | channel);
   * <li>channel 4..19: cla = (byte) (cla & 0xB0 | 0x40 | (channel - 4));
   * </ol>
   */
  private void setChannel(byte[] apdu) {
    byte cla = apdu[0];
    // proprietary class (bit 8 set): leave the CLA byte unchanged
    if (cla < 0) {
      return;
    }
    // bits 8,7,6 equal to 001: leave the CLA byte unchanged
    if ((cla & (byte) 0xE0) == (byte) 0x20) {
      return;
    }

    // Example: channel 2 with CLA 0x00 gives 0x02. Channel 7 gives 0x40 | 3 = 0x43, and channel 19
    // gives 0x4F.
    if (this.channel <= 3) {
      cla = (byte) (cla & 0xBC);
      cla |= this.channel;
      apdu[0] = cla;
    } else if (this.channel <= 19) {
      cla = (byte) (cla & 0xB0);
      cla |= 0x40;
      cla |= this.channel - 4;
      apdu[0] = cla;
    } else {
      throw new RuntimeException("Unsupported channel number: " + this.channel);
    }
  }

  /**
   * Transmits a command APDU on this channel and returns the card's response.
   */
  private byte[] doTransmit(byte[] apdu) throws CardException {

    PCSC svc = MTKTerminals.getFactoryDefaultPcsc();
    PCSC.validatePCSC(svc);

    try {
      // MANAGE CHANNEL is rejected while the CLA is still as the caller sent it. setChannel then
      // rewrites byte 0 of this array in place.
      checkManageChannel(apdu);
      setChannel(apdu);
      int len = apdu.length;
      boolean t1 = this.card.protocol == 1;
      int apduExpectedLen = 0;
      if ((t1 == true) && (len >= 7) && (apdu[4] == 0)) {
        throw new CardException("Extended length forms not supported for T=0");
      }
      if ((t1 == true) && (len >= 7) && (apdu[4] & 0xFF) == 0) {
        int apdu1 = apdu[5] & 0xFF;
        int apdu2 = apdu[6] & 0xFF;
        apduExpectedLen = apdu1 << 8 | apdu2;
      }

      // The response is returned as received. Concatenating onto an empty array returns the
      // service's own array without copying it.
      byte[] data = EMPTY_BYTES;
      byte[] rspLen = svc.transmit(this.card.cardId, apdu);
      data = concat(data, rspLen, rspLen.length);
      return data;


    } catch (PCSCException e) {
      throw new CardException(e, e.code);
    }
  }

  /**
   * Appends the first l bytes of source to data. Example: data of 2 bytes and l = 3 gives a new
   * 5-byte array. When data is empty and l covers all of source, source itself is returned.
   */
  private byte[] concat(byte[] data, byte[] source, int l) {
    int dataLen = data.length;
    if ((dataLen == 0) && (l == source.length)) {
      return source;
    }
    byte[] dest = new byte[dataLen + l];
    System.arraycopy(data, 0, dest, 0, dataLen);
    System.arraycopy(source, 0, dest, dataLen, l);
    data = dest;
    return data;
  }

  /*
   * Check if command is MANAGE CHANNEL. We do not permit MANAGE CHANNEL via transmit().
   */
  private static void checkManageChannel(byte[] ap) {
    // A command needs at least CLA, INS, P1 and P2. Shorter input throws an unchecked
    // IllegalArgumentException, not a CardException.
    if (ap.length < 4) {
      throw new IllegalArgumentException("Command APDU must be at least 4 bytes long");
    }
    // Only an interindustry CLA (bit 8 clear) with INS 70 is refused. A proprietary CLA with INS
    // 70 passes.
    if ((ap[0] >= 0) && (ap[1] == 0x70)) {
      throw new IllegalArgumentException("Manage channel command not allowed, use openLogicalChannel()");
    }
  }


}
