/*
 * Runs a queue of page handlers against a dataset, honouring declared dependencies, and collects
 * each handler's output into a result set. execute takes handlers from the queue and moves any
 * handler whose dependencies are still queued to the back. It skips handlers whose dependencies
 * did not record status 0. It then picks one of two inner launchers, depending on whether the
 * handler's library is registered as an installer library. LaunchHelper runs BaseHandler classes
 * and OUIHandlerLauncher runs OiilAction or OiilQuery classes. Both launchers then map output
 * parameters, add an error item for failed or warning results, and report the finish through
 * ListenerManager. execute resets the per-run maps dependeeList and handlerOutputInfo and shares
 * them, along with the scratch vector handlerId, with its helper methods.
 */
package oracle.as.install.engine.modules.handler.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.handler.config.HandlerRepository;
import oracle.as.install.engine.modules.handler.config.handler.Handler;
import oracle.as.install.engine.modules.handler.config.handler.HandlerImplementation;
import oracle.as.install.engine.modules.handler.config.handler.SingleHandlerLibrary;
import oracle.as.install.engine.modules.handler.config.lib.AllHandlerLibraries;
import oracle.as.install.engine.modules.handler.config.lib.SingleLibraryInfo;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerInputFactory;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputProcessor;
import oracle.as.install.engine.modules.handler.engine.util.HandlerQueue;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEventListener;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.DatasetProcessingException;
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.as.install.engine.modules.handler.exception.HandlerLaunchException;
import oracle.as.install.engine.modules.handler.exception.HandlerNotSupportedInThisPlatformException;
import oracle.as.install.engine.modules.handler.logger.HandlerModuleLogger;
import oracle.as.install.engine.modules.handler.util.HandlerClassLoader;
import oracle.as.install.engine.modules.input.config.pagedata.HandlerInputData;
import oracle.as.install.engine.modules.input.config.pagedata.HandlerOutputData;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandlerParameter;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilQuery;

public class HandlerLauncher implements IDisposable {

    /**
     * Single shared instance, created lazily by getInstance and cleared by dispose.
     */
    private static HandlerLauncher launcher = null;
    private AllHandlerLibraries allLibs = null;
    /**
     * Runs handlers from non-installer libraries by instantiating them as BaseHandler.
     */
    private Launcher launchHelper = new LaunchHelper();
    /**
     * Runs handlers from installer libraries, which are registered as OUI libraries in
     * AllHandlerLibraries.
     */
    private Launcher ouiLauncher = new OUIHandlerLauncher();
    private HandlerRepository handlerRepository = null;
    private HandlerClassLoader handlerClassLoader = null;
    private ListenerManager manager = null;
    /**
     * Maps each handler id to the vector of dependee ids parsed from its depends attribute, or to
     * null when it has none; execute rebuilds it on every call.
     */
    private HashMap<String, Vector> dependeeList = null;
    /**
     * Maps each launched handler id to "true" when its status was exactly 0 and "false" otherwise;
     * dependents read it through Boolean.parseBoolean.
     */
    private HashMap<String, String> handlerOutputInfo = null;
    /**
     * Scratch vector that existsInQueue fills with the split dependee ids; execute reads it right
     * afterwards to store it in dependeeList.
     */
    private Vector<String> handlerId = null;
    protected Logger logger = HandlerModuleLogger.getLogger();
    /**
     * Ids already run during the current execute call, so a handler queued twice or requeued after
     * launch runs only once.
     */
    private ArrayList<String> launchedHandlers = null;

    private HandlerLauncher() {
        allLibs = AllHandlerLibraries.getInstance();
        handlerRepository = HandlerRepository.getInstance();
        handlerClassLoader = HandlerClassLoader.getInstance();
        // The ListenerManager is created once per instance, so listeners set on it are lost when
        // dispose drops the instance and getInstance builds a new one.
        manager = new ListenerManager();
    }

    /**
     * The first call builds the instance; after dispose the next call builds a fresh one with new
     * library, repository and class loader lookups.
     */
    public static HandlerLauncher getInstance() {
        if (launcher == null)
            launcher = new HandlerLauncher();
        return launcher;
    }

