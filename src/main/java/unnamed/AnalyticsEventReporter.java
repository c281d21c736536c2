/*
 * Holds static methods that each take an AnalyticsListener, an event time and event-specific
 * values, and do nothing with them. Every method body is empty, so no call reaches the listener,
 * reads the event time or throws on a null argument. Callers may invoke them in any order and any
 * number of times with no effect. Methods differ only in parameter shape: for example,
 * reportIntPair takes two ints and reportLoadError takes load info, media data, an IOException and
 * a flag. Several are marked deprecated, which only changes compiler warnings for callers.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.util.List;

/** No-op static callbacks for {@link AnalyticsListener} events. */
public final class AnalyticsEventReporter {
  /**
   * Ignores both ints; nothing is range-checked, so zero, negative or equal values are all
   * accepted.
   */
  public static void reportIntPair(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, int i2) {
  }

  /**
   * Takes an int and a long and discards both; the long is never narrowed or compared.
   */
  public static void reportIntLong(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, long j) {
  }

  /**
   * Discards the single int without any bounds check.
   */
  public static void reportInt(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {
  }

  /**
   * The float is never read, so NaN or infinite values pass without error.
   */
  public static void reportFloat(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, float f) {
  }

  /**
   * The CueGroup is never read, so a null group does not fail here.
   */
  public static void reportCues(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
  }

  /**
   * Accepts any Object with a long; the object is never cast, so its runtime type is unchecked.
   */
  public static void reportObjectLong(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Object obj, long j) {
  }

  /**
   * Same shape as reportMediaLoadStarted; both ignore the MediaLoadData.
   */
  public static void reportMediaLoad(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
  }

  /**
   * Deprecated; reportBooleanFlag, reportLoading, reportShuffle and reportPlayWhenReady share this
   * shape and are also empty.
   */
  @Deprecated
  public static void reportBoolean(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {
  }

  /**
   * Discards the string; null and empty strings are treated alike.
   */
  public static void reportString(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str) {
  }

  /**
   * Deprecated, with the same shape as reportFormatChange; the Format is not inspected.
   */
  @Deprecated
  public static void reportFormat(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format) {
  }

  /**
   * Deprecated; reportStarted2 has identical parameters and is equally empty, so switching callers
   * between them changes nothing.
   */
  @Deprecated
  public static void reportStarted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  /**
   * Deprecated; only the listener and event time are passed, and neither is used.
   */
  @Deprecated
  public static void reportStopped(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  /**
   * The Metadata entries are never inspected.
   */
  public static void reportMetadata(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Metadata metadata) {
  }

  @Deprecated
  public static void reportFormatChange(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format) {
  }

  /**
   * The exception is neither rethrown nor logged, so a failure reported here is dropped silently.
   */
  public static void reportException(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {
  }

  /**
   * Deprecated; takes a boolean and an int, both discarded.
   */
  @Deprecated
  public static void reportBooleanInt(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z, int i) {
  }

  /**
   * Deprecated; the int, string and long are all discarded.
   */
  @Deprecated
  public static void reportIntStringLong(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, String str, long j) {
  }

  /**
   * Same shape as reportLoadStarted and reportLoadCanceled; all three ignore the load info and
   * media data.
   */
  public static void reportLoadCompleted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
  }

  public static void reportMediaLoadStarted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
  }

  /**
   * Same parameters as reportDecoderInit: a string and two longs, none of them read.
   */
  public static void reportStringLongLong(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
  }

  /**
   * A true or false flag has the same (empty) effect.
   */
  public static void reportBooleanFlag(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {
  }

  /**
   * Like reportException, the exception is swallowed rather than propagated.
   */
  public static void reportError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {
  }

  /**
   * The PlaybackParameters object is never queried.
   */
  public static void reportPlaybackParameters(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
  }

  /**
   * Deprecated; takes three ints and a float, none of which are used.
   */
  @Deprecated
  public static void reportPixelAspect(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f) {
  }

  /**
   * The Commands object is never queried.
   */
  public static void reportAvailableCommands(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Player.Commands commands) {
  }

  /**
   * Deprecated; the int index is discarded without bounds checks.
   */
  @Deprecated
  public static void reportIndex(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {
  }

  /**
   * The DeviceInfo is never read.
   */
  public static void reportDeviceInfo(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
  }

  /**
   * The IOException is not rethrown and the boolean flag has no effect, so a load error handed
   * here goes no further.
   */
  public static void reportLoadError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
  }

  /**
   * Deprecated; same shape as reportAudioInput, and both are empty.
   */
  @Deprecated
  public static void reportStringLong(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j) {
  }

  /**
   * Same shape as reportDecoderEnabled, reportDecoderDisabled and reportDecoderReleased; none
   * reads the counters.
   */
  public static void reportDecoderCounters(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
  }

  /**
   * The long is discarded unchecked.
   */
  public static void reportLong(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {
  }

  /**
   * Takes only the listener and event time, both unused.
   */
  public static void reportIdle(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  /**
   * mediaItem is marked nullable; the body never touches it, so null is accepted without error.
   */
  public static void reportMediaItemTransition(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, @Nullable MediaItem mediaItem, int i) {
  }

  public static void reportDecoderDisabled(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
  }

  /**
   * Same shape as reportLong and reportPosition; the long is ignored.
   */
  public static void reportElapsed(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {
  }

  /**
   * The exception is marked nullable; null and non-null values are handled identically.
   */
  public static void reportPlayerError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, @Nullable PlaybackException playbackException) {
  }

  /**
   * Deprecated; same shape as reportAudioCounters, with the int and counters ignored.
   */
  @Deprecated
  public static void reportIndexedDecoderCounters(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
  }

  public static void reportLoading(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {
  }

  public static void reportTrackSelection(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
  }

  /**
   * Like reportException, the exception is dropped.
   */
  public static void reportAudioError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {
  }

  public static void reportShuffle(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {
  }

  /**
   * Non-deprecated counterpart in shape to reportStarted; equally empty.
   */
  public static void reportStarted2(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  /**
   * Same shape as reportPlaybackState, reportCount and reportSampleCount; the int is ignored.
   */
  public static void reportState(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {
  }

  /**
   * The VideoSize is never read, so a null size does not fail here.
   */
  public static void reportVideoSize(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
  }

  /**
   * Same shape as reportBufferedPosition: an int and two longs, all ignored.
   */
  public static void reportIntLongLong(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
  }

  /**
   * Both PositionInfo objects and the int are ignored, so the two positions are never compared.
   */
  public static void reportPositionDiscontinuity(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
  }

  /**
   * The int and boolean are discarded.
   */
  public static void reportIntBoolean(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, boolean z) {
  }

  public static void reportLoadStarted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
  }

  /**
   * Same parameters as reportStringLongLong; nothing is recorded.
   */
  public static void reportDecoderInit(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
  }

  public static void reportDecoderEnabled(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
  }

  /**
   * The long is discarded without range checks.
   */
  public static void reportPosition(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {
  }

  /**
   * Same shape as reportSeekCompleted and reportIdle; takes no event values.
   */
  public static void reportSeekStarted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  /**
   * Same shape as reportPlaylistMetadata; the MediaMetadata is not read.
   */
  public static void reportMediaMetadata(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
  }

  /**
   * Takes a long then an int, the reverse order of reportIntLong; both are ignored.
   */
  public static void reportLongInt(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j, int i) {
  }

  /**
   * Same shape as reportState; the int is discarded.
   */
  public static void reportPlaybackState(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {
  }

  public static void reportSeekCompleted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  /**
   * Deprecated; the int and counters are ignored.
   */
  @Deprecated
  public static void reportAudioCounters(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
  }

  public static void reportPlayWhenReady(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {
  }

  /**
   * The Tracks object is never iterated.
   */
  public static void reportTracks(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Tracks tracks) {
  }

  /**
   * Deprecated; the string and long are discarded.
   */
  @Deprecated
  public static void reportAudioInput(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j) {
  }

  /**
   * Deprecated; takes no event values.
   */
  @Deprecated
  public static void reportUpdate(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  public static void reportCount(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {
  }

  /**
   * Takes a boolean and an int, the same shape as the deprecated reportBooleanInt; both are empty.
   */
  public static void reportRepeatMode(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z, int i) {
  }

  /**
   * The reuse evaluation is nullable and never read; same shape as reportAudioInputChanged.
   */
  public static void reportVideoInputChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
  }

  public static void reportBufferedPosition(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
  }

  /**
   * The MediaMetadata is never read.
   */
  public static void reportPlaylistMetadata(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
  }

  /**
   * Deprecated; the int and Format are ignored.
   */
  @Deprecated
  public static void reportFormatAtIndex(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, Format format) {
  }

  public static void reportLoadCanceled(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
  }

  /**
   * Like reportException, the exception is swallowed.
   */
  public static void reportDrmError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {
  }

  /**
   * Same shape as reportString; the string is discarded.
   */
  public static void reportStringValue(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str) {
  }

  public static void reportSampleCount(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {
  }

  public static void reportFlush(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {
  }

  /**
   * Takes a long rather than a timeline object; the value is discarded.
   */
  public static void reportTimeline(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {
  }

  public static void reportDecoderReleased(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
  }

  /**
   * The nullable evaluation and the Format are both ignored.
   */
  public static void reportAudioInputChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
  }

  /**
   * Unlike reportPlayerError, the exception is not marked nullable, though the empty body never
   * dereferences it either.
   */
  public static void reportPlayerErrorDetails(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
  }

  /**
   * Deprecated; the raw List's element type is unchecked and it is never iterated.
   */
  @Deprecated
  public static void reportCuesList(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, List list) {
  }

  /**
   * The only method taking a Player and Events instead of an event time; neither is queried.
   */
  public static void reportEventsDispatched(AnalyticsListener analyticsListener, Player player, AnalyticsListener.Events events) {
  }

  /**
   * The int is discarded without range checks.
   */
  public static void reportVolumeIndex(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {
  }

  /**
   * The AudioAttributes are never read.
   */
  public static void reportAudioAttributes(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
  }
}
