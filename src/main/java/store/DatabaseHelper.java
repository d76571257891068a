package store;

import android.util.Pair;

/** The roles a database read plays: mapping a cursor, producing a value, and a row's (key, value) pair. */
public interface DatabaseHelper {
    interface Mapper {
        Object apply(Object cursor);
    }

    interface Producer {
    }

    final class StringPair extends Pair<String, String> {
        public StringPair(String first, String second) {
            super(first, second);
        }
    }
}
