package o;
import java.nio.ByteBuffer;

public final class StringDecoder implements Component
{
	private static char[] init;
	private static long key;
	private Handle<?> source;
	
	static void init() 
	{
		int length = 2027;
        char[] result = new char[length];
        String encoded = "";
        
        try 
        {
            ByteBuffer bytes = ByteBuffer.wrap(encoded.getBytes("ISO-8859-1"));
            bytes.asCharBuffer().get(result, 0, result.length);
            StringDecoder.init = result;
            StringDecoder.key = 6524887441099059297L;
        } 
        catch (Throwable thrown) 
        {
            throw rethrow(thrown);
        }
	}
}
