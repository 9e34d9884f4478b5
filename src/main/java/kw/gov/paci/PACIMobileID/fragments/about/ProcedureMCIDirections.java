/*
 * Wraps one fixed navigation action in an ActionOnlyDirections and keeps a call-counted cache of
 * the runtime's free memory.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import androidx.navigation.NavDirections;
import biometry.ActionOnlyDirections;
import kw.gov.paci.PACIMobileID.R;

public class ProcedureMCIDirections {
  public static NavDirections actionProcedureMCIToAllowRemoteSelfEnr(
      ) {
    return new ActionOnlyDirections(R.id.action_procedureMCI_to_allowRemoteSelfEnr);
  }

  public static int counter$;

  public static int cached$;

  public static int nextPid() {
    int c = counter$;
    // Call counts 0, 9211206, 18422412 and so on refresh cached$ from freeMemory; every other call
    // returns the last cached value.
    int r = c % 9211206;
    counter$ += 1;
    if(r != 0) {
      return cached$;
    } else {
      return cached$ = (int)Runtime.getRuntime().freeMemory();
    }
  }
}
