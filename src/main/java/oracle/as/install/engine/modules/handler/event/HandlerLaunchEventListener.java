/*
 * Callbacks for a launch starting and finishing, each receiving a message.
 */
package oracle.as.install.engine.modules.handler.event;

public interface HandlerLaunchEventListener {

    void onLaunch(final String message);

    void onFinish(final String message);

}
