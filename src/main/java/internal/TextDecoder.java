package internal;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

public final class TextDecoder implements Runnable {
   private static char[] charTable;
   private static long keyValue;
   public final CountDownLatch read;

   public TextDecoder(CountDownLatch read) {
      this.read = read;
   }

   // Loads the table on this thread, then releases whoever waits on the latch.
   @Override
   public final void run() {
      try {
         read();
      } finally {
         this.read.countDown();
      }
   }

   // Loads the encoded character table and its key.
   static void read() {
      try {
         char[] chars = new char[1958];
         ByteBuffer buffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
         buffer.asCharBuffer().get(chars, 0, 1958);
         charTable = chars;
         keyValue = 2528607003323663362L;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
