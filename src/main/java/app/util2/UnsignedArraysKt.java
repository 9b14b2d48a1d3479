/*
 * Static helpers: timeoutFor maps scheme 1 to 5000 and scheme 2 to 3000. The two apply methods
 * read one element from an unsigned Kotlin array's backing primitive array, box it as UByte or
 * UInt, and return what the block gives back.
 */
package app.util2;

import functions.Function1;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;

public abstract class UnsignedArraysKt {
    public static int timeoutFor(int agreementScheme) {
        if (agreementScheme == 1) {
            return 5000;
        } else if (agreementScheme == 2) {
            return 3000;
        } else {
            // Any other value ends in a NullPointerException.
            throw null;
        }
    }

    public static Object applyToUByte(byte[] $this$applyToUByteArray, int index, Function1 block) {
        // An index outside the array makes the get throw before the block runs.
        byte element = UByteArray.get_w2LRezQ($this$applyToUByteArray, index);
        return block.invoke(UByte.box_impl(element));
    }

    public static Object applyToUInt(int[] $this$applyToUIntArray, int index, Function1 block) {
        int element = UIntArray.get_pVg5ArA($this$applyToUIntArray, index);
        return block.invoke(UInt.box_impl(element));
    }
}
