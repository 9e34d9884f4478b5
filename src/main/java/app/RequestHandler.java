package app;
import java.nio.ByteBuffer;

public class RequestHandler implements Handler<Request>{

    private static char []table;
    private static long seed;
    private static int counter;

    // Unpacks the character table from its ISO-8859-1 encoded form and sets the seed.
    static void initCode(){
        try{
            char []chars = new char[2019];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2019);
            table = chars;
            seed = -125081997456211984L;
        }catch(Throwable exception){
            throw rethrow$(exception);
        }
    }

}
