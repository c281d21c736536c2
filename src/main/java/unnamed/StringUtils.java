/*
 * Small static helpers for string building, protobuf field descriptors, a key/value put, naming a
 * state code and mixing a hash.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class StringUtils {

    public static StringBuilder concat(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static FieldDescriptor protoField(int number, FieldDescriptor.Builder builder) {
        // Attaches a protobuf tag property carrying the given number to the descriptor; for
        // example, number 3 tags the field as proto field 3.
        return builder.withProperty(AtProtobuf.builder().tag(number).build()).build();
    }

    /**
     * Appends the four strings to sb in order, changing it, and returns the whole buffer's text,
     * including anything it held before.
     */
    public static String appendAll(StringBuilder sb, String s0, String s1, String s2, String s3) {
        sb.append(s0);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static void putPair(String prefix, String suffix, com.applovin.impl.sdk.n params, String key) {
        params.a(key, prefix + suffix);
    }

    public static String stateName(int state) {
        // Maps 1 through 4 to names; any other value, 0 included, yields the literal string
        // "null", not a null reference.
        return state == 1 ? "IDLE" :
               state == 2 ? "QUEUING" :
               state == 3 ? "QUEUED" :
               state == 4 ? "RUNNING" :
               "null";
    }

    public static int hashMix(String value, int seed, int multiplier) {
        // Int arithmetic wraps on overflow; for example, "a" hashes to 97, so seed 3 and
        // multiplier 31 give (97 + 3) * 31 = 3100.
        return (value.hashCode() + seed) * multiplier;
    }
}
