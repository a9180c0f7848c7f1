/*
 * Lazily created singleton that carries the parsed memory footprint from the module that parses it
 * to the code that reads it; the footprint is null until set.
 */
package oracle.as.install.engine.modules.footprint.util;

import oracle.as.install.engine.modules.footprint.util.parser.MemoryFootPrint;
import oracle.as.install.engine.util.IDisposable;

public class FootprintUtil implements IDisposable
{
    private static FootprintUtil footprintUtil = null;
    private MemoryFootPrint memoryFootprint = null;

    private FootprintUtil()
    {}

    public static synchronized FootprintUtil getInstance()
    {
        if (footprintUtil == null)
            footprintUtil = new FootprintUtil();

        return footprintUtil;	
    }

    public MemoryFootPrint getMemoryFootprint()
    {
        return memoryFootprint;
    }

    public void setMemoryFootprint(MemoryFootPrint memoryFootprint)
    {
        this.memoryFootprint = memoryFootprint;
    }

	/**
	 * Disposes the object.
	 */
	public void dispose()
	{
		// Clears only the static reference, so the next getInstance builds a fresh instance whose
		// footprint is null, while callers still holding the old instance keep its footprint.
		footprintUtil = null;
	}
}
