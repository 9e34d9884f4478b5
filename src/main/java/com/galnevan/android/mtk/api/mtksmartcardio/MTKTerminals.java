/*
 * Lists card readers through a PCSC service handle and filters them by card presence. list asks
 * the service for reader names, rebuilds the terminal list and may narrow it to readers with or
 * without a card; waitForChange watches the first reader from that list. initialize creates a
 * static handle that the factory and channels reach through getFactoryDefaultPcsc, and the static
 * close releases it. Instances either reuse a handle passed in or bind their own.
 */
package com.galnevan.android.mtk.api.mtksmartcardio;

import android.content.Context;

import com.galnevan.android.mtk.api.PBInitializedCallback;
import com.galnevan.android.mtk.api.smartcardio.CardException;
import com.galnevan.android.mtk.api.smartcardio.CardTerminal;
import com.galnevan.android.mtk.api.smartcardio.CardTerminals;
import com.galnevan.android.mtk.api.smartcardio.TerminalFactorySpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Android Smart Card I/O implementation.
 *
 * @see
 * 		com.galnevan.android.mtk.api.smartcardio (documentation)
 */
public final class MTKTerminals extends CardTerminals {

  /**
   * Shared service handle used by the terminal factory and by logical channels.
   */
  static PCSC factoryDefaultPcsc;

  final static TerminalFactorySpi factory = new MTKTerminalFactory();

  private PCSC pcsc;
  List<CardTerminal> terminals = new ArrayList<CardTerminal>();


  /**
   * Throws instead of returning null, so initialize must run before any channel transmits or
   * closes.
   */
  final static PCSC getFactoryDefaultPcsc() throws CardException {
    PCSC factoryDefault = MTKTerminals.factoryDefaultPcsc;
    if (factoryDefault == null) {
      throw new CardException("MTKTerminals not properly initialized / service handler object is null");
    }
    return factoryDefault;
  }


  /**
   * Only the first terminal is watched: with a card present it waits for removal, otherwise for
   * insertion. terminals is filled only by list, so a call before any list call throws.
   */
  public final boolean waitForChange(long timeout) throws CardException {
    PCSC pcscObject = this.pcsc;
    PCSC.validatePCSC(pcscObject);
    if (this.terminals.size() == 0) {
      throw new CardException("No Terminals Available");
    }
    if (this.terminals.get(0).isCardPresent()) {
      return this.terminals.get(0).waitForCardAbsent(timeout);
    } else {
      return this.terminals.get(0).waitForCardPresent(timeout);

    }
  }

  /*
   * (non-Javadoc)
   * @see com.galnevan.android.mtk.api.smartcardio.CardTerminals#list(com.galnevan.android.mtk.api.smartcardio.CardTerminals.State)
   */
  public final List<CardTerminal> list(State state) {
    try {
      PCSC.validatePCSC(this.pcsc);
      // The list is cleared and refilled on each call, so terminal objects from an earlier call
      // are not reused.
      this.terminals.clear();
      String[] names;
      try {
        names = this.pcsc.listReaders();
      } catch (PCSCException e) {
        // This one service error code is answered with an empty list instead of an exception.
        if (e.code == -2146435026) {
          return Collections.emptyList();
        }
        throw new CardException("listReaders failed", e, e.code);
      }
      for (String name : names) {
        this.terminals.add(new MTKTerminal(name));
      }
      // Insertion and removal are mapped to present and absent, so the filter uses the card state
      // at this moment and not an event since the last call.
      if (state == State.CARD_INSERTION) {
        state = State.CARD_PRESENT;
      } else if (state == State.CARD_REMOVAL) {
        state = State.CARD_ABSENT;
      }
      if ((state == State.CARD_ABSENT) || (state == State.CARD_PRESENT)) {
        List<CardTerminal> shortList = new ArrayList<CardTerminal>();
        for (CardTerminal ct : this.terminals) {
          // For example, with readers A holding a card and B empty, CARD_REMOVAL becomes
          // CARD_ABSENT and only B is returned.
          if ((ct.isCardPresent() && (state == State.CARD_PRESENT)) || ((!ct.isCardPresent()) && (state == State.CARD_ABSENT))) {
            shortList.add(ct);
          }
        }
        if (shortList.size() == 0) {
          return Collections.emptyList();
        }
        // The filtered list is a fresh copy, but the unfiltered result below is a read-only view
        // of the field, which the next list call clears and refills.
        return Collections.unmodifiableList(shortList);
      }
      return Collections.unmodifiableList(this.terminals);
    } catch (Throwable t) {
      // Any failure, including the checked CardException, leaves unchanged through sneakyThrow,
      // because list declares no exceptions.
      throw sneakyThrow(t);
    }
  }

  public static void initialize(Context context, PBInitializedCallback cb) {
    // A second call replaces the handle without closing the earlier one.
    factoryDefaultPcsc = new PCSC(context, PCSC.SCOPE_SYSTEM, cb);
  }

  public static TerminalFactorySpi getFactory() {
    return factory;
  }

  public static void close() {
    if (factoryDefaultPcsc != null) {
      factoryDefaultPcsc.close();
    }
  }

  MTKTerminals(PCSC pcsc) {
    this.pcsc = pcsc;
  }

  public MTKTerminals(Context context, PBInitializedCallback callback) {
    // Binds a separate service connection; it stays CONNECTING until the service connects, and
    // validatePCSC waits for that.
    this.pcsc = new PCSC(context, PCSC.SCOPE_SYSTEM, callback);
  }

  /**
   * Rethrows the given throwable unchanged, also when it is a checked exception not declared by the caller.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
