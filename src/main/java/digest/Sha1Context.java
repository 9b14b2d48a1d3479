/*
 * Holds the running state of a SHA-1 digest that is fed one byte at a time. update collects bytes
 * in buffer, appendWord packs a full buffer into the next big-endian 32-bit word of wordSchedule,
 * and once 16 words are present processBlock expands them to 80 and mixes them into the five
 * chaining values. The caller must allocate buffer and wordSchedule and then call reset before
 * feeding bytes. Padding and length encoding are left to the caller.
 */
package digest;

import numeric.Interpolation;

public final class Sha1Context {

    /**
     * Bytes fed so far; the caller turns it into the bit length used in padding.
     */
    public long byteCount;
    /**
     * Must hold exactly four bytes, since a full buffer is consumed as one word read from offset
     * 0.
     */
    public byte[] buffer;
    public int bufferOffset;
    /**
     * Words already placed in wordSchedule for the current block, 0 to 15 between calls.
     */
    public int wordIndex;
    public int hash0, hash1, hash2, hash3, hash4;
    /**
     * Needs at least 80 entries: slots 0 to 15 hold the block and processBlock fills 16 to 79.
     */
    public int[] wordSchedule;

    public final void processBlock() {
        // Each expanded word is the XOR of four earlier words rotated left by one bit.
        for (int i = 16; i < 80; i++) {
            int v = wordSchedule[i - 3] ^ wordSchedule[i - 8]
                    ^ wordSchedule[i - 14] ^ wordSchedule[i - 16];
            wordSchedule[i] = (v << 1) | (v >>> 31);
        }

        int a = hash0;
        int b = hash1;
        int c = hash2;
        int d = hash3;
        int e = hash4;
        // Steps rotate which variable receives the new value instead of shifting all five, so each
        // loop pass covers five steps and four passes cover twenty.
        int offset = 0;

        // Steps 0 to 19 use the choose function: bits of c where b is set, otherwise bits of d.
        for (int j = 0; j < 4; j++) {
            e = Interpolation.sum(((b & c) | (~b & d)) + (a << 5 | a >>> 27), wordSchedule[offset++], 1518500249, e);
            b = b << 30 | b >>> 2;
            d = Interpolation.sum(((a & b) | (~a & c)) + (e << 5 | e >>> 27), wordSchedule[offset++], 1518500249, d);
            a = a << 30 | a >>> 2;
            c = Interpolation.sum(((e & a) | (~e & b)) + (d << 5 | d >>> 27), wordSchedule[offset++], 1518500249, c);
            e = e << 30 | e >>> 2;
            b = Interpolation.sum(((d & e) | (~d & a)) + (c << 5 | c >>> 27), wordSchedule[offset++], 1518500249, b);
            d = d << 30 | d >>> 2;
            a = Interpolation.sum(((c & d) | (~c & e)) + (b << 5 | b >>> 27), wordSchedule[offset++], 1518500249, a);
            c = c << 30 | c >>> 2;
        }

        // Steps 20 to 39 mix with the parity of three variables.
        for (int j = 0; j < 4; j++) {
            e = Interpolation.sum((a << 5 | a >>> 27) + (b ^ c ^ d), wordSchedule[offset++], 1859775393, e);
            b = b << 30 | b >>> 2;
            d = Interpolation.sum((e << 5 | e >>> 27) + (a ^ b ^ c), wordSchedule[offset++], 1859775393, d);
            a = a << 30 | a >>> 2;
            c = Interpolation.sum((d << 5 | d >>> 27) + (e ^ a ^ b), wordSchedule[offset++], 1859775393, c);
            e = e << 30 | e >>> 2;
            b = Interpolation.sum((c << 5 | c >>> 27) + (d ^ e ^ a), wordSchedule[offset++], 1859775393, b);
            d = d << 30 | d >>> 2;
            a = Interpolation.sum((b << 5 | b >>> 27) + (c ^ d ^ e), wordSchedule[offset++], 1859775393, a);
            c = c << 30 | c >>> 2;
        }

        // Steps 40 to 59 use the majority function: a bit is set when at least two of the three
        // inputs have it.
        for (int j = 0; j < 4; j++) {
            e = Interpolation.sum(((b & c) | (b & d) | (c & d)) + (a << 5 | a >>> 27), wordSchedule[offset++], -1894007588, e);
            b = b << 30 | b >>> 2;
            d = Interpolation.sum(((a & b) | (a & c) | (b & c)) + (e << 5 | e >>> 27), wordSchedule[offset++], -1894007588, d);
            a = a << 30 | a >>> 2;
            c = Interpolation.sum(((e & a) | (e & b) | (a & b)) + (d << 5 | d >>> 27), wordSchedule[offset++], -1894007588, c);
            e = e << 30 | e >>> 2;
            b = Interpolation.sum(((d & e) | (d & a) | (e & a)) + (c << 5 | c >>> 27), wordSchedule[offset++], -1894007588, b);
            d = d << 30 | d >>> 2;
            a = Interpolation.sum(((c & d) | (c & e) | (d & e)) + (b << 5 | b >>> 27), wordSchedule[offset++], -1894007588, a);
            c = c << 30 | c >>> 2;
        }

        // Steps 60 to 79 use parity again, with their own constant.
        for (int j = 0; j <= 3; j++) {
            e = Interpolation.sum((a << 5 | a >>> 27) + (b ^ c ^ d), wordSchedule[offset++], -899497514, e);
            b = b << 30 | b >>> 2;
            d = Interpolation.sum((e << 5 | e >>> 27) + (a ^ b ^ c), wordSchedule[offset++], -899497514, d);
            a = a << 30 | a >>> 2;
            c = Interpolation.sum((d << 5 | d >>> 27) + (e ^ a ^ b), wordSchedule[offset++], -899497514, c);
            e = e << 30 | e >>> 2;
            b = Interpolation.sum((c << 5 | c >>> 27) + (d ^ e ^ a), wordSchedule[offset++], -899497514, b);
            d = d << 30 | d >>> 2;
            a = Interpolation.sum((b << 5 | b >>> 27) + (c ^ d ^ e), wordSchedule[offset++], -899497514, a);
            c = c << 30 | c >>> 2;
        }

        // Feed-forward: adding the block result to the previous chaining values wraps modulo 2^32
        // through int overflow.
        hash0 += a;
        hash1 += b;
        hash2 += c;
        hash3 += d;
        hash4 += e;
        wordIndex = 0;

        // Clearing the block words lets the caller's padding assume every word it does not write
        // is zero.
        for (int i = 0; i < 16; i++) {
            wordSchedule[i] = 0;
        }
    }

