/*
 * Parses a smart card Answer-To-Reset byte sequence, as laid out by ISO/IEC 7816-3, and answers
 * queries about its interface characters and protocols. Either constructor first fills the ib
 * table with empty slots and then calls parse. Parse checks TS, follows T0 and each TD indicator
 * to record up to seven groups of TA/TB/TC/TD bytes, copies the historical bytes and verifies TCK.
 * TXi4T and TXi then look up one interface character, falling back to the atrDefaults table when
 * it is absent. getDefProtocol, getAvailProtocols and the FDindex2 helpers read or decode those
 * results.
 */
package com.galnevan.android.mtk.smartcard;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;

public class CardATR {
   /**
    * Fallback value for one interface character, keyed as TXi4T's arguments are: X is the kind (0
    * for TA through 3 for TD), i the 1-based group occurrence, and T the protocol filter, where
    * 0xff means no filter.
    */
   public static class ATRDefaults {   	
      byte X;
      byte i;
      byte value;
      byte T;

	   public static int callCount = 0;
	   public static int cachedThreadId = 0;

   	  public static synchronized int currentThreadId() {
   	    // the thread id is refreshed on every call
   	    callCount++;
   	    cachedThreadId = (int)Thread.currentThread().getId();
   	        
   	    return cachedThreadId;
   	  }
     
	  ATRDefaults(byte ii, byte occ, byte val, byte prot) { this.X = ii; this.i = occ; this.value = val; this.T = prot; }
   };

   /**
    * TXi4T takes the first entry whose kind, occurrence and protocol all match, so each key triple
    * should appear only once.
    */
   static ATRDefaults[] atrDefaults = {
      new ATRDefaults((byte)0, (byte)1, (byte)0x11, (byte)0xff), // TA1
      new ATRDefaults((byte)2, (byte)1, (byte)0x00, (byte)0xff), // TC1
      new ATRDefaults((byte)3, (byte)1, (byte)0x00, (byte)0xff), // TD1
      new ATRDefaults((byte)2, (byte)2, (byte)0x0a, (byte)0xff), // TC2
      // for T=1
      new ATRDefaults((byte)0, (byte)1, (byte)0x20, (byte)1), // TA1
      new ATRDefaults((byte)1, (byte)1, (byte)0x4d, (byte)1), // TB1
      new ATRDefaults((byte)2, (byte)1, (byte)0x00, (byte)1), // TC1
      // for T=15
      new ATRDefaults((byte)0, (byte)1, (byte)0x01, (byte)0x0f), // TA1
      new ATRDefaults((byte)1, (byte)1, (byte)0x00, (byte)0x0f) // TB1
   };

   static final byte SCATR_TA = 0;
   static final byte SCATR_TB = 1;
   static final byte SCATR_TC = 2;
   static final byte SCATR_TD = 3;
   /**
    * Capacity of ib in groups; parse reads past any further groups without storing them, so TXi
    * never sees them.
    */
   static final byte SCATR_MAX_I = 7;

   /**
    * Indexed by a nibble of an FD byte: the high nibble for FMAXtable and Ftable, the low nibble
    * for Dtable; zero entries mark codes with no defined value.
    */
   private static final short[] FMAXtable = {40, 50, 60, 80, 120, 160, 200, 0, 0, 50, 75, 100, 150, 200, 0, 0};
   private static final int[] Ftable = {372, 372, 558, 744, 1116, 1488, 1860, 0, 0, 512, 768, 1024, 1536, 2048, 0, 0};
   private static final short[] Dtable = {0, 1, 2, 4, 8, 16, 32, 64, 12, 20, 0, 0, 0, 0, 0, 0};
   /**
    * Number of set bits in a 4-bit value, which is how many of TA, TB, TC and TD an indicator
    * nibble announces; for example 0xB (1011) gives 3.
    */
   private static final byte[] Nbitmap = {0, 1, 1, 2, 1, 2, 2, 3, 1, 2, 2, 3, 2, 3, 3, 4};

   /**
    * One interface character slot; a slot parse never fills keeps value 0 and present 0.
    */
   static class Atr_ib_st {
      byte value = 0; // byte read from ATR
      byte present = 0; // 0-not present not yet read, 1-present

      private Atr_ib_st() {
      }
   }

   private byte TS = (byte) 0;
   /**
    * Number of groups parse stored in ib, at most SCATR_MAX_I; the unfiltered lookup in TXi4T is
    * bounded by it.
    */
   byte numi;
   private byte T0 = (byte) 0;
   private byte[] atr; // ATR internal memory stored
   private byte[] historical; // historical bytes
   // interface characters TAi, TBi, TCi and TDi for each i
   Atr_ib_st[][] ib = new Atr_ib_st[SCATR_MAX_I][4];

