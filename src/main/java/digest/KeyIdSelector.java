package digest;

import B5.j_2;
import B5.v_2;

import D5.e;

import V5.i_2;

import f5.n_2;
import f5.o;

import java.math.BigInteger;

/**
 * Matches a certificate either by issuer and serial number or by subject key identifier.
 */
public final class KeyIdSelector implements i_2 {
    public final z5.c_2 issuer;
    public final BigInteger serialNumber;
    public final byte[] subjectKeyId;

    public KeyIdSelector(z5.c_2 issuer, BigInteger serialNumber, byte[] subjectKeyId) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.subjectKeyId = subjectKeyId;
    }

    @Override
    public final Object clone() {
        // The copy shares the same subjectKeyId array with this selector.
        return new KeyIdSelector(this.issuer, this.serialNumber, this.subjectKeyId);
    }

    @Override
    public final boolean d(e cert) {
        if (serialNumber != null) {
            v_2 cinfo = cert.b.c;
            return cinfo.f.equals(issuer) && cinfo.d.q(serialNumber);
        }

        if (subjectKeyId != null) {
            n_2 extensionId = B5.i_2.e;
            j_2 extensions = cert.c;
            B5.i_2 ext;
            if (extensions != null) {
                ext = extensions.i(extensionId);
            } else {
                ext = null;
            }
            // Without the extension, the identifier is the SHA-1 of the DER encoding of
            // cert.b.c.j.
            if (ext == null) {
                return V5.b_2.areEqual(subjectKeyId, Sha1KeyIdCalculator.calculateKeyId(cert.b.c.j));
            }
            byte[] extVal = o.getInstance(ext.i()).b;
            return V5.b_2.areEqual(subjectKeyId, extVal);
        }

        return false;
    }


    @Override
    public final boolean equals(Object o) {
        // A null field equals only a null field, and the key identifiers are compared by content.
        if (!(o instanceof KeyIdSelector)) {
            return false;
        }
        KeyIdSelector other = (KeyIdSelector) o;
        return V5.b_2.areEqual(this.subjectKeyId, other.subjectKeyId)
                && (this.serialNumber == null ? other.serialNumber == null : this.serialNumber.equals(other.serialNumber))
                && (this.issuer == null ? other.issuer == null : this.issuer.equals(other.issuer));
    }


    @Override
    public final int hashCode() {
        int hash = V5.b_2.hashCode(subjectKeyId);
        if (this.serialNumber != null) {
            hash ^= this.serialNumber.hashCode();
        }
        if (this.issuer != null) {
            hash ^= this.issuer.hashCode();
        }
        return hash;
    }
}
