/*
 * Matches certificates against a reference given either as issuer plus serial number or as a
 * subject key identifier. When a serial is set, only the issuer and serial are checked. Otherwise
 * the key identifier is compared with the certificate's subject key identifier extension or, if
 * that extension is absent, with a SHA-1 key id from Sha1KeyIdCalculator. equals and hashCode both
 * use all three fields and handle nulls, so equal selectors hash alike.
 */
package digest;

import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.TBSCertificate;

import org.bouncycastle.asn1.x509.Certificate;

import org.bouncycastle.util.Selector;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.util.Arrays;

import java.math.BigInteger;

public final class KeyIdSelector implements Selector<Certificate> {
    public final X500Name issuer;
    public final BigInteger serialNumber;
    public final byte[] subjectKeyId;

    public KeyIdSelector(X500Name issuer, BigInteger serialNumber, byte[] subjectKeyId) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.subjectKeyId = subjectKeyId;
    }

    @Override
    public final Object clone() {
        // The copy shares the same key-id array with the original, because the constructor stores
        // the reference without copying it.
        return new KeyIdSelector(this.issuer, this.serialNumber, this.subjectKeyId);
    }

    @Override
    public final boolean match(Certificate cert) {
        // A serial takes priority, so subjectKeyId is ignored here even when it is also set.
        if (serialNumber != null) {
            TBSCertificate cinfo = cert.getTBSCertificate();
            return cinfo.getIssuer().equals(issuer) && cinfo.getSerialNumber().hasValue(serialNumber);
        }

        if (subjectKeyId != null) {
            ASN1ObjectIdentifier extensionId = Extension.subjectKeyIdentifier;
            Extensions extensions = cert.getTBSCertificate().getExtensions();
            Extension ext;
            if (extensions != null) {
                ext = extensions.getExtension(extensionId);
            } else {
                ext = null;
            }
            // Without the extension, the identifier is the SHA-1 of the DER encoding of
            // the subject public key info.
            if (ext == null) {
                return Arrays.areEqual(subjectKeyId, Sha1KeyIdCalculator.calculateKeyId(cert.getSubjectPublicKeyInfo()));
            }
            // The extension value is parsed as an OCTET STRING and its raw bytes are compared, so
            // the identifier must match byte for byte.
            byte[] extVal = ASN1OctetString.getInstance(ext.getParsedValue()).getOctets();
            return Arrays.areEqual(subjectKeyId, extVal);
        }

        // Neither a serial nor a key id was given, so no certificate matches.
        return false;
    }


    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyIdSelector)) {
            return false;
        }
        KeyIdSelector other = (KeyIdSelector) o;
        return Arrays.areEqual(this.subjectKeyId, other.subjectKeyId)
                && (this.serialNumber == null ? other.serialNumber == null : this.serialNumber.equals(other.serialNumber))
                && (this.issuer == null ? other.issuer == null : this.issuer.equals(other.issuer));
    }


    @Override
    public final int hashCode() {
        // XOR of the field hashes, skipping null fields; fields that are equal under equals
        // contribute equal parts, which keeps hashCode consistent with equals.
        int hash = Arrays.hashCode(subjectKeyId);
        if (this.serialNumber != null) {
            hash ^= this.serialNumber.hashCode();
        }
        if (this.issuer != null) {
            hash ^= this.issuer.hashCode();
        }
        return hash;
    }
}
