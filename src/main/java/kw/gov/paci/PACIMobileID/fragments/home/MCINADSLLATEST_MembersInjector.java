/*
 * Writes a WebServiceUtil into an MCINADSLLATEST instance's webServiceUtil field, and separately
 * keeps a cached random int in static fields.
 */
package kw.gov.paci.PACIMobileID.fragments.home;

import java.util.Random;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class MCINADSLLATEST_MembersInjector {
   public static int resetCounter;
   public static int latRandom;
   // Returns the cached random value, refreshed once every 5783124 calls.
   public static int nextRandomInt() {
      int interval = 5783124;
      // Because of the post-increment the first call (counter 0) draws a value, and calls 5783124,
      // 11566248 and so on draw again.
      if (resetCounter++ % interval == 0){
         latRandom = new Random().nextInt();
      }   return latRandom;
   }
   public static void injectWebServiceUtil(MCINADSLLATEST ninadsllatest, WebServiceUtil webServiceUtil) {
      ninadsllatest.webServiceUtil = webServiceUtil;
   }
}