    protected void setHandlerLaunchEventListener(
            ArrayList<HandlerLaunchEventListener> l) {
        manager.setLaunchEventListeners(l);
    }

    protected void setHandlerProgressListener(
            ArrayList<HandlerProgressListener> l) {
        manager.setHandlerProgressListeners(l);
    }

    /**
     * With failFast, the first status that is not 0, success-with-message or warning stops the
     * loop and returns the result set without setting its status to true. Without failFast every
     * handler is attempted and the status ends true even if some failed. Any throwable, such as an
     * unregistered library, is reported to listeners and rethrown wrapped in
     * DatasetProcessingException.
     */
    public HandlerResultset execute(HandlerQueue handlers, HandlerDataset data,
            boolean failFast) throws DatasetProcessingException {

        HandlerOutput output = null;
        String currentHandler = null;
        dependeeList = new HashMap<String, Vector>();
        handlerOutputInfo = new HashMap<String, String>();
        final int STATUS_OK = 0;

        try {

            // The result set carries the dataset's page when a dataset is given.
            HandlerResultset resultSet = (data == null) ? new HandlerResultset()
                    : new HandlerResultset(data.getPage());

            // An empty or null queue counts as a successful run.
            if (handlers == null || handlers.size() == 0) {
                resultSet.setStatus(true);
                return resultSet;
            }

            launchedHandlers = new ArrayList<String>(handlers.size());
            PageHandler ph = null;
            String dependee = null;
            boolean failed = false;
            // The loop ends only when the queue is empty, so every pass must take a handler off
            // it; requeued handlers come back after the handlers still ahead of them.
            while (!handlers.isEmpty()) {

                ph = handlers.getNext();
                if (launchedHandlers.contains(ph.getId()))
                    continue; // Already launched

                // Resetting handlerId matters because existsInQueue returns early without
                // assigning it when the depends value is blank, which leaves null and so means no
                // dependencies.
                dependee = null;
                handlerId = null; // ensure everytime there is new handlerId
                                  // object

                if ((dependee = ph.getDepends()) != null) {

                    // Example: B depends on "A,C" and the queue is [B, A]. A is still queued, so B
                    // moves to the back and A runs first. On B's next turn neither id is queued,
                    // so B proceeds to the dependency check.
                    if (existsInQueue(dependee, handlers)) {
                        // Queue requeue
                        // Ensure this handler is launched after the given
                        // depend handlers have executed
                        handlers.addLast(ph);
                        dependeeList.put(ph.getId(), handlerId);
                        continue;
                    }
                }
                // Once no dependee is queued, the parsed dependee vector is stored so
                // isAllDependeeExecutedSuccessfully can check their recorded statuses.
                dependeeList.put(ph.getId(), handlerId);

                output = null;

                if (isOUILib(ph.getLibName())) {

                    try {

                        // A handler whose dependee failed or never ran is skipped with continue.
                        // It is not requeued and not recorded as launched, so it contributes no
                        // output to the result set.
                        if (!isAllDependeeExecutedSuccessfully(ph.getId()))
                            continue;
                        output = ouiLauncher.launch(ph, data);

                    } catch (Throwable t) {

                        throw t;
                    }

                }
                else {

                    try {

                        if (!isAllDependeeExecutedSuccessfully(ph.getId()))
                            continue;
                        output = launchHelper.launch(ph, data);

                    }

                    catch (Throwable e) {

                        throw e;
                    }

                }

                // The handler is marked as launched before its output is examined, so a later
                // duplicate in the queue is skipped even if this run failed.
                launchedHandlers.add(ph.getId());
                
                resultSet.addOutput(output);

                int status = output.getStatus();
                logger.log(ODLLevel.NOTIFICATION,
                        "Handler returned status: "
                                + HandlerOutput.getStatusAsString(status));
                if (output.getMessage() != null)
                    logger.log(ODLLevel.NOTIFICATION, output.getMessage());

                // Only status 0 is stored as "true". A dependee that ends with
                // success-with-message or warning therefore blocks its dependents, although it
                // does not trigger failFast.
                handlerOutputInfo.put(ph.getId(), ""
                        + (STATUS_OK == output.getStatus()));

                // Success-with-message and warning are tolerated, so only the remaining statuses
                // count as a failure for failFast.
                if ((STATUS_OK != output.getStatus())
                        && (BaseHandler.STATUS_SUCCESS_WITH_MESSAGE != output.getStatus())
                        && (BaseHandler.STATUS_WARNING != output.getStatus())) {
                    // Broke off
                    if (failFast)
                        failed = true;
                }

                if (failed)
                    return resultSet;
            }

            resultSet.setStatus(true);
            return resultSet;
        } catch (Throwable x) {
            manager.notifyError(currentHandler,
                    "Error encountered during handler execution", x);
            logger.log(ODLLevel.SEVERE, "Exception", x);
            throw new DatasetProcessingException(x);
        }

    }

