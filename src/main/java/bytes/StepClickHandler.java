package bytes;

import okio.ByteString;
import okio.Options;

/** Builds a ByteStringList: okio's Options does the checking and builds the search directory (its trie). */
public final class StepClickHandler {
    public ByteStringList of(ByteString... byteStrings) {
        Options options = Options.of(byteStrings);
        return new ByteStringList(options.getByteStrings$okio(), options.getTrie$okio());
    }
}
