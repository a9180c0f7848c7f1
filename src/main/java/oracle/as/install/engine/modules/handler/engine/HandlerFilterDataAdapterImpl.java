/*
 * Turns a handler dataset's validation entries into a plain name-to-value map for filters, served
 * from one shared instance that is created on first request and dropped by dispose.
 */
package oracle.as.install.engine.modules.handler.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.filter.HandlerFilter;
import oracle.as.install.engine.util.IDisposable;

public class HandlerFilterDataAdapterImpl implements HandlerFilter.HandlerFilterDataAdapter, IDisposable
{
        /**
         * Null until the first getInstance call, and again after dispose.
         */
        private static HandlerFilterDataAdapterImpl pointer = null;

        /**
         * Instantiates an instance of the class.
         */
        private HandlerFilterDataAdapterImpl()
        {
        }
        
        public static HandlerFilterDataAdapterImpl getInstance()
        {
        	// Built on first call; later calls return the same object until dispose clears the
        	// field.
        	if(pointer == null)
        		pointer = new HandlerFilterDataAdapterImpl();
        	
        	return pointer;
        }
        
        /**
         * Converts the external format of the dataset into a map.
         * 
         * @param dataset... The dataset to convert.
         * @return... The converted data map.
         */
        public HashMap<String, String> convertData(HandlerDataset dataset)
        {
                // The dataset and its validation list must be non-null, or this throws
                // NullPointerException.
                ArrayList data = dataset.getValidationData();
                
                Iterator<Validatable> i = data.iterator();
                
                if(i == null)
                        return null;
                
                HashMap map = new HashMap<String, String>(); 
                
                while(i.hasNext())
                {
                        Validatable v = i.next();
                        
                        String name = v.getName();
                        
                        String value = v.getValue();
                        
                        // On duplicate names the later entry wins, e.g. "x"="a" then "x"="b"
                        // leaves "x" mapped to "b".
                        map.put(name, value);
                }
                
                return map;
        }
        
        /**
         * Disposes this object.
         */
        public void dispose() 
        {
        	// The next getInstance call then builds a new adapter.
        	pointer = null;
        }
}