    /**
     * Returns true when the handler has no recorded dependees. Otherwise it requires every
     * dependee id to map to "true" in handlerOutputInfo. An id with no entry gives
     * parseBoolean(null), which is false, and the loop stops at the first false.
     */
    private boolean isAllDependeeExecutedSuccessfully(String handlerName) {

        if (dependeeList == null || handlerName == null)
            return true;

        Vector<String> dependeeInfo = dependeeList.get(handlerName);

        if (dependeeInfo == null) // No depend handlers
            return true;

        int size = dependeeInfo.size();
        boolean isAllExecutedSuccessfully = true;
        for (int i = 0; i < size; i++) {
            isAllExecutedSuccessfully = isAllExecutedSuccessfully
                    && Boolean.parseBoolean(handlerOutputInfo.get(dependeeInfo
                            .get(i)));
            if (!isAllExecutedSuccessfully)
                break;
        }
        return isAllExecutedSuccessfully;
    }

    /**
     * Splits the comma-separated ids without trimming, so "A, C" looks for " C", and stores them
     * in handlerId as a side effect. It returns true as soon as any one listed id is still in the
     * queue. An exception while iterating is treated as not queued.
     */
    private boolean existsInQueue(String handlerIds, HandlerQueue q) {

        if (handlerIds == null || handlerIds.trim().length() == 0)
            return false; // No handler to verify

        String[] strHandlerId = handlerIds.split(",");
        handlerId = new Vector<String>(1);
        for (int i = 0; i < strHandlerId.length; i++)
            handlerId.add(strHandlerId[i]);

        try {
            PageHandler p = null;
            Iterator i = q.iterator();
            while (i.hasNext()) {
                p = (PageHandler) i.next();
                if (p != null && handlerId.contains(p.getId()))
                    return true;
            }

            return false;
        } catch (Exception x) {
            return false;
        }

    }

    /**
     * A library missing from AllHandlerLibraries raises an exception, which execute turns into a
     * DatasetProcessingException for the whole run.
     */
    protected boolean isOUILib(String lib) throws Exception {

        try {
            SingleLibraryInfo info = allLibs.getLibraryInfo(lib);
            if (info == null)
                throw new Exception("Library not registered");

            return info.isOUILib();
        } catch (Exception x) {
            throw x;
        }

    }

    private abstract class Launcher {

        /**
         * Implementations turn any failure into a handler output instead of throwing, so execute
         * sees launch errors only through output status.
         */
        abstract HandlerOutput launch(PageHandler ph, HandlerDataset dataSet);

        /**
         * Copies each declared output parameter into the processor as a client mapping. Note the
         * argument order: value, then name, then error id. A missing output section or parameter
         * list leaves the processor unchanged.
         */
        protected void storeHandlerOutputParameters(PageHandler ph,
                HandlerOutputProcessor p) throws Exception {
            try {
                HandlerOutputData outputData = ph.getHandlerOutput();
                if (outputData == null)
                    return;
                ArrayList<PageHandlerParameter> list = outputData
                        .getAllParameters();
                if (list == null)
                    return;
                Iterator i = list.iterator();
                PageHandlerParameter pp = null;
                String paramName = null;
                String paramValue = null;
                String errID = null;
                while (i.hasNext()) {
                    pp = (PageHandlerParameter) i.next();
                    paramName = pp.getName();
                    paramValue = pp.getValue();
                    errID = pp.getErrorID();
                    p.addClientMappings(paramValue, paramName, errID);
                }
            } catch (Exception x) {
                throw x;
            }

        }

    }