    public final void appendWord(byte[] data, int offset) {
        // Big-endian packing; the first byte needs no mask because shifting it left by 24 pushes
        // out its sign-extended bits.
        int word = (data[offset] << 24)
                | ((data[offset + 1] & 0xff) << 16)
                | ((data[offset + 2] & 0xff) << 8)
                | (data[offset + 3] & 0xff);

        wordSchedule[wordIndex] = word;
        wordIndex++;

        // A full 16-word block is compressed at once, and processBlock sets wordIndex back to 0.
        if (wordIndex == 16) {
            processBlock();
        }
    }

    public final void reset() {
        byteCount = 0;
        bufferOffset = 0;

        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }

        // Chaining values start from fixed constants; without reset they would stay zero.
        hash0 = 0x67452301;
        hash1 = 0xefcdab89;
        hash2 = 0x98badcfe;
        hash3 = 0x10325476;
        hash4 = 0xc3d2e1f0;
        wordIndex = 0;

        for (int i = 0; i != wordSchedule.length; i++) {
            wordSchedule[i] = 0;
        }
    }

    public final void update(byte value) {
        int idx = bufferOffset;
        bufferOffset = idx + 1;
        buffer[idx] = value;

        // When the buffer fills it becomes one word and the offset returns to 0; for example, the
        // fourth update after reset appends word 0 and sets wordIndex to 1.
        if (bufferOffset == buffer.length) {
            appendWord(buffer, 0);
            bufferOffset = 0;
        }

        // Counted per byte, including any padding bytes the caller feeds.
        byteCount++;
    }
}
