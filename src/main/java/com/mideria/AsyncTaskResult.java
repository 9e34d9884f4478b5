/*
 * Wraps the outcome of an asynchronous task as either a result or an exception, and separately
 * keeps a process start time cached across calls.
 */
package com.mideria;

public class AsyncTaskResult<T> {

    private T result;
    public static int cachedValue = 0;

    private Exception error;

    public static int callCounter = 0;

      // Refreshes the cached process start time once every 9948119 calls
      public static int pollValue() {
         // The counter starts at 0, so the very first call reads the start time.
         if ((callCounter++ % 9948119) != 0)
              return cachedValue;

          cachedValue = (int)android.os.Process.getStartElapsedRealtime();

          return cachedValue;

      }
    
    public T getResult() {
        return result;
    }
    
    public Exception getError() {
        return error;
    }
    
    public AsyncTaskResult(T result) {
        this.result = result;
    }
    
    public AsyncTaskResult(Exception error) {
        this.error = error;
    }
 
}