    private class LaunchHelper extends Launcher {

        /**
         * One factory instance is reused for every handler this launcher runs.
         */
        private final HandlerOutputFactory handlerOutputFactory = HandlerOutputFactory
                .getInstance();

        @Override
        HandlerOutput launch(PageHandler ph, HandlerDataset dataSet) {

            HandlerOutput output = null;
            String currentHandler = null;
            Throwable error = null;
            HandlerOutputProcessor p = new HandlerOutputProcessor();
            try {

                String lib = ph.getLibName();
                String name = ph.getName();

                currentHandler = lib + "." + name;

                HandlerInputData inputData = ph.getHandlerInput();
                HandlerInput input = HandlerInputFactory.createHandlerInput(
                        currentHandler, inputData, dataSet, p);

                logger.log(ODLLevel.NOTIFICATION,
                        "Inputs passed to the handler: " + input.toString());
                Class hClass = getHandlerClass(lib, name);
                logger.log(ODLLevel.TRACE, "Handler class: " + hClass);

                BaseHandler myHandler = (BaseHandler) (hClass.newInstance());

                // Progress listeners are attached to each new handler object, so they receive that
                // handler's own progress events.
                ArrayList<HandlerProgressListener> progressListeners = manager
                        .getHandlerProgressListeners();

                if (progressListeners != null) {
                    for (int c = 0; c < progressListeners.size(); c++) {
                        myHandler.addListener(progressListeners.get(c));
                    }
                }

                output = execute(myHandler, input, handlerOutputFactory);
                return output;
            }

            catch (HandlerNotSupportedInThisPlatformException ex) {
                output = HandlerOutputFactory.getOutputForValidationHandler();
                output.setStatus(BaseHandler.STATUS_SUCCESS);
                return output;

            } catch (Throwable x) {
                error = x;
                if (output != null)
                    output.setException(error);
                return output;
            }

            finally {
                // This branch runs only after a throwable and builds a failed output that carries
                // the error. Listeners are notified through notifyError.
                if (output == null) {
                    output = new HandlerOutput(currentHandler);
                    output.setStatus(BaseHandler.STATUS_FAILED);
                    output.setException(error);
                    manager.notifyError(currentHandler, error.getMessage(),
                            error);
                }

                // The finish notification is sent on every path, including errors, so listeners
                // can pair it with the launch notification sent in execute.
                manager.notifyFinish(currentHandler);

                // Computation outputs get their declared parameters mapped and processed here. A
                // failure at this stage turns an otherwise successful output into a failed one.
                if (output instanceof ComputationHandlerOutput) {
                    try {
                        storeHandlerOutputParameters(ph, p);
                        p.processOutput(output);
                    } catch (Exception x) {
                        // Consume the error and mark the output as failed
                        output.setStatus(BaseHandler.STATUS_FAILED);
                    }
                }

                // Failed and warning outputs get an error item carrying the page handler's error
                // id, so callers can report a configured message.
                if (output.getStatus() == BaseHandler.STATUS_FAILED
                        || output.getStatus() == BaseHandler.STATUS_WARNING) { // add error item
                    HandlerError err = new HandlerError();
                    err.addErrorID(ph.getErrorID());
                    output.addError(err);
                }

            } // end of finally

        }

        /**
         * Sends the launch notification and runs the handler. A HandlerException passes through
         * unchanged and any other throwable is wrapped in HandlerLaunchException.
         */
        private HandlerOutput execute(BaseHandler myHandler, HandlerInput input,
                HandlerOutputFactory handlerOutputFactory)
                throws HandlerException, HandlerLaunchException {

            try {
                String hName = input.getId();
                manager.notifyLaunch(hName);
                HandlerOutput output = myHandler.executeHandler(input,
                        handlerOutputFactory);
                return output;

            } catch (HandlerException x) {
                throw x;
            } catch (Throwable x) {
                throw new HandlerLaunchException(x);
            }

        }

