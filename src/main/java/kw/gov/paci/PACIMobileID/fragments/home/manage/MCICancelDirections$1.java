package kw.gov.paci.PACIMobileID.fragments.home.manage;

public class MCICancelDirections$1 {
    public static int callCount;
    public static int packageCount;

    // Refreshes the cached process start time only once every 8603046 calls.
    public static int nextValue() {
      int v;
      if (callCount % 8603046 == 0) {
        callCount++;
        packageCount = (int) android.os.Process.getStartElapsedRealtime();
        v = packageCount;
      }
      else {
        callCount++;
        v = packageCount;
      }
      return v;
    }
}
