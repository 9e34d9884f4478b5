package kw.gov.paci.PACIMobileID.datamodel;

/** A mutable state of the code-hiding machinery with the char cells two models' decoders store chars in, created empty. */
public final class CharCipherState {
    public int index;
    public int position;
    public char lastKey;
    public char output;
}