        /**
         * Resolves the implementing class name through repository, library and handler, then loads
         * it with the handler class loader scoped to that library.
         */
        private Class getHandlerClass(String lib, String name) throws Throwable {

            try {
                SingleHandlerLibrary shlib = handlerRepository.getLibrary(lib);
                Handler h = shlib.getHandler(name);
                HandlerImplementation impl = h.getImplementingClass();
                return handlerClassLoader.getHandlerFromLibrary(
                        impl.getClassName(), lib);
            } catch (Throwable x) {
                throw x;
            }

        }

    }

    /**
     * Runs installer actions and queries. isAction and isQuery are fields that are reset at the
     * start of each launch by this shared instance.
     */
    private class OUIHandlerLauncher extends Launcher {

        /**
         * Record returned by the class loader for the most recent lookup; getHandlerClass
         * overwrites it on every launch.
         */
        private HandlerClassLoader.OUIClassLoaderHelper.HandlerRecord record = null;
        boolean isAction = false;
        boolean isQuery = false;

        @Override
        HandlerOutput launch(PageHandler ph, HandlerDataset dataSet) {

            HandlerOutput output = null;
            String currentHandler = null;
            Throwable error = null;
            HandlerOutputProcessor p = new HandlerOutputProcessor();
            isAction = false;
            isQuery = false;
            try {

                String lib = ph.getLibName();
                String name = ph.getName();

                currentHandler = lib + "." + name;

                Class myClass = getHandlerClass(lib, name);
                Object classInstance = myClass.newInstance();
                OiilAction action = null;
                OiilQuery query = null;

                if (classInstance instanceof OiilAction) {
                    action = (OiilAction) classInstance;
                    isAction = true;
                } else if (classInstance instanceof OiilQuery) {
                    query = (OiilQuery) classInstance;
                    isQuery = true;
                } else
                    throw new HandlerException(
                            "Invalid Handler:  : "
                                    + lib
                                    + "."
                                    + name);

                // Installer handlers receive a plain Vector of inputs instead of the HandlerInput
                // object used by LaunchHelper.
                Vector inputs = HandlerInputFactory.createHandlerInput(
                        ph.getHandlerInput(), dataSet, p);
                if (isAction) {

                    output = HandlerOutputFactory
                            .getOutputForValidationHandler();

                    // Executing the action
                    Vector outLogObjects = new Vector();
                    // The log objects vector is created fresh for each call and not read
                    // afterwards.
                    action.installAction(inputs, outLogObjects);
                    output.setStatus(BaseHandler.STATUS_SUCCESS);

                } else if (isQuery) {

                    output = HandlerOutputFactory
                            .getOutputForComputationHandler();

                    // Executing the query
                    Object result = query.performQuery(inputs);
                    // Example: true gives success and false gives failed. An Integer 5 gives
                    // success and stores the computed value "result" = "5", and null gives success
                    // with no computed value.
                    if (result != null && result instanceof Boolean) {

                        Boolean returnVal = (Boolean) result;
                        boolean isSuccess = returnVal.booleanValue();
                        if (isSuccess)
                            output.setStatus(BaseHandler.STATUS_SUCCESS);
                        else
                            output.setStatus(BaseHandler.STATUS_FAILED);
                    } else {
                        // No boolean return value
                        output.setStatus(BaseHandler.STATUS_SUCCESS);
                    }
                    // Add computed value
                    if (result != null)
                        ((ComputationHandlerOutput) output)
                                .addSingleComputedValue("result", result.toString());
                }

                return output;
            }
            catch (HandlerNotSupportedInThisPlatformException ex) {
                logger.log(ODLLevel.TRACE, ex.getMessage());
                // The flags show how far the launch got before the exception. A query gets a
                // computation output, while an action, or a failure before the type is known, gets
                // a validation output.
                if (isAction)
                    output = HandlerOutputFactory
                            .getOutputForValidationHandler();
                else if (isQuery)
                    output = HandlerOutputFactory
                            .getOutputForComputationHandler();
                else
                    output = HandlerOutputFactory
                            .getOutputForValidationHandler();
                output.setStatus(BaseHandler.STATUS_SUCCESS);
                return output;
            }

            catch (Throwable x) {
                error = x;
                if (output != null)
                    output.setException(error);
                return output;
            }

            finally {
                // As in LaunchHelper, a throwable with no output yet produces a failed output and
                // an error notification.
                if (output == null) {
                    output = new HandlerOutput(currentHandler);
                    output.setStatus(BaseHandler.STATUS_FAILED);
                    output.setException(error);
                    manager.notifyError(currentHandler, error.getMessage(),
                            error);
                }

                // This launcher sends no launch notification, so listeners see only the finish
                // event for installer handlers.
                manager.notifyFinish(currentHandler);

                if (output instanceof ComputationHandlerOutput) {
                    try {
                        storeHandlerOutputParameters(ph, p);
                        p.processOutput(output);
                    } catch (Exception x) {
                        // Consume the error and mark the output as failed
                        output.setStatus(BaseHandler.STATUS_FAILED);
                    }
                }

                if (output.getStatus() == BaseHandler.STATUS_FAILED
                        || output.getStatus() == BaseHandler.STATUS_WARNING) { // add error item
                    HandlerError err = new HandlerError();
                    err.addErrorID(ph.getErrorID());
                    output.addError(err);
                }

            } // end of finally

        }

