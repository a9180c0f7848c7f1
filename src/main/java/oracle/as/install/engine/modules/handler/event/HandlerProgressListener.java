/*
 * Adds per-handler progress callbacks to the launch callbacks, each keyed by handler name, with
 * the error callback also receiving the thrown cause.
 */
package oracle.as.install.engine.modules.handler.event;

public interface HandlerProgressListener extends HandlerLaunchEventListener {

    void onBegin(final String handlerName, final String message);

    void onUpdate(final String handlerName, final String message);

    void onSuccess(final String handlerName, final String message);

    void onError(final String handlerName, final String message, final Throwable e);
};
