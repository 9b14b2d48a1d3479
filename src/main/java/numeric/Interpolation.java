package numeric;

/** Integer sums of the SHA-1 rounds in digest.Sha1Context (they wrap around, as int addition does). */
public final class Interpolation {
    private Interpolation() {}

    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
