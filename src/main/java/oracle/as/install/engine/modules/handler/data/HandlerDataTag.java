package oracle.as.install.engine.modules.handler.data;

/**
 * Common base type of the handler data tags.
 */

public abstract class HandlerDataTag
{
  
}
