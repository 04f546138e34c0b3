/*
 * Mutable two-value holder whose public fields can be reassigned after construction. Equality and
 * hashing compare both values, with null treated as equal to null. toDataString joins the two
 * values with a space and drops a null second.
 */
package ru.selvatra.android.presentation.utils;

public class NotFinalPair<F, S> {
    public F first;
    public S second;

    public NotFinalPair(
            F first,
            S second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NotFinalPair)) {
            return false;
        }
        NotFinalPair p = (NotFinalPair) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    private static boolean objectsEqual(
            Object a,
            Object b
    ) {
        return a == b || (a != null && a.equals(b));
    }


    public boolean isAtLeastOneNull() {
        return this.first == null || this.second == null;
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes keeps equal pairs hashing alike, but (a, b) and (b, a) get the
        // same hash and (x, x) hashes to 0.
        return ((first == null) ? 0 : first.hashCode()) ^ ((second == null) ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "NotFinalPair{" + this.first + " " + this.second + "}";
    }

    public String toDataString() {
        if (this.second == null) {
            return String.valueOf(this.first);
        } else {
            return this.first + " " + this.second;
        }
    }

    public static <A, B> NotFinalPair<A, B> create(
            A a,
            B b
    ) {
        return new NotFinalPair<>(a, b);
    }
}
