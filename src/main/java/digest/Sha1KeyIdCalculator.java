/*
 * Computes a 20-byte SHA-1 identifier over the DER encoding of a public key info by driving
 * Sha1Context directly. It allocates the four-byte buffer and the 80-word schedule, feeds the
 * bytes, appends padding and the bit length, then packs the five chaining values big-endian.
 */
package digest;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.util.Pack;

import java.io.IOException;

public abstract class Sha1KeyIdCalculator {
    public static byte[] calculateKeyId(SubjectPublicKeyInfo cert) {
        // SHA-1 digest of the DER encoding
        var digest = new Sha1Context();
        byte[] src = new byte[4];
        digest.buffer = src;
        digest.bufferOffset = 0;
        digest.wordSchedule = new int[80];
        digest.reset();

        byte[] b;
        try {
            b = cert.getEncoded("DER");
        } catch (IOException e) {
            // An encoding failure yields an empty array instead of an exception.
            return new byte[0];
        }

        var blen = b.length;
        var bufOfs = 0;
        while (digest.bufferOffset != 0 && blen > 0) {
            digest.update(b[bufOfs++]);
            blen--;
        }
        // Whole words go straight to appendWord, bypassing update, so byteCount is advanced here
        // by hand; the strict > leaves at least one byte for the byte loop.
        while (blen > digest.buffer.length) {
            digest.appendWord(b, bufOfs);
            bufOfs += digest.buffer.length;
            blen -= digest.buffer.length;
            digest.byteCount += digest.buffer.length;
        }
        while (blen > 0) {
            digest.update(b[bufOfs++]);
            blen--;
        }


        // Captured before padding, because the padding updates below also raise byteCount.
        long bitsProcessed = digest.byteCount << 3;


        // Padding is a single 1 bit followed by zero bytes up to the next word boundary.
        digest.update((byte) 128);
        while (digest.bufferOffset != 0) {
            digest.update((byte) 0);
        }
        // If word 14 is already taken, the length cannot fit, so this block is compressed and the
        // length goes into a fresh, zeroed block.
        if (digest.wordIndex > 14) {
            digest.processBlock();
        }
        // For example, a 3-byte input gives 24 bits, so word 14 is 0 and word 15 is 24.
        digest.wordSchedule[14] = (int) (bitsProcessed >>> 32);
        digest.wordSchedule[15] = (int) bitsProcessed;
        digest.processBlock();

        var output = new byte[20];

        Pack.intToBigEndian(digest.hash0, output, 0);
        Pack.intToBigEndian(digest.hash1, output, 4);
        Pack.intToBigEndian(digest.hash2, output, 8);
        Pack.intToBigEndian(digest.hash3, output, 12);
        Pack.intToBigEndian(digest.hash4, output, 16);

        digest.reset();

        return output;
    }
}
