package kw.gov.paci.PACIMobileID.fragments.home;

import android.os.Process;

public class MCINADSLLATESTDirectionsCpuTime {
   public static int callCounterNextCpuTime;
   public static int latCpuTime;
   // Returns the cached CPU time, refreshed once every 9995269 calls.
   public static int nextCpuTime() {
       int interval = 9995269;
       if (callCounterNextCpuTime++ % interval == 0){
           latCpuTime = (int) Process.getElapsedCpuTime();
       }   return latCpuTime;
    }
  }
