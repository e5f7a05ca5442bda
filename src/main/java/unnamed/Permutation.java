/*
 * Holds a permutation of 0..n-1 together with its inverse and a random source. insert and remove
 * never change this object: each returns a new Permutation whose Random is seeded from this one,
 * so a chain of edits is repeatable from the first seed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] mapping;
    public final Random random;
    public final int[] inverse;

    public Permutation(int[] mapping, Random random) {
        this.mapping = mapping;
        this.random = random;
        // The inverse requires mapping to hold each of 0..n-1 exactly once. For example, {2,0,1}
        // gives the inverse {1,2,0}.
        this.inverse = new int[mapping.length];
        for (int i = 0; i < mapping.length; i++) {
            this.inverse[mapping[i]] = i;
        }
    }

    public final Permutation fork() {
        return new Permutation(new Random(this.random.nextLong()));
    }

    public final Permutation insert(int baseValue, int count) {
        int[] positions = new int[count];
        int[] insertValues = new int[count];
        // Picks count random slots in 0..length, and an inside-out Fisher–Yates pass shuffles the
        // new values baseValue..baseValue+count-1.
        for (int i2 = 0; i2 < count; i2++) {
            positions[i2] = this.random.nextInt(this.mapping.length + 1);
            int swapIndex = this.random.nextInt(i2 + 1);
            insertValues[i2] = insertValues[swapIndex];
            insertValues[swapIndex] = baseValue + i2;
        }
        Arrays.sort(positions);
        int[] result = new int[this.mapping.length + count];
        int resultIndex = 0;
        int sourceIndex = 0;
        int baseIndex = 0;
        while (resultIndex < this.mapping.length + count) {
            // At each source index, inserted values whose slot equals it go first. Old values at
            // or above baseValue shift up by count. For example, {1,0} with baseValue 1, count 1
            // and slot 0 becomes {1,2,0}.
            if (baseIndex >= count || sourceIndex != positions[baseIndex]) {
                int mappingValue = this.mapping[sourceIndex];
                sourceIndex++;
                result[resultIndex] = mappingValue;
                if (mappingValue >= baseValue) {
                    result[resultIndex] = mappingValue + count;
                }
            } else {
                result[resultIndex] = insertValues[baseIndex];
                baseIndex++;
            }
            resultIndex++;
        }
        return new Permutation(result, new Random(this.random.nextLong()));
    }

    /**
     * Drops every value in [start, end) and shifts higher values down by end minus start. For
     * example, {2,0,3,1} with remove(1,3) becomes {0,1}.
     */
    public final Permutation remove(int start, int end) {
        int count = end - start;
        int[] result = new int[this.mapping.length - count];
        int offset = 0;
        for (int i = 0; i < this.mapping.length; i++) {
            int value = this.mapping[i];
            if (value < start || value >= end) {
                int index = i - offset;
                if (value >= start) {
                    value -= count;
                }
                result[index] = value;
            } else {
                offset++;
            }
        }
        return new Permutation(result, new Random(this.random.nextLong()));
    }

    public Permutation() {
        this(new Random());
    }
    
    public Permutation(final Random rnd) {
        this(new int[0], rnd);
    }
}
