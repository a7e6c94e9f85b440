package net.elmedor.customdrops.utils;

import java.util.Random;

public class RandomUtils {

    /**
     * Static fields
     */
    private static final Random RANDOM = new Random();

    public static Random getRandom() {
        return RANDOM;
    }

    /**
     * Returns a random number from 0 to bound - 1
     */
    public static int getRandomInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
