/*
 * Holds mutable state: ten integer fields starting at zero, a public enabled flag, an eagerly
 * created Metrics.Current and a Metrics.Pending that starts empty.
 */
package biometry;

public final class LayoutState extends LayoutStateBase{

  private int firstIndex = 0;
  private int secondIndex = 0;
  private int thirdIndex = 0;
  private int fourthIndex = 0;
  private int fifthIndex = 0;
  private int sixthIndex = 0;
  private int seventhIndex = 0;
  private int eighthIndex = 0;

  public boolean enabled = false;

  private int ninthIndex = 0;
  private int tenthIndex = 0;
  private Metrics.Current current = new Metrics.Current();

  /**
   * Starts null, unlike current, so any reader must handle its absence.
   */
  private
  Metrics.Pending pending = null;

}
