package at.ac.tuwien.dbai.ges.solver;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

/**
 * The one source of random numbers of the solver, so a seed makes a run repeatable.
 */
public class RandomProvider {

    private static Random random = new Random();

    public static void setSeed(long seed) {
        random = new Random(seed);
    }

    public static Random getRandom() {
        return random;
    }

    /**
     * The collection must not be empty.
     */
    public static <T> T getRandomElement(Collection<T> collection) {
        Iterator<T> iterator = collection.iterator();
        for (int i = random.nextInt(collection.size()); i > 0; i--)
            iterator.next();
        return iterator.next();
    }

    /**
     * A multiple of step between min and max, both inclusive; min itself if there is none.
     */
    public static int getInBounds(int min, int max, int step) {
        int low = (min + step - 1) / step * step;
        int high = max / step * step;
        return high < low ? min : low + step * random.nextInt((high - low) / step + 1);
    }

    /**
     * A value between min and max, both inclusive, other than except.
     */
    public static int getInBoundsExcept(int min, int max, int except) {
        boolean inside = except >= min && except <= max;
        int value = min + random.nextInt(max - min + (inside ? 0 : 1));
        return inside && value >= except ? value + 1 : value;
    }
}
