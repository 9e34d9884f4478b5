/*
 * Declares an abstract record of twelve values: eleven strings and one Integer, each read through
 * an abstract accessor. The record is assembled through an abstract Builder whose setters return
 * the builder for chaining and whose build() produces the record. Apart from that, the outer class
 * and the builder each keep their own static call counter and cached int. Each pair samples a
 * value on the first call and again once per fixed count of calls.
 */
package o;

import java.util.Random;

public abstract class TextRecord {
  public static int counter;
  public static int cachedTotalMemory;

  // Refreshes the cached value once every 9246524 calls.
  public static int totalMemory() {
    // The counter is read before it is incremented, so call 0 refreshes the cache. Calls 1 through
    // 9246523 return the cached value, and call 9246524 refreshes it again.
    int counterValue = counter;
    counter = counterValue + 1;
    if ((counterValue % 9246524) != 0) {
      return cachedTotalMemory;
    }
    // The long from totalMemory() is cast to int, which keeps only its low 32 bits.
    return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
  }

  public abstract String textOne();

  public abstract String textTwo();

  public abstract String textThree();

  public abstract String textFour();

  public abstract String textFive();

  public abstract String textSix();

  public abstract String textSeven();

  public abstract Integer numberValue();

  public abstract String textEight();

  public abstract String textNine();

  public abstract String readText();

  public abstract String writeText();

  public abstract static class Builder {

    public abstract TextRecord.Builder setString(String textOne);

    public abstract TextRecord.Builder setTextTwo(String textTwo);

    public abstract TextRecord.Builder setTextThree(String textThree);

    public abstract TextRecord.Builder setTextFour(String textFour);

    public abstract TextRecord.Builder setTextFive(String textFive);

    public abstract TextRecord.Builder setTextSix(String textSix);

    public abstract TextRecord.Builder setTextSeven(String textSeven);

    public abstract TextRecord.Builder setInteger(Integer number);

    public abstract TextRecord.Builder setTextEight(String textEight);

    public abstract TextRecord.Builder setTextNine(String textNine);

    public abstract TextRecord.Builder setReadText(String readText);

    public abstract TextRecord.Builder setWriteText(String writeText);

    public abstract TextRecord build();

    // Refreshes the cached value once every 8133949 calls.
    public static int randomValue() {
      // This counter and cache belong to the builder and are separate from the outer class's pair.
      // A fresh random int is drawn on call 0 and on every 8133949th call after it.
      int counterValue = counter;
      counter = counterValue + 1;
      if ((counterValue % 8133949) != 0) {
        return cachedRandom;
      }
      return cachedRandom = new Random().nextInt();
    }

    public static int counter;
    public static int cachedRandom;
  }
}
