package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/** Pushes byte strings onto a stack of rope pieces, joining pieces that are too short. */
public final class ByteStringRopeBuilder {

    public static final void buildRope(WireMessageBytes bytes, ArrayDeque<WireMessageBytes> result) {
        if (bytes.isLeaf()) {
            int size = bytes.size();
            // Depth bin for this length: the last bin whose minimum length is not above it.
            int depth = Arrays.binarySearch(RopeBytes.minLengthByDepth, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int newMinLength = RopeBytes.minLength(depth + 1);
            // Rebuild if the last element on the stack isn't large enough
            if (!result.isEmpty() && result.peek().size() < newMinLength) {
                int binStart = RopeBytes.minLength(depth);
                WireMessageBytes tree = result.pop();
                while (!result.isEmpty() && result.peek().size() < binStart) {
                    WireMessageBytes left = result.pop();
                    tree = new RopeBytes(left, tree);
                }

                RopeBytes newTree = new RopeBytes(tree, bytes);

                // Keep joining with the pieces below while they are shorter than the new tree's bin
                while (!result.isEmpty()) {
                    int treeSize = newTree.totalLength;
                    int treeDepth = Arrays.binarySearch(RopeBytes.minLengthByDepth, treeSize);
                    if (treeDepth < 0) {
                        treeDepth++;
                        treeDepth = -treeDepth - 1;
                    }
                    treeDepth++;
                    int treeMinLength = RopeBytes.minLength(treeDepth);
                    if (result.peek().size() >= treeMinLength) {
                        break;
                    }

                    WireMessageBytes left = result.pop();
                    newTree = new RopeBytes(left, newTree);
                }

                result.push(newTree);
                return;
            }
            result.push(bytes);
            return;
        }
        if (bytes instanceof RopeBytes) {
            RopeBytes rope = (RopeBytes) bytes;
            buildRope(rope.left, result);
            buildRope(rope.right, result);
            return;
        }
        ErrorLog.report(
            "Has a new type of ByteString been created? Found ".concat(String.valueOf(bytes.getClass())));
    }
}
