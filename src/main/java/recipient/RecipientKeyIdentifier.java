package recipient;

import f5.b0_2;
import f5.f_2;
import f5.h_2;
import f5.l_2;
import f5.o;
import f5.r_2;
import f5.t_2;
import f5.w;
import recipient.n_2;

/**
 * Encoded as a sequence whose first element is always subjectKeyIdentifier, followed optionally by
 * date and then other.
 */
public final class RecipientKeyIdentifier
    extends l_2
{
    public o subjectKeyIdentifier;
    public n_2       other;
    public h_2 date;

    public RecipientKeyIdentifier()
    {
    }

    public static RecipientKeyIdentifier getInstance(
        w tagObj,
        boolean  explicit)
    {
        return getInstance(t_2.getInstance(tagObj, explicit));
    }

    @Override
    public final r_2 b()
    {
        f_2 v = new f_2(3);

        // date is written before other; the parser reads a three-element sequence in that same
        // order.
        v.a(subjectKeyIdentifier);

        if (date != null)
        {
            v.a(date);
        }
        if (other != null)
        {
            v.a(other);
        }

        b0_2 seq = new b0_2(v);
        seq.c = -1;
        return seq;
    }

    /**
     * An existing instance is returned as is; null in gives null out.
     */
    public static RecipientKeyIdentifier getInstance(Object obj)
    {
        if (obj instanceof RecipientKeyIdentifier)
        {
            return (RecipientKeyIdentifier)obj;
        }
        else if (obj != null)
        {
            t_2 seq = t_2.getInstance(obj);

            return new RecipientKeyIdentifier(seq);
        }

        return null;
    }

    private RecipientKeyIdentifier(t_2 seq)
    {
        this.subjectKeyIdentifier = o.getInstance(seq.p(0));

        // A two-element sequence is told apart by the type of its second element; any size outside
        // 1 to 3 throws.
        switch (seq.size())
        {
        case 1:
            break;
        case 2:
            if (seq.p(1) instanceof h_2)
            {
                this.date = h_2.getInstance(seq.p(1));
            }
            else
            {
                this.other = n_2.getInstance(seq.p(1));
            }
            break;
        case 3:
            this.date = h_2.getInstance(seq.p(1));
            this.other = n_2.getInstance(seq.p(2));
            break;
        default:
            throw new IllegalArgumentException("Invalid RecipientKeyIdentifier");
        }
    }
}
