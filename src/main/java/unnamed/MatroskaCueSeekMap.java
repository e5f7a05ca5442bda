/*
 * Builds seek points for a Matroska stream from cue entries kept per track in a SparseArray. The
 * constructor turns the main track's cue list into a ChunkIndex of sizes, byte offsets, durations
 * and times, which getSeekPoints uses; with no cues, both seek points are the stream start. create
 * instead reads the raw cue list of any track, falling back to the main track, and binary-searches
 * for the cue at or before the requested time.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;
import java.util.List;

public final class MatroskaCueSeekMap implements FrameFactory {
    /**
     * Null when the main track has no cues; otherwise one chunk per kept cue point.
     */
    public final ChunkIndex cuePoints;
    public final long durationUs;
    public final SparseArray seekTable;
    public final int trackNumber;

    /**
     * contentPosition plus contentSize is the end offset of the content and sizes the last kept
     * chunk.
     */
    public MatroskaCueSeekMap(SparseArray seekTable, long durationUs, int trackNumber, long contentPosition, long contentSize) {
        ChunkIndex cuePoints;
        this.seekTable = seekTable;
        this.durationUs = durationUs;
        this.trackNumber = trackNumber;
        List list = (List) seekTable.get(trackNumber);
        if (list == null || list.isEmpty()) {
            cuePoints = null;
        } else {
            int size = list.size();
            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durationsUs = new long[size];
            long[] timesUs = new long[size];
            for (int i = 0; i < size; i++) {
                CuePointEntry cuePointEntry = (CuePointEntry) list.get(i);
                timesUs[i] = cuePointEntry.timeUs;
                offsets[i] = cuePointEntry.position;
            }
            int lastIndex = size - 1;
            // Each chunk's size and duration are the gaps to the next cue; e.g. offsets 100 and
            // 400 with times 0 and 2000000 give size 300 and duration 2000000.
            for (int i = 0; i < lastIndex; i++) {
                int next = i + 1;
                sizes[i] = (int) (offsets[next] - offsets[i]);
                durationsUs[i] = timesUs[next] - timesUs[i];
            }
            // Skip cue points at or past the total duration, but always keep the first one
            int lastCueIndex = lastIndex;
            while (lastCueIndex > 0 && timesUs[lastCueIndex] >= durationUs) {
                lastCueIndex--;
            }
            // The last kept cue runs to the content end and to durationUs; e.g. offset 5000,
            // contentPosition 1000 and contentSize 9000 give size 5000.
            sizes[lastCueIndex] = (int) ((contentPosition + contentSize) - offsets[lastCueIndex]);
            durationsUs[lastCueIndex] = durationUs - timesUs[lastCueIndex];
            // Arrays are cut to the kept cues so the ChunkIndex never sees the dropped ones.
            if (lastCueIndex < lastIndex) {
                Log.w("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                cuePoints = new ChunkIndex(Arrays.copyOf(sizes, lastCueIndex + 1), Arrays.copyOf(offsets, lastCueIndex + 1), Arrays.copyOf(durationsUs, lastCueIndex + 1), Arrays.copyOf(timesUs, lastCueIndex + 1));
            } else {
                cuePoints = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
            }
        }
        this.cuePoints = cuePoints;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        ChunkIndex cuePoints = this.cuePoints;
        if (cuePoints != null) {
            return cuePoints.getSeekPoints(timeUs);
        }
        // With no cue index, any seek goes to the start.
        SeekPoint seekPoint = SeekPoint.START;
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean hasCuesForTrack() {
        // Checks the main track only, the same list the constructor indexed.
        int track = this.trackNumber;
        List list = (List) this.seekTable.get(track);
        return (list == null || list.isEmpty()) ? false : true;
    }

    @Override
    public final SeekPoints create(int track, long timeUs) {
        List list = (List) this.seekTable.get(track);
        // The condition both compares and reassigns track, so the main track is read only when the
        // requested track has no cues and differs from it.
        if ((list == null || list.isEmpty()) && track != (track = this.trackNumber)) {
            list = (List) this.seekTable.get(track);
        }
        if (list == null || list.isEmpty()) {
            SeekPoint seekPoint = SeekPoint.START;
            return new SeekPoints(seekPoint, seekPoint);
        }
        // The probe sets only timeUs, with -1 in the other fields; binarySearchFloor, inclusive
        // and not kept in bounds, gives the last entry not greater than the probe, or -1 when
        // every entry is greater.
        int index = Util.binarySearchFloor(list, new CuePointEntry(timeUs, -1L, -1L), true, false);
        if (index != -1) {
            CuePointEntry cuePointEntry = (CuePointEntry) list.get(index);
            SeekPoint seekPoint = new SeekPoint(cuePointEntry.timeUs, cuePointEntry.position);
            // An exact hit or the last cue yields one point; otherwise the pair brackets timeUs,
            // e.g. cues at 0 and 5 s with timeUs 3 s give 0 s and 5 s.
            if (cuePointEntry.timeUs >= timeUs || index + 1 >= list.size()) {
                return new SeekPoints(seekPoint, seekPoint);
            }
            CuePointEntry nextEntry = (CuePointEntry) list.get(index + 1);
            return new SeekPoints(seekPoint, new SeekPoint(nextEntry.timeUs, nextEntry.position));
        }
        // timeUs lies before every cue, so the first cue serves as both points.
        CuePointEntry firstEntry = (CuePointEntry) list.get(0);
        SeekPoint firstPoint = new SeekPoint(firstEntry.timeUs, firstEntry.position);
        return new SeekPoints(firstPoint, firstPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
