/*
 * Orders files by only the first PREFIX_LENGTH characters of their names; a shorter name makes
 * substring throw.
 */
package app.crashlytics;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {
    @Override
    public final int compare(File minusOne, File two) {
        return minusOne.getName().substring(0, CrashEventStore.PREFIX_LENGTH)
                .compareTo(two.getName().substring(0, CrashEventStore.PREFIX_LENGTH));
    }
}
