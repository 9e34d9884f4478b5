/*
 * Holds a named node with a depth and a list of child nodes, which makes a tree.
 */
package o

data class CertificateIdentity(
    val name: String,
    val depth: Int,
    val children: List<CertificateIdentity>
) {
    /**
     * Prints the three fields under labels that differ from the property names.
     */
    override fun toString(): String =
        "writeNameForUserSpecifiedDataOfCertificateDataIdentity(IconCompatParcelizer=" + name +
            ", read=" + depth +
            ", MediaBrowserCompatCustomActionResultReceiver=" + children + ")"
}
