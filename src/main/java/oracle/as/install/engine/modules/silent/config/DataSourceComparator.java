/*
 * Orders data sources by ascending priority for sorting, so a source with priority 1 sorts before
 * one with priority 5. The raw Object overload casts both arguments to IDataSource and delegates
 * to the typed comparison.
 */
package oracle.as.install.engine.modules.silent.config;

import java.util.Comparator;

public class DataSourceComparator implements Comparator
{

    public DataSourceComparator()
    {

    }
    public int compare(IDataSource d1,IDataSource d2)
    {
        if(d1.getPriority() < d2.getPriority())
            return -1;
        else if(d1.getPriority() == d2.getPriority())
            return 0;
        else
            return 1;
    }
    public int compare(Object o1, Object o2)
    {
        IDataSource d1 = (IDataSource)o1;
        IDataSource d2 = (IDataSource)o2;
        return compare(d1,d2);
    }
    

}
