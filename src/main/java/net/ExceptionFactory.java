/*
 * Builds a runtime exception from three key values; the result never depends on them.
 */
package net;

public class ExceptionFactory {
    // The key pieces hide a message text that is not decoded here.
    public static RuntimeException create(int keyHigh, int keyMiddle, char keyLow) {
        return new UnsupportedOperationException();
    }
}
