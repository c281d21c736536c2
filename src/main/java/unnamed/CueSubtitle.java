/*
 * A fixed subtitle with a single event time at 0. EMPTY is a shared instance that carries no cues.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} holding at most one {@link Cue}, shown from time 0.
 */
public final class CueSubtitle implements Subtitle {
    public final List<Cue> cues;
    public static final CueSubtitle EMPTY = new CueSubtitle();

    public CueSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    public CueSubtitle() {
        this.cues = Collections.emptyList();
    }

    @Override
    public final List<Cue> getCues(long j) {
        // Negative times fall before the only event, so no cues are returned for them.
        return j >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public final long getEventTime(int i) {
        // Only index 0 is valid; any other index fails checkArgument with
        // IllegalArgumentException.
        Assertions.checkArgument(i == 0);
        return 0;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        // A time before 0 still has event 0 ahead of it; from 0 onward, -1 means no later event
        // exists.
        return j < 0 ? 0 : -1;
    }
}
