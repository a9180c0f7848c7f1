package com.oracle.cie.gdr.merger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collection of EntryDescriptors which helps with finding duplicate entries.
 */
public class EntryDescriptorCollection
{
    //Map of all non-conflicting entries by path
    private Map<String,EntryDescriptor> entries;
    //Map of all conflicting entries - Entries with same paths but different contents
    private Map<String,List<EntryDescriptor>> conflictingEntries;
    //Buffer size used to compare JAR entry contents when CRCs are not set
    private final int _bufferSize = 100000;
    
    /**
     * Starts empty; a name lives in entries or in conflictingEntries, never in both.
     */
    public EntryDescriptorCollection()
    {
        entries = new HashMap<>();
        conflictingEntries = new HashMap<>();
    }
    
    /**
     * Checks if entry with the same path exists
     * @param name
     * @return
     */
    public boolean contains(String name)
    {
        return entries.containsKey(name);
    }
    
    /**
     * Check if there is a conflict with entry having specific name
     * @param name
     * @return
     */
    public boolean containsConflict(String name)
    {
        return conflictingEntries.containsKey(name);
    }
    
    /**
     * Add entry to collection
     * @param entry
     * @throws IOException
     */
    public void add(EntryDescriptor entry) throws IOException
    {
        //If we already have conflict with JAR entry with same name - add new entry to list of conflicts
        if (containsConflict(entry.getEntry().getName()))
        {
            // A third or later differing entry joins the existing conflict list without any
            // content comparison.
            List<EntryDescriptor> conflictList = getConflict(entry.getEntry().getName());
            conflictList.add(entry);
        }
        //If we found JAR entry with same name which contents do not match new entry
        else if (contains(entry.getEntry().getName()) && 
                 !equalEntries(get(entry.getEntry().getName()), entry))
        {
            // The first entry moves out of entries so only the conflict list holds this name; it
            // stays first in the list, which later resolvers rely on.
            EntryDescriptor temp = get(entry.getEntry().getName());
            remove(temp);
            List<EntryDescriptor> newConflict = new ArrayList<>();
            newConflict.add(temp);
            newConflict.add(entry);
            
            conflictingEntries.put(entry.getEntry().getName(), newConflict);
        }
        //Otherwise simply add entry to collection
        else
        {
            // Equal contents under the same name keep only the newest descriptor, since put
            // replaces the earlier one.
            entries.put(entry.getEntry().getName(), entry);
        }
    }
    
    /**
     * Compare two entrys by checking their CRCs. If CRCs are not set
     * the entry contents are compared.
     * @param entry1
     * @param entry2
     * @return true if both entries have same CRC or same contents
     * @throws IOException
     */
    private boolean equalEntries(EntryDescriptor entry1, EntryDescriptor entry2) throws IOException
    {
        // Declared outside try so the finally block can close whichever streams were opened.
        InputStream is1 = null;
        InputStream is2 = null;
        try
        {
            //If both JAR entries have CRC set - compare those
            if (entry1.getEntry().getCrc() != -1
                && entry2.getEntry().getCrc() != -1)
            {
                // A CRC of -1 means the entry header does not carry one; only when both are known
                // is the checksum trusted alone.
                return entry1.getEntry().getCrc() == entry2.getEntry().getCrc();
            }
            //If we don't have CRC set we have to compare contents of entries
            else
            {
                is1 = entry1.getLibraryJar().getJar().getJar().getInputStream(entry1.getEntry());
                is2 = entry2.getLibraryJar().getJar().getJar().getInputStream(entry2.getEntry());
                ReadableByteChannel ch1 = Channels.newChannel(is1);
                ReadableByteChannel ch2 = Channels.newChannel(is2);

                // Each buffer holds up to 100000 bytes per read; direct buffers keep the copy
                // outside the Java heap.
                ByteBuffer buf1 = ByteBuffer.allocateDirect(_bufferSize);
                ByteBuffer buf2 = ByteBuffer.allocateDirect(_bufferSize);
        
                //Read JAR entry contents and compare byte buffers
                while (true)
                {
                    int n1 = ch1.read(buf1);
                    int n2 = ch2.read(buf2);
            
                    // End of stream on either side ends the loop; equal only if both ended
                    // together.
                    if (n1 == -1 || n2 == -1) return (n1 == n2);
                    
                    buf1.flip();
                    buf2.flip();
            
                    // Compares only the remaining bytes after flip; a short read on one side can
                    // make equal contents compare unequal, since the reads are not aligned.
                    if (buf1.compareTo(buf2) != 0) return false;
            
                    buf1.clear();
                    buf2.clear();
                }
            }
        }
        finally
        {
            // Streams close even when comparison returns early or throws.
            if (is1 != null) is1.close();
            if (is2 != null) is2.close();
        }
    }
    
    /**
     * Get entry with specific path
     * @param name
     * @return
     */
    public EntryDescriptor get(String name)
    {
        return entries.get(name);
    }
    
    /**
     * Get conflict list for entry with specified path
     * @param name
     * @return
     */
    public List<EntryDescriptor> getConflict(String name)
    {
        return conflictingEntries.get(name);
    }
    
    /**
     * Remove entry
     * @param entry
     */
    public void remove(EntryDescriptor entry)
    {
        // Removes by name, so any entry with the same path is dropped, not only this instance.
        entries.remove(entry.getEntry().getName());
    }
    
    /**
     * Get all entries
     * @return
     */
    public Collection<EntryDescriptor> getEntries()
    {
        // Returns a live view of the map; later add or remove calls change it.
        return entries.values();
    }
    
    /**
     * Get collection of all conflicting entries
     * @return
     */
    public Collection<List<EntryDescriptor>> getConflicts()
    {
        return conflictingEntries.values();
    }
}
