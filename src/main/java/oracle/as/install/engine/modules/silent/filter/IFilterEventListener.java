/*
 * Callbacks fired when a filter starts and when it finishes.
 */
package oracle.as.install.engine.modules.silent.filter;

public interface IFilterEventListener {
 
 public void onStart(IFilter filter);
 public void onComplete(IFilter filter, boolean successWhenNoError); 
}