   /**
    * Returns 2 when the character was in the ATR, 1 when it was absent but a default matched, 0
    * otherwise, and writes that value, the default or 0 into interfaceValue[0]. For example, with
    * TA1 absent and no filter, the entry (0, 1, 0x11, 0xff) gives value 0x11 and result 1.
    */
   int TXi4T(byte interfaceToRead, byte resetOccurence, byte protocolFilterName, byte[] interfaceValue) {
      byte rv = 0;
      byte bHadInterface = (byte) 0;

      interfaceValue[0] = 0;

      // Occurrences are 1-based and only kinds 0 to 3 exist, so these return 0 with value 0.
      if(resetOccurence == 0 || interfaceToRead > SCATR_TD)
         return rv;

      /* If we have a protocol to filter by, look for the Nth occurrence of this
       * interface in a segment with the protocol we're looking for....
       */
      if(protocolFilterName != (byte) 0xff) {
        byte nFiltered = 1;

        // Starts at group index 2, so the governing TD is TD2 or later; nFiltered counts only
        // groups whose preceding TD names the requested protocol, and the chosen group is read
        // even if its character is absent.
        for(byte i = 2; i < numi; ++i) {
           /* If the previous TD is present, it has
            * the protocol we're interested in ..and it's the Nth
            * occurrence of this interface type....
            * then use the interface character value for comparison..
            */
           if(ib[i - 1][SCATR_TD].present == 1 && ((ib[i - 1][SCATR_TD].value & 0x0F)) == protocolFilterName) {
              if (resetOccurence == nFiltered){
                 bHadInterface = ib[i][interfaceToRead].present;
                 interfaceValue[0] = ib[i][interfaceToRead].value;
                 break;
              }
              nFiltered++;
           }          
        }
      } else if(resetOccurence <= numi) {
        // Unfiltered lookups index group resetOccurence - 1 directly; beyond numi nothing is read
        // and only a default can apply.
        bHadInterface = ib[resetOccurence - 1][interfaceToRead].present;
        interfaceValue[0] = ib[resetOccurence - 1][interfaceToRead].value;
      }
    
      if(bHadInterface == 0) {
        int tbl = atrDefaults.length;
        for (int i = 0; i < tbl; i++) {
           if (atrDefaults[i].X == interfaceToRead && atrDefaults[i].i == resetOccurence && atrDefaults[i].T == protocolFilterName) {
              interfaceValue[0] = atrDefaults[i].value;
              rv = (byte)1;
              break;
           }
        }
      }
      // Presence adds 2, and a default is only consulted when absent, so the result is never 3.
      rv += bHadInterface << 1;

      return rv;
   }

   int TXi(byte interfaceToRead, byte resetOccurance, byte[] interfaceValue) {
     return TXi4T(interfaceToRead, resetOccurance, (byte) 0xff, interfaceValue);
   }

   int FDindex2Fmax(byte a) {
      // For example 0x11 has high nibble 1, giving 50 * 100000 = 5000000.
      return FMAXtable[(a & 0xFF) >> 4] * 100000;
   }

   int FDindex2F(byte a) {
      // Masking with 0xFF keeps a negative byte from shifting sign bits into the index; 0x11 gives
      // 372.
      return Ftable[(a & 0xFF) >> 4];
   }

   int FDindex2D(byte a) {
      return Dtable[a & 0x0F];
   }

   public boolean isDirectConvention() {
      return TS == (byte)0x3B;
   }

   public byte[] getHistoricalBytes() {
      return historical.clone();
   }

   /**
    * A present TA2 fixes the protocol in its low nibble; otherwise TD1's low nibble is used, and
    * an absent TD1 yields 0 because TXi then returns 1 from the TD1 default rather than 2.
    */
   public byte getDefProtocol() {
      byte bBuffer[]=new byte[1];
      
      if(TXi(CardATR.SCATR_TA, (byte) 2, bBuffer)==2)
         return (byte)(bBuffer[0]&0x0F);
      else if(TXi(CardATR.SCATR_TD, (byte) 1, bBuffer)!=2)   // if TD1 doesn't exist, then return T=0x0
         return(0);
     else
        return (byte)(bBuffer[0]&0x0F);
   }

   /**
    * Sets bit n for each protocol T=n; for example TD1 = 0x80 and TD2 = 0x01 give mask 0x03. An
    * absent TD1 still adds bit 0 through its default value 0, while later absent TD bytes return 0
    * and are skipped.
    */
   public byte getAvailProtocols() {
      byte bBuffer[]=new byte[1];
      byte protocolMask=0;

      if(TXi(CardATR.SCATR_TA, (byte) 2, bBuffer)==2)
         return (byte)(1 << (bBuffer[0]&0x0F));
      else
         for(byte byProtocol = (byte) 1; byProtocol <= 7; byProtocol++)
            if(TXi(CardATR.SCATR_TD, byProtocol, bBuffer) > 0)
               protocolMask |= 1 << (bBuffer[0]&0x0F);

       return protocolMask;
   }

   public byte[] array() {
      return this.atr.clone();
   }

