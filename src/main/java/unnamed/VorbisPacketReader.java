/*
 * Reads a Vorbis stream carried in Ogg. readHeaders is called once per header packet and consumes
 * the identification, comment and setup headers in that order, building the output Format after
 * the third. preparePayload then works out each audio packet's sample count from its block size
 * and the previous block's, appending that count to the packet. reset and onSeekProcessed clear or
 * reseed the previous-block state that links consecutive packets.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class VorbisPacketReader extends OggPayloadReader {

    /**
     * False until an audio packet has been seen since the last reset. While false, the next packet
     * counts zero samples.
     */
    public boolean hasPreviousBlock;
    /**
     * Block size of the last audio packet, taken from either blockSize0 or blockSize1 of the
     * identification header.
     */
    public int previousBlockSize;

    /**
     * Becomes non-null once all three headers are read. After that, readHeaders stops parsing and
     * returns false.
     */
    @Nullable
    public VorbisSetup setup;

    @Nullable
    public VorbisUtil.VorbisIdHeader idHeader;

    @Nullable
    public VorbisUtil.CommentHeader commentHeader;

    /**
     * Everything parsed from the three headers. modeBits is the number of bits that select a mode
     * in each audio packet.
     */
    public static final class VorbisSetup{
        public final VorbisUtil.VorbisIdHeader idHeader;
        public final VorbisUtil.CommentHeader commentHeader;
        public final byte[] setupPacket;
        public final VorbisUtil.Mode[] modes;
        public final int modeBits;

        public VorbisSetup(
                VorbisUtil.VorbisIdHeader idHeader,
                VorbisUtil.CommentHeader commentHeader,
                byte[] setupPacket,
                VorbisUtil.Mode[] modes,
                int modeBits){
            this.idHeader = idHeader;
            this.commentHeader = commentHeader;
            this.setupPacket = setupPacket;
            this.modes = modes;
            this.modeBits = modeBits;
        }
    }

    @Override
    public final void reset(boolean resetSecondPageHeader) {
        super.reset(resetSecondPageHeader);
        // Only a reset that includes the second page header discards the parsed headers. A plain
        // reset keeps them, so audio can resume without reading headers again.
        if (resetSecondPageHeader) {
            setup = null;
            idHeader = null;
            commentHeader = null;
        }
        // Block chaining restarts in both cases, so the next audio packet counts zero samples.
        previousBlockSize = 0;
        hasPreviousBlock = false;
    }

    @Override
    public final long preparePayload(ParsableByteArray packet) {
        // A set low bit marks a non-audio (header) packet. Such a packet gets no sample count and
        // is left unchanged.
        if ((packet.getData()[0] & 0x01) == 1) {
            return -1;
        }

        // Determine the block size for the media page.
        int packetMode = (packet.getData()[0] >> 1) & (255 >>> (8 - Assertions.checkStateNotNull(setup).modeBits));
        // A set blockFlag on the mode selects blockSize1; otherwise blockSize0 is used.
        int packetBlockSize = !setup.modes[packetMode].blockFlag
                ? setup.idHeader.blockSize0
                : setup.idHeader.blockSize1;

        long samplesInPage;
        if (hasPreviousBlock) {
            // The sample count is the sum of the previous and current block sizes divided by four.
            // Example: previous 256 and current 2048 give 2304 / 4 = 576.
            samplesInPage = (previousBlockSize + packetBlockSize) / 4;
        } else {
            samplesInPage = 0;
        }

        // Append the sample count (4 bytes) to the end of the packet, expanding the limit
        // if required, and cache the block size for the next call.
        if (packet.capacity() < packet.limit() + 4) {
            byte[] packetData = packet.getData();
            packetData = Arrays.copyOf(packetData, packet.limit() + 4);
            packet.reset(packetData);
        } else {
            packet.setLimit(packet.limit() + 4);
        }
        byte[] packetData = packet.getData();
        // The count is written little-endian into the last four bytes, keeping only its low 32
        // bits. Example: 576 (0x240) is written as 0x40, 0x02, 0x00, 0x00.
        packetData[packet.limit() - 4] = (byte) (samplesInPage & 0xFF);
        packetData[packet.limit() - 3] = (byte) ((samplesInPage >>> 8) & 0xFF);
        packetData[packet.limit() - 2] = (byte) ((samplesInPage >>> 16) & 0xFF);
        packetData[packet.limit() - 1] = (byte) ((samplesInPage >>> 24) & 0xFF);
        // Remembers this block so the next packet's count can overlap with it.
        hasPreviousBlock = true;
        previousBlockSize = packetBlockSize;

        return samplesInPage;
    }

    @EnsuresNonNullIf(result = false, expression = "#3.format")
    @Override
    public final boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) throws IOException {
        // Once setup exists, all headers have been read and the format must already be set.
        // Returning false tells the caller that header reading is over.
        if (setup != null) {
            Assertions.checkNotNull(setupData.format);
            return false;
        }

        @Nullable VorbisSetup setup;
        // Each call consumes exactly one header in fixed order: identification, comment, then
        // setup. The setup object stays null until the third call.
        if (idHeader == null) {
            idHeader = VorbisUtil.readVorbisIdentificationHeader(packet);
            setup = null;
        } else if (commentHeader == null) {
            commentHeader = VorbisUtil.readVorbisCommentHeader(packet);
            setup = null;
        } else {
            // A separate copy of the whole setup packet, from offset 0 to its limit, is kept for
            // the format's initialization data.
            byte[] setupHeaderData = new byte[packet.limit()];
            System.arraycopy(packet.getData(), 0, setupHeaderData, 0, packet.limit());
            VorbisUtil.Mode[] modes = VorbisUtil.readVorbisModes(packet, idHeader.channels);
            // modeBits is iLog of the highest mode index. Example: 4 modes give iLog(3) = 2 bits.
            setup =
                    new VorbisSetup(
                            idHeader,
                            commentHeader,
                            setupHeaderData,
                            modes,
                            VorbisUtil.iLog(modes.length - 1));
        }
        this.setup = setup;

        // Returning true with no format yet means more header packets must be fed in.
        if (this.setup == null) {
            return true;
        }

        VorbisUtil.VorbisIdHeader idHeader = this.setup.idHeader;
        // Initialization data is the identification header bytes followed by the setup packet. The
        // comment header goes into metadata instead.
        ArrayList<byte[]> initializationData = new ArrayList<>();
        initializationData.add(idHeader.data);
        initializationData.add(this.setup.setupPacket);

        Metadata format =
                VorbisUtil.parseVorbisComments(
                        ImmutableList.copyOf(this.setup.commentHeader.comments));

        // Nominal and maximum bitrates from the identification header become the average and peak
        // bitrates.
        setupData.format =
                new Format.Builder()
                        .setSampleMimeType("audio/vorbis")
                        .setAverageBitrate(idHeader.bitrateNominal)
                        .setPeakBitrate(idHeader.bitrateMaximum)
                        .setChannelCount(idHeader.channels)
                        .setSampleRate(idHeader.sampleRate)
                        .setInitializationData(initializationData)
                        .setMetadata(format)
                        .build();

        // True is still returned after the format is built. The next call finds setup set and
        // returns false.
        return true;
    }

    @Override
    public final void onSeekProcessed(final long startGranule) {
        // A non-zero start granule means decoding resumes mid-stream. A previous block of size
        // blockSize0 is then assumed, or 0 if no identification header has been read. Granule 0
        // makes the first packet count zero samples.
        currentGranule = startGranule;
        hasPreviousBlock = startGranule != 0;
        previousBlockSize = idHeader != null ? idHeader.blockSize0 : 0;
    }
}
