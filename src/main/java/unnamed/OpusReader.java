/*
 * Reads the header packets of an Opus stream carried in Ogg pages and builds the audio format from
 * them. The identification packet sets the channel count, sample rate and initialisation data
 * once. The first comment packet then adds its metadata to that format, and later comment packets
 * are skipped. The first packet matching neither signature ends header reading. The tagsRead flag
 * carries over between readHeaders calls and is cleared only by a reset that expects new header
 * data.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.OpusUtil;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/** Parses headers of an Opus stream. */
public final class OpusReader extends OggPayloadReader {

    /**
     * These are the magic signatures checked at the start of the identification and comment
     * packets respectively.
     */
    public static final byte[] OPUS_HEAD = new byte[] {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
    public static final byte[] OPUS_TAGS = new byte[] {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};

    /**
     * True once a comment header has been parsed; later comment packets are then accepted without
     * parsing.
     */
    public boolean tagsRead;

    /**
     * Checks if {@link ParsableByteArray} starts with specific header.
     *
     * @param data The {@link ParsableByteArray} to test.
     * @param header The specific header to test against.
     * @return {@code true} if header matches, {@code false} otherwise. The position is not modified.
     */
    public static boolean peekMatchesHeader(ParsableByteArray data, byte[] header) {
        // A packet shorter than the signature cannot match, and reading it would run past its end.
        if (data.bytesLeft() < header.length) {
            return false;
        }

        int originalPosition = data.getPosition();
        byte[] headerBytes = new byte[header.length];
        data.readBytes(headerBytes, /* offset= */ 0, header.length);
        // Restores the read position so later parsing still sees the signature.
        data.setPosition(originalPosition);
        return Arrays.equals(headerBytes, header);
    }

    @Override
    public final void resetState(boolean headerData) {
        super.resetState(headerData);
        // Only a reset that expects new header data clears the flag.
        if (headerData) {
            tagsRead = false;
        }
    }

    @Override
    public final long getPacketDurationUs(ParsableByteArray packet) {
        long packetDurationUs = OpusUtil.getPacketDurationUs(packet.getData());
        // Scales the packet duration by the sample rate to get a sample count; for example, 20000
        // us at 48000 Hz gives 48000*20000/1000000 = 960.
        return (sampleRate * packetDurationUs) / C.MICROS_PER_SECOND;
    }

    @EnsuresNonNullIf(expression = "#3.format", result = false)
    @Override
    public final boolean readHeaders(
            ParsableByteArray packet, long position, SetupData setupData) throws ParserException {
        if (peekMatchesHeader(packet, OPUS_HEAD)) {
            // Copies only up to the limit, so bytes past the valid data are not parsed.
            byte[] headerBytes = Arrays.copyOf(packet.getData(), packet.limit());
            int channelCount = OpusUtil.getChannelCount(headerBytes);
            // The sample rate is a fixed constant, not read from the header.
            int sampleRate = OpusUtil.SAMPLE_RATE;
            List<byte[]> initializationData = OpusUtil.buildInitializationData(headerBytes);
            // A format already set by an earlier identification packet is kept unchanged.
            if (setupData.format == null) {
                Format format = new Format.Builder()
                        .setSampleMimeType(MimeTypes.AUDIO_OPUS)
                        .setChannelCount(channelCount)
                        .setSampleRate(sampleRate)
                        .setInitializationData(initializationData)
                        .build();
                setupData.format = format;
            }
        } else if (peekMatchesHeader(packet, OPUS_TAGS)) {
            // A comment packet that arrives before any identification packet fails here.
            Assertions.checkStateNotNull(setupData.format);

            if (tagsRead) {
                // We only care about the contents of the first metadata header.
                return true;
            }
            tagsRead = true;

            packet.skipBytes(OPUS_TAGS.length); // magic signature
            // Both flags are false, so no Vorbis packet-type prefix is expected and no framing bit
            // is read.
            Metadata vorbisMetadata =
                    VorbisUtil.parseVorbisComments(
                            ImmutableList.copyOf(VorbisUtil.readVorbisCommentHeader(packet, false, false).comments));
            // When no comments are parsed, the format stays unchanged, but the packet still counts
            // as a header.
            if (vorbisMetadata == null) {
                return true;
            }

            // Any metadata already on the format is appended after the new comment entries.
            setupData.format =
                    setupData
                            .format
                            .buildUpon()
                            .setMetadata(vorbisMetadata.copyWithAppendedEntriesFrom(
                                    setupData.format.metadata))
                            .build();
            return true;
        } else {
            Assertions.checkStateNotNull(setupData.format);
            // Returning false tells the caller this packet is not a header, which ends header
            // reading.
            return false;
        }
        // The identification packet has been handled, and more header packets may follow.
        return true;
    }
}
