/*
 * Models an ASN.1 structure of four optional, explicitly tagged fields: a digest algorithm, a
 * second algorithm identifier, a salt length and a key length, each with a fixed default.
 * getInstance reads a sequence of tagged entries over those defaults. toASN1Primitive writes back
 * only the fields that differ from their defaults, so a parse followed by an encode leaves out any
 * default values.
 */
package app.crypto;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class KeyDerivationParams
        extends ASN1Object {

    /**
     * SHA-1 identifier with explicit NULL parameters. Comparison with this value decides whether
     * tag 0 is encoded.
     */
    public static final AlgorithmIdentifier defaultDigest = new AlgorithmIdentifier(X509ObjectIdentifiers.id_SHA1, DERNull.INSTANCE);

    /**
     * MGF1 identifier whose parameters are the default digest, so a MGF1 value with a different
     * inner digest does not count as the default.
     */
    public static final AlgorithmIdentifier defaultMac = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_mgf1, defaultDigest);

    public static final ASN1Integer defaultSaltLength = new ASN1Integer(20L);

    public static final ASN1Integer defaultKeyLength = new ASN1Integer(1L);

    /**
     * Public and mutable. toASN1Primitive calls equals on each of the four fields, so a null field
     * makes encoding throw NullPointerException.
     */
    public AlgorithmIdentifier digest;

    public AlgorithmIdentifier mac;

    public ASN1Integer saltLength;

    public ASN1Integer keyLength;

    /**
     * All four fields start at their defaults until set, and toASN1Primitive reads each one.
     */
    public KeyDerivationParams() {
        this.digest = defaultDigest;
        this.mac = defaultMac;
        this.saltLength = defaultSaltLength;
        this.keyLength = defaultKeyLength;
    }

    /**
     * An existing instance comes back unchanged and null gives null. Anything else is converted
     * with ASN1Sequence.getInstance and its entries are applied over the defaults.
     */
    public static KeyDerivationParams getInstance(Object objectOrNull) {
        if (objectOrNull instanceof KeyDerivationParams) return (KeyDerivationParams) objectOrNull;
        if (objectOrNull != null) {
            var sequence = ASN1Sequence.getInstance(objectOrNull);
            var params = new KeyDerivationParams();

            params.digest = defaultDigest;
            params.mac = defaultMac;

            params.saltLength = defaultSaltLength;
            params.keyLength = defaultKeyLength;

            // Each element must be a tagged object or the cast throws ClassCastException. An
            // absent tag keeps its default and a repeated tag keeps its last value. For example, a
            // sequence holding only [2] INTEGER 32 yields salt length 32 and defaults for the
            // rest.
            for (int i = 0; i != sequence.size(); i++) {

                var entry = (ASN1TaggedObject) sequence.getObjectAt(i);

                switch (entry.getTagNo()) {
                    case 0:
                        // Explicit tagging (true): the identifier is nested inside the tag,
                        // matching the true flag used when encoding.
                        params.digest = AlgorithmIdentifier.getInstance(entry, true);
                        break;
                    case 1:
                        params.mac = AlgorithmIdentifier.getInstance(entry, true);
                        break;
                    case 2:
                        params.saltLength = ASN1Integer.getInstance(entry, true);
                        break;
                    case 3:
                        params.keyLength = ASN1Integer.getInstance(entry, true);
                        break;
                    default:
                        // Tags above 3 are rejected rather than skipped.
                        throw new IllegalArgumentException("unknown tag");
                }
            }
            return params;
        }

        return null;
    }


    @Override
    public ASN1Primitive toASN1Primitive() {


        // Capacity 4, one slot per field. Fields are added in ascending tag order, which is the
        // order getInstance accepts.
        var vector = new ASN1EncodableVector(4);

        var encDigest = this.digest;
        // Fields equal to their default are omitted, so a freshly constructed instance encodes as
        // an empty sequence.
        if (!encDigest.equals(defaultDigest)) {
            vector.add(new DERTaggedObject(true, 0, encDigest));
        }

        var encMac = this.mac;
        if (!encMac.equals(defaultMac)) {
            vector.add(new DERTaggedObject(true, 1, encMac));
        }

        var encSaltLength = this.saltLength;
        if (!encSaltLength.equals(defaultSaltLength)) {
            vector.add(new DERTaggedObject(true, 2, encSaltLength));
        }

        var encKeyLength = this.keyLength;
        if (!encKeyLength.equals(defaultKeyLength)) {
            vector.add(new DERTaggedObject(true, 3, encKeyLength));
        }

        DERSequence result = new DERSequence(vector);
        return result;
    }
}
