/*
 * Custom JAXB IDResolver that keeps Actions and Aggregates in separate maps keyed by XML ID, so an
 * Action and an Aggregate may share an ID without clashing. startDocument clears both maps so that
 * one instance can be reused across documents. Within one type, a repeated ID keeps the last
 * object bound.
 */
package oracle.as.install.engine.modules.configuration.xml;

import com.sun.xml.bind.IDResolver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class DriverResolver extends IDResolver {

    private Map<String, Action> m_actionMap = new HashMap<String, Action>(2);
    private Map<String, Aggregate> m_aggregateMap = new HashMap<String, Aggregate>(2);

    public void startDocument() {
        m_actionMap.clear();
        m_aggregateMap.clear();
    }

    public void bind(String id, Object object) {
        if (object instanceof Action) {
            m_actionMap.put(id, (Action)object);
        } else if (object instanceof Aggregate) {
            m_aggregateMap.put(id, (Aggregate)object);
        }
    }

    /**
     * The map lookup runs only when the Callable is invoked, so a reference may appear before its
     * target; any other target type resolves to null.
     */
    public Callable<?> resolve(String id, final Class targetType) {
        return new Callable() {
            public Object call() {
                if (targetType == Action.class) {
                    return m_actionMap.get(id);
                } else if (targetType == Aggregate.class) {
                    return m_aggregateMap.get(id);
                }
                return null;
            }
        };
    }
}