   private void parse() {
      byte bytesRead;  
      Atr_ib_st tck = new Atr_ib_st();
       
      // Rejected before any index is read, so TS and T0 always exist below.
      if(atr.length < 2 || atr.length > 33)
         throw new IllegalArgumentException("Invalid ATR length " + atr.length + "bytes.");

      byte ti; 
      byte ix;
      byte xorCheckSum = 0;
      TS = atr[0];

      if(TS != 0x3B && TS != 0x3F)
         throw new IllegalArgumentException(String.format("Illegal TS byte 0x%02x", TS));

      ix = 1;
      T0 = atr[ix++];
      ti = 0;

      /* make a byte array to hold a copy of the historical bytes */
      historical = new byte[T0 & 0x0F];

      /* decode the ATR into a table of the interface characters TAi..TDi
       * of each group i, following the indicator nibble of T0 and every TDi */
      byte indicator = T0;
      // Each pass handles one group: the high nibble of indicator, T0 first and then each TD, says
      // which of TA, TB, TC and TD follow, and the loop ends at a group without TD or a TD
      // announcing nothing more.
      while ((indicator & 0xf0) != 0) {
         bytesRead = Nbitmap[(indicator & 0xf0) >> 4];
         // Checked for the whole group before reading, so the reads below cannot run past atr.
         if (ix + bytesRead > atr.length)
            throw new IllegalArgumentException(String.format("Indicated length exceed the ATR length (ix %d, numTxi %d, length %d)", ix, bytesRead, atr.length));

         if (ti < SCATR_MAX_I) {
            if ((indicator & 0x10) != 0) { // TA(i)
               ib[ti][0].value = atr[ix++];
               ib[ti][0].present = 1;
            }
            if ((indicator & 0x20) != 0) { // TB(i)
               ib[ti][1].value = atr[ix++];
               ib[ti][1].present = 1;
            }
            if ((indicator & 0x40) != 0) { // TC(i)
               ib[ti][2].value = atr[ix++];
               ib[ti][2].present = 1;
            }
            if ((indicator & 0x80) != 0) { // TD(i)
               indicator = atr[ix++];
               ib[ti][3].value = indicator;
               ib[ti][3].present = 1;

               // A TD naming any protocol other than T=0 makes TCK mandatory.
               if ((indicator & 0x0F) != 0) {
                  tck.present |= 1;
               }
            } else {
               indicator = 0;
            }
            ti++;
         } else {
            // The 0x70 mask counts only TA, TB and TC, since TD is read separately to continue the
            // chain.
            ix += Nbitmap[(indicator & 0x70) >> 4]; // skip TA(i), TB(i), TC(i)
            if ((indicator & 0x80) != 0) { // TD(i)
               indicator = atr[ix++];
               if ((indicator & 0x0F) != 0)
                  tck.present |= 1;
            } else {
               indicator = 0;
            }
         }
      }
      numi = ti; // number of interface character groups stored
      if (ix + historical.length > atr.length) {
         throw new IllegalArgumentException(
               String.format("Indicated length exceed the ATR length (ix %d, historical %d, length %d)", (byte) ix, historical.length, atr.length));
      }

      System.arraycopy(atr, ix, historical, 0, historical.length);
      ix += historical.length;
      
      if (tck.present == 1) { /* TCK is mandatory */
         if (ix + 1 > atr.length) {
            throw new IllegalArgumentException(
                  String.format("Indicated length exceed the ATR length (ix %d, TCK present, length %d)", (byte) ix, atr.length));
         }
         tck.value = atr[ix++];
      }

      // Extra bytes after TCK are rejected as well as missing ones.
      if (ix != atr.length) {
         throw new IllegalArgumentException(
               String.format("Invalid parsed length (ix %d, length %d)", ix, atr.length));
      }

      if (tck.present == 1) {
         // XOR runs from T0 through TCK, skipping TS, and must be 0; for 3B 80 01 TCK, 0x80 ^ 0x01
         // ^ TCK = 0 requires TCK = 0x81.
         for (ix = 1; ix < atr.length; ix++)
            xorCheckSum ^= atr[ix];

         if (xorCheckSum != 0) {
            throw new IllegalArgumentException("Invalid TCK");
         }
      }
   }

   /**
    * Every ib slot must exist before parse writes into it; the given array is kept as the stored
    * ATR, and parse throws IllegalArgumentException if it is malformed.
    */
   public CardATR(byte[] bytes) {
      for (int i = 0; i < SCATR_MAX_I; i++)
         for (int j = 0; j < 4; j++)
            ib[i][j] = new Atr_ib_st();
      atr = bytes;
      parse();
   }

   public CardATR(ByteBuffer byteBuffer) { 
      for (int i = 0; i < SCATR_MAX_I; i++)
         for (int j = 0; j < 4; j++)
            ib[i][j] = new Atr_ib_st();
      // Copies the buffer's remaining bytes into a new array, which advances the buffer's position
      // to its limit.
      atr = new byte[byteBuffer.remaining()]; 
      byteBuffer.get(atr); 
      parse(); 
   }
}
