package oracle.opatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Operations on node lists; node names compare ignoring case.
 */
public class RacProcessor
{
    /**
     * A null list holds no node. Entries must not be null, since each one is called on; a null
     * node matches nothing.
     */
    private static boolean contains(String[] list, String node)
    {
        for (int i = 0; list != null && i < list.length; i++)
            if (list[i].equalsIgnoreCase(node))
                return true;
        return false;
    }

    /**
     * Whether every node of part is in whole.
     */
    public static boolean subset(String[] whole, String[] part)
    {
        // A null or empty part is a subset of anything, even of a null whole.
        for (int i = 0; part != null && i < part.length; i++)
            if (!contains(whole, part[i]))
                return false;
        return true;
    }

    /**
     * The nodes of from that are not in minus, in their order.
     */
    public static String[] setSubtraction(String[] from, String[] minus)
    {
        List<String> left = new ArrayList<String>();
        for (int i = 0; from != null && i < from.length; i++)
            if (!contains(minus, from[i]))
                left.add(from[i]);
        // Duplicates in from are kept: from [a, B, a] minus [b] gives [a, a]. A null from gives an
        // empty array.
        return left.toArray(new String[left.size()]);
    }

    public static String getNodesString(String[] nodes)
    {
        return nodes == null ? "[]" : Arrays.toString(nodes);
    }
}
