package co.alvovio.ankasecure.keymanagement.security;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds an access token as a {@code char[]} so that it can be zeroed when it is replaced or
 * its owner is closed.
 */
public final class BearerToken {

    private final char[] value;

    /** Takes ownership of {@code value}; the caller keeps no other reference to it. */
    public BearerToken(char[] value) {
        this.value = Objects.requireNonNull(value, "value");
    }

    /** The token's characters; the array itself, not a copy. */
    public char[] chars() {
        return value;
    }

    /** Zeroes the token's characters. */
    public void clear() {
        Arrays.fill(value, '\0');
    }

    @Override
    public String toString() {
        // The token never reaches a log through toString.
        return "BearerToken[***]";
    }
}
