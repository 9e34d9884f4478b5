/*
 * Holds lookup tables that map the ordinals of EcPointFormat, EllipticCurveType and HashType
 * constants to case numbers 1 to 3 for switch statements. Each array is sized to its enum's
 * values().length, so every ordinal has a slot, and any constant not assigned keeps 0, which
 * matches no case.
 */
package core;

final class EcUtil$1
{
    static final int[] $SwitchMap$core$EcPointFormat;
    static final int[] $SwitchMap$core$EllipticCurveType;
    static final int[] $SwitchMap$core$HashType;
    
    static {
        $SwitchMap$core$EcPointFormat = new int[EcPointFormat.values().length];
        try {
            // A NoSuchFieldError is caught for each constant so that a constant absent at run time
            // leaves its slot at 0 instead of failing class initialisation.
            EcUtil$1.$SwitchMap$core$EcPointFormat[EcPointFormat.UNCOMPRESSED.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            EcUtil$1.$SwitchMap$core$EcPointFormat[EcPointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            EcUtil$1.$SwitchMap$core$EcPointFormat[EcPointFormat.COMPRESSED.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        $SwitchMap$core$EllipticCurveType = new int[EllipticCurveType.values().length];
        try {
            EcUtil$1.$SwitchMap$core$EllipticCurveType[EllipticCurveType.NIST_P256.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            EcUtil$1.$SwitchMap$core$EllipticCurveType[EllipticCurveType.NIST_P384.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            EcUtil$1.$SwitchMap$core$EllipticCurveType[EllipticCurveType.NIST_P521.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        $SwitchMap$core$HashType = new int[HashType.values().length];
        try {
            EcUtil$1.$SwitchMap$core$HashType[HashType.SHA1.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            EcUtil$1.$SwitchMap$core$HashType[HashType.SHA256.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            EcUtil$1.$SwitchMap$core$HashType[HashType.SHA512.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
