package oracle.as.install.engine.modules.configuration.standard.process;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection of commands to be supplied to the process.
 */
public class ProcessCommandList extends ArrayList {
    /**
     * Constructs an empty list.
     */
	public ProcessCommandList() {
		// calling super initialization
		super();
	}

    /**
     * Constructs an empty list with the specified initial capacity.
     *
     * @param initialCapacity the initial capacity of the list
     * @throws IllegalArgumentException if the specified initial capacity
     *         is negative
     */
	public ProcessCommandList(int initialCapacity) {
		// calling super initialization
		super(initialCapacity);
	}

    /**
     * Constructs a list containing the elements of the specified
     * collection, in the order they are returned by the collection's
     * iterator.
     *
     * @param c the collection whose elements are to be placed into this list
     * @throws NullPointerException if the specified collection is null
     */
	public ProcessCommandList(Collection c) {
		// calling super initialization
		super(c);
	}

    /**
     * Returns the string commands as array of strings
     *
     * @return array containing all commands
     */
	public String[] toStringArray() {
		// check the size
	    int  cmdArraySize = this.size();
	    // Throws ClassCastException if any element is not a String; an empty list gives an empty
	    // array.
	    String[] cmdArray = new String[cmdArraySize];
	    // iterate and get all strings from the collection
	    for (int i=0; i < cmdArraySize; i++ )
	        cmdArray[i] = (String)this.get(i);
	    return cmdArray;
	}
}
