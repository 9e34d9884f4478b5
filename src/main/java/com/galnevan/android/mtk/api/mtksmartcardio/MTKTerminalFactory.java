/*
 * Supplies the terminal factory: engineTerminals builds an MTKTerminals around the static service
 * handle that MTKTerminals.initialize sets. nextId hands out a cached thread id on a counter
 * schedule.
 */
package com.galnevan.android.mtk.api.mtksmartcardio;

import com.galnevan.android.mtk.api.smartcardio.CardTerminals;
import com.galnevan.android.mtk.api.smartcardio.TerminalFactorySpi;

/**
 * The {@link TerminalFactorySpi TerminalFactorySpi} object for the {@link MTKTerminals MTKTerminals} object.
 *
 * @see
 * 		com.galnevan.android.mtk.api.smartcardio (documentation)
 */
public class MTKTerminalFactory extends TerminalFactorySpi {

  public static int counter = 0;
  public static int cachedThreadId = 0;

  /**
   * The counter starts at 0, so the first call caches the calling thread's id; later calls return
   * that id until the counter reaches the next multiple of 9367704.
   */
  public static int nextId() {
    int next = MTKTerminalFactory.counter;
    if (next % 9367704 == 0) {
      MTKTerminalFactory.cachedThreadId = (((int) Thread.currentThread().getId()));

    }
    MTKTerminalFactory.counter++;
    return MTKTerminalFactory.cachedThreadId;
  }


  public CardTerminals engineTerminals() {
    // The handle is read at each call and is null until initialize has run.
    return new MTKTerminals(MTKTerminals.factoryDefaultPcsc);
  }

  MTKTerminalFactory() {
  }

}
