package at.ac.tuwien.dbai.ges.instances;

import java.util.Arrays;
import java.util.Collection;
import java.util.Random;

/**
 * Source for randomness.
 *
 */
public class RandomProvider {

	/**
	 * Null until one of the initialize methods runs, so every helper below fails before that.
	 */
	private static Random rand;

	public static void initialize() {
		rand = new Random();
	}

	public static void initialize(int seed) {
		rand = new Random(seed);
	}

	/**
	 * Gets the random provider.
	 * 
	 * @return random provider
	 */
	public static Random get() {
		return rand;
	}

	/**
	 * Gets a random integer in the specified bounds (inclusive).
	 * 
	 * @param x Lower bound
	 * @param y Upper bound
	 * @return Random int in [x, y]
	 */
	public static int getInBounds(int x, int y) {
		// Requires y >= x; e.g. (3, 5) gives nextInt(3) + 3, one of 3, 4 or 5.
		return get().nextInt(y - x + 1) + x;
	}

	/**
	 * Gets a random integer in the specified bounds (inclusive) as multiple of a
	 * step-value.
	 * 
	 * @param x     Lower bound
	 * @param y     Upper bound
	 * @param steps step-value
	 * @return Random int in ([x, y] as steps)
	 */
	public static int getInBounds(int x, int y, int steps) {
		// The draw is rounded down to a multiple of steps. With x a multiple of steps, each
		// multiple in [x, y] is equally likely: (15, 60, 15) draws 15..74, giving 15, 30, 45 or
		// 60, each from 15 values.
		return (get().nextInt(y - x + steps) + x) / steps * steps;
	}

	/**
	 * Gets a random double in the specified bounds
	 * 
	 * @param x Lower bound
	 * @param y Upper bound
	 * @return Random double in [x, y)
	 */
	public static double getDoubleInBounds(double x, double y) {
		return get().nextDouble() * (y - x) + x;
	}

	/**
	 * Chooses a random element from generic collection.
	 * 
	 * @param <T>  Element type
	 * @param list Collection to choose from
	 * @return Random element
	 */
	public static <T> T getFromCollection(Collection<T> list) {
		// An empty collection makes nextInt(0) throw; use the overload with a default.
		return (T) list.toArray()[get().nextInt(list.size())];
	}

	/**
	 * Chooses a random element from generic collection but allows for a default
	 * element if the collection is empty.
	 * 
	 * @param <T>  Element type
	 * @param list Collection to choose from
	 * @param x    Default object
	 * @return Random element or the default object
	 */
	public static <T> T getFromCollection(Collection<T> list, T x) {
		return list.size() == 0 ? x : getFromCollection(list);
	}

	/**
	 * Creates a random distribution used for choosing elements, skewed by a highest
	 * - lowest ratio.
	 * 
	 * @param length Array length
	 * @param ratio  Maximum - minimum ratio
	 * @return Biased distribution
	 */
	public static double[] initializeRandomArray(int length, double ratio) {
		// One weight is exactly 1 and another exactly ratio; the rest fall between them, so the
		// max/min ratio is exact. With length 1, the single entry ends up as ratio.
		var arr = new double[length];
		Arrays.fill(arr, -1);
		var i = get().nextInt(length);
		arr[i] = 1;
		arr[getRandomExcept(length, i)] = ratio;
		for (i = 0; i < length; i++) {
			if (arr[i] == -1) {
				arr[i] = get().nextDouble() * (ratio - 1) + 1;
			}
		}
		return transformRandomArray(arr);
	}

	private static int getRandomExcept(int length, int x) {
		if (length == 1)
			return 0;
		int next = x;
		// Only ends because length is at least 2 here.
		while (next == x) {
			next = get().nextInt(length);
		}
		return next;
	}

	/**
	 * Transforms a weight distribution into a distribution for choosing a random
	 * element.
	 * 
	 * @param arr Weight distribution
	 * @return Choice distribution
	 */
	public static double[] transformRandomArray(double[] arr) {
		var sum = 0.0;
		// Normalizes each weight by the total, so the cumulative values run from near 0 up to 1.
		var bounds = Arrays.stream(arr).map(p -> p / Arrays.stream(arr).sum()).toArray();
		for (int i = 0; i < bounds.length; i++) {
			sum += bounds[i];
			bounds[i] = sum;
		}
		// The last bound is forced above 1 so rounding in the sums can never leave a nextDouble
		// draw past the final bucket.
		bounds[bounds.length - 1] = 1.1;
		return bounds;
	}

	/**
	 * Chooses a random element using a weight distribution (calculated using bin
	 * search).
	 * 
	 * @param arr Weight distribution
	 * @return Index
	 */
	public static int getElementFromRandomArray(double[] arr) {
		// A miss returns -(insertion point) - 1; the insertion point is the first bound above the
		// draw, which is the chosen bucket. E.g. weights 1 and 3 give bounds 0.25 and 1.1, and a
		// draw of 0.6 picks index 1.
		var index = Arrays.binarySearch(arr, get().nextDouble());
		if (index < 0)
			return -index - 1;
		return index;
	}

}
