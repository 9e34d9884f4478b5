/*
 * Contract for turning SourceData into a SigningCallbackUtilities, with or without a LoadOption
 * map, plus reset. Failures come back as the declared checked exceptions.
 */
package o;

import java.io.IOException;
import java.util.Map;

public interface SigningCallbackLoader
{
    void reset();
    
    SigningCallbackUtilities load(final SourceData source) throws IOException, IllegalAccessException, SigningAlgorithm, InvalidInputException, UnreadableInputException;
    
    SigningCallbackUtilities create(final SourceData source, final Map<LoadOption, ?> options) throws IOException, IllegalAccessException, SigningAlgorithm, InvalidInputException, UnreadableInputException;
}
