/*
 * Models an ASN.1 recipient key identifier: an octet-string subject key identifier, an optional
 * generalized-time date and an optional OtherKeyAttribute. Parsing accepts a sequence of one to
 * three elements, and encoding writes a DER sequence in the fixed order identifier, date, other.
 */
package recipient;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.cms.OtherKeyAttribute;

public final class RecipientKeyIdentifier
    extends ASN1Object
{
    public ASN1OctetString subjectKeyIdentifier;
    public OtherKeyAttribute       other;
    public ASN1GeneralizedTime date;

    public RecipientKeyIdentifier()
    {
    }

    public static RecipientKeyIdentifier getInstance(
        ASN1TaggedObject tagObj,
        boolean  explicit)
    {
        // Unwraps the tagged object as a sequence, with explicit choosing explicit or implicit
        // tagging, before the general parse.
        return getInstance(ASN1Sequence.getInstance(tagObj, explicit));
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // A capacity of 3 matches the most elements a sequence can hold; fields left null are
        // simply not added.
        ASN1EncodableVector v = new ASN1EncodableVector(3);

        v.add(subjectKeyIdentifier);

        if (date != null)
        {
            v.add(date);
        }
        if (other != null)
        {
            v.add(other);
        }

        DERSequence seq = new DERSequence(v);
        return seq;
    }

    /**
     * An existing instance is returned as-is, null gives null, and anything else must convert to
     * an ASN1Sequence.
     */
    public static RecipientKeyIdentifier getInstance(Object obj)
    {
        if (obj instanceof RecipientKeyIdentifier)
        {
            return (RecipientKeyIdentifier)obj;
        }
        else if (obj != null)
        {
            ASN1Sequence seq = ASN1Sequence.getInstance(obj);

            return new RecipientKeyIdentifier(seq);
        }

        return null;
    }

    private RecipientKeyIdentifier(ASN1Sequence seq)
    {
        this.subjectKeyIdentifier = ASN1OctetString.getInstance(seq.getObjectAt(0));

        // With two elements the second one's runtime type decides its meaning: a GeneralizedTime
        // becomes the date, and anything else is parsed as an OtherKeyAttribute. With three
        // elements the date must come before the other attribute, and more than three throws.
        switch (seq.size())
        {
        case 1:
            break;
        case 2:
            if (seq.getObjectAt(1) instanceof ASN1GeneralizedTime)
            {
                this.date = ASN1GeneralizedTime.getInstance(seq.getObjectAt(1));
            }
            else
            {
                this.other = OtherKeyAttribute.getInstance(seq.getObjectAt(1));
            }
            break;
        case 3:
            this.date = ASN1GeneralizedTime.getInstance(seq.getObjectAt(1));
            this.other = OtherKeyAttribute.getInstance(seq.getObjectAt(2));
            break;
        default:
            throw new IllegalArgumentException("Invalid RecipientKeyIdentifier");
        }
    }
}