        /**
         * The implementing class from the repository is looked up but not used; the class
         * reference comes from the loader's installer-handler record for this library and name.
         */
        Class getHandlerClass(String lib, String name) throws Throwable {

            SingleHandlerLibrary shlib = handlerRepository.getLibrary(lib);
            Handler h = shlib.getHandler(name);
            h.getImplementingClass();
            record = handlerClassLoader.getOUIHandler(lib, name);
            return record.getClassReference();

        }

    }

    /**
     * Holds the two listener lists. Launch and finish events go to launch event listeners, and
     * errors go to progress listeners. Both lists may be null, which silences that kind of event
     * apart from logging.
     */
    class ListenerManager {

        private ArrayList<HandlerLaunchEventListener> listeners = null;
        private ArrayList<HandlerProgressListener> progressListeners = null;

        protected void setLaunchEventListeners(
                ArrayList<HandlerLaunchEventListener> l) {
            // The caller's list is kept by reference, so later changes to it affect who is
            // notified.
            listeners = l;
        }

        protected void setHandlerProgressListeners(
                ArrayList<HandlerProgressListener> l) {
            progressListeners = l;
        }

        protected ArrayList<HandlerProgressListener> getHandlerProgressListeners() {
            return progressListeners;
        }

        private void notifyLaunch(String handlerName) {

            logger.log(ODLLevel.NOTIFICATION, "Handler launch begin: "
                    + handlerName);
            if (listeners == null)
                return;
            Iterator i = listeners.iterator();
            if (i == null)
                return;
            HandlerLaunchEventListener l = null;
            while (i.hasNext()) {
                l = (HandlerLaunchEventListener) i.next();
                l.onLaunch(handlerName);
            }

        }

        private void notifyFinish(String handlerName) {

            logger.log(ODLLevel.NOTIFICATION, "Handler launch end: "
                    + handlerName);
            if (listeners == null)
                return;
            Iterator i = listeners.iterator();
            if (i == null)
                return;
            HandlerLaunchEventListener l = null;
            while (i.hasNext()) {
                l = (HandlerLaunchEventListener) i.next();
                l.onFinish(handlerName);
            }

        }

        /**
         * Both entries are logged even when no progress listeners are set.
         */
        private void notifyError(String handlerName, String errorMessage,
                Throwable ex) {

            logger.log(ODLLevel.NOTIFICATION,
                    "Error during handler launch: " + handlerName);
            logger.log(ODLLevel.SEVERE, "Exception", ex);
            if (progressListeners == null)
                return;
            Iterator i = progressListeners.iterator();
            if (i == null)
                return;
            HandlerProgressListener l = null;
            while (i.hasNext()) {
                l = (HandlerProgressListener) i.next();
                l.onError(handlerName, errorMessage, ex);
            }

        }

    }

    @Override
    public void dispose() {
        // Only the static reference is cleared; the instance and its lookups stay usable by anyone
        // still holding it.
        launcher = null;
    }

}
