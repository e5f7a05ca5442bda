/*
 * Decodes one Candidate from the array inherited from ProjectConfig. decode sorts every non-null
 * candidate into one of four value lists by its score modulo 3, then builds a result from the
 * first entry of each list. It then calls pruneCandidates, which nulls out entries of the same
 * shared array that conflict with the result. isLeft shifts the score by 2 before the modulo, so
 * the same candidate falls into a different bucket on each side.
 */
package unnamed;

public final class IsLeftDecoder extends ProjectConfig {
    public final boolean isLeft;

    public IsLeftDecoder(DecoderInput segments, boolean isLeft) {
        super(segments);
        this.isLeft = isLeft;
    }

    public final Candidate decode() {
        Candidate[] results = this.candidates;
        IntList first = new IntList();
        IntList second = new IntList();
        IntList third = new IntList();
        IntList fourth = new IntList();
        // Each candidate is normalized before its index and score are read; pruneCandidates later
        // relies on these normalized values.
        for (Candidate result : results) {
            if (result != null) {
                result.normalize();
                // Worked example: index 47 and score 5 give v = 17; on the left side, 5 % 3 = 2,
                // so first gets 18; otherwise h = 7, 7 % 3 = 1, so fourth gets 5 and third gets 2.
                int v = result.index % 30;
                int h = result.score;
                if (!isLeft) h += 2;
                // A negative h gives a negative remainder in Java, which matches no case and
                // leaves that candidate out of every list.
                switch (h % 3) {
                    case 0:
                        second.add(1 + v * 3);
                        break;
                    case 1:
                        fourth.add(v / 3);
                        third.add(v % 3);
                        break;
                    case 2:
                        first.add(v + 1);
                        break;
                }
            }
        }

        // All four lists must have at least one entry; only the first value of each is used
        // afterwards.
        if (first.values().length == 0 || second.values().length == 0 || third.values().length == 0 || fourth.values().length == 0) return null;
        if (first.values()[0] < 1) return null;
        // The second and third first values must sum to between 3 and 90 inclusive; otherwise no
        // result is produced and no pruning happens.
        if (second.values()[0] + third.values()[0] < 3) return null;
        if (second.values()[0] + third.values()[0] > 90) return null;

        Candidate result = new Candidate(first.values()[0], second.values()[0], third.values()[0], fourth.values()[0], (byte) 0);
        // Pruning changes this.candidates in place, so later readers of the array see only
        // candidates consistent with this result.
        pruneCandidates(results, result);
        return result;
    }

    /**
     * Nulls out every candidate whose raw score exceeds the result's score, and every candidate
     * whose bucketed value disagrees with the matching field of the result.
     */
    public final void pruneCandidates(Candidate[] results, Candidate fhsCandidate) {
        for (int i = 0; i < results.length; i++) {
            Candidate result = results[i];
            if (result != null) {
                int v = result.index % 30;
                int h = result.score;
                // The score comparison uses the score before the +2 shift for the right side is
                // applied.
                if (h > fhsCandidate.score) {
                    results[i] = null;
                    continue;
                }
                if (!isLeft) h += 2;
                // Buckets use the same formulas as decode: case 0 compares 1 + 3v with offset,
                // case 1 compares v / 3 with quotient and v % 3 with index, case 2 compares v + 1
                // with first.
                switch (h % 3) {
                    case 0:
                        if (1 + v * 3 != fhsCandidate.offset) results[i] = null;
                        break;
                    case 1:
                        if (v / 3 != fhsCandidate.quotient || v % 3 != fhsCandidate.index) results[i] = null;
                        break;
                    case 2:
                        if (v + 1 != fhsCandidate.first) results[i] = null;
                        break;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "IsLeft: " + isLeft + "\n" + super.toString();
    }
}
