/*
 * Closeable source of int samples read by index, with a size query.
 */
package me.dorvira.dorvira.audiomixer;

import java.io.Closeable;
import java.io.IOException;

public interface Track extends Closeable {
    int getSizeIncludingDelay();

    int getSample(int index) throws IOException;
}
