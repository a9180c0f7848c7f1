package oracle.sysman.oii.oiis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

/**
 * The make commands to run in the relink phase, in order: the table being filled, and the tables
 * kept per home (by home index) for a deinstall that spans several homes. Each command is a
 * String[] of the make file, the target and the directory to run in.
 */
public class OiisMakeDeps
{
    /**
     * These tables are static, so all instances share them. Every static method is synchronized on
     * the class.
     */
    private static ArrayList s_table = new ArrayList();
    private static Hashtable s_byHome = new Hashtable();
    private OiisRelinkInfo m_relinkInfo;

    public OiisMakeDeps()
    {
    }

    /**
     * A make step as the stage verifier reads it back from a make dependency list.
     */
    public OiisMakeDeps(OiisRelinkInfo relinkInfo)
    {
        m_relinkInfo = relinkInfo;
    }

    public OiisRelinkInfo getRelinkInfo()
    {
        return m_relinkInfo;
    }

    public static synchronized void addCommand(String sMakeFile, String sTarget, String sDir)
    {
        String[] cmd = { sMakeFile, sTarget, sDir };
        for (int i = 0; i < s_table.size(); i++)
        {
            // A command equal to one already in the table, in all three strings (nulls included),
            // is dropped, so the first position is kept.
            if (java.util.Arrays.equals((String[]) s_table.get(i), cmd))
                return;
        }
        s_table.add(cmd);
    }

    public static synchronized ArrayList getTable()
    {
        // This returns the live list. Changes made to it bypass both the duplicate check and the
        // lock.
        return s_table;
    }

    public static synchronized void setTable(ArrayList table)
    {
        // A null table resets to an empty one.
        s_table = (table != null) ? table : new ArrayList();
    }

    /**
     * Puts the commands in the opposite order, as a deinstall undoes them.
     */
    public static synchronized void reverseTable()
    {
        Collections.reverse(s_table);
    }

    public static synchronized void clearCommandTable()
    {
        // A new list is made rather than clearing this one, so a table stored by storeInHash stays
        // intact.
        s_table = new ArrayList();
    }

    /**
     * Keeps the current table for the home.
     */
    public static synchronized void storeInHash(int nHomeIndex)
    {
        // The list itself is stored, not a copy. An addCommand or reverseTable call made before
        // the next clearCommandTable or setTable also changes the stored table.
        s_byHome.put(Integer.valueOf(nHomeIndex), s_table);
    }

    public static synchronized ArrayList retrieveFromHash(Integer homeIndex)
    {
        // Returns null for a home that has no stored table.
        return (ArrayList) s_byHome.get(homeIndex);
    }

    public static synchronized Hashtable getTablesByHome()
    {
        return s_byHome;
    }

    public static synchronized void removeAll()
    {
        s_table = new ArrayList();
        s_byHome.clear();
    }
}
