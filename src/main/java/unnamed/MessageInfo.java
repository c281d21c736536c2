package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

/**
 * Describes one protobuf message type by its default instance, syntax and wire format.
 */
public interface MessageInfo {

  /** Returns the default instance of the message. */
  MessageLite getDefaultInstance();

  /** Returns the syntax for this message type. */
  ProtoSyntax getSyntax();

  /** Returns whether this message uses the MessageSet wire format. */
  boolean isMessageSetWireFormat();
}
