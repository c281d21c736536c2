/*
 * visitNoOp ignores all of its arguments and returns at once.
 */
package unnamed;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class NodeVisitors {
    public static void visitNoOp(NodeVisitor visitor, Node node, int i) {
    }
}
