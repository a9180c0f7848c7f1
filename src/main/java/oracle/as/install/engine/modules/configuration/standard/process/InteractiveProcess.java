package oracle.as.install.engine.modules.configuration.standard.process;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessErrorListener;
import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessOutputListener;
import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessPromptListener;

/**
 * An Interactive process provides a mechanism to take programmatic control over a spawned process.
 * It enables input to be queued and sent sequentially as well as interactive prompts published
 * and processed so input can be added dynamically.
 * The process output and error streams are handled asynchronously.
 */
public class InteractiveProcess {
	/**
	 * the underlying process
	 */
	private Process process;
	/**
	 * process handles
	 */
	private ProcessInputHandler  in;
	private ProcessOutputHandler out;
	private ProcessErrorHandler  err;

	/**
	 * various types of listeners
	 */
	private List outputListeners;
	private List errorListeners;
	private List promptListeners;
	/**
	 * input mode: sequential and interactive
	 */
	private int commandInputMode;
	/**
	 * processs prompt defintions and input sequence
	 */
	private ProcessPrompts    prompts;
	private ProcessInputQueue inputQueue;
	/**
	 * constructors which accept the same parameters as a Runtime.exec
	 */
    /**
     * Constructs an Interactive process object.
     *
     * @param processName The command to execute
     * @throws IOException Thrown when the process could not be created.
     **/
    public InteractiveProcess(String processName) throws IOException {
        // get runtime execution environment
        Runtime rt = Runtime.getRuntime();
        // execute the process
        process = rt.exec(processName);
        // initialize listener collections
        outputListeners = new ArrayList();
        errorListeners  = new ArrayList();
        promptListeners = new ArrayList();
    }

    /**
     * Constructs an Interactive process object.
     *
     * @param processCommands The command to execute
     * @param envp            The environment variables
     * @throws IOException Thrown when the process could not be created.
     **/
	public InteractiveProcess(String processCommands, String[] envp) throws IOException {
		// get runtime execution environment
        Runtime rt = Runtime.getRuntime();
        // execute the process
        process = rt.exec(processCommands, envp);
        // initialize listener collections
        outputListeners = new ArrayList();
        errorListeners  = new ArrayList();
        promptListeners = new ArrayList();
	}

    /**
     * Constructs an Interactive process object.
     *
     * @param processCommands The command array to execute
     * @throws IOException Thrown when the process could not be created.
     **/
	public InteractiveProcess(String[] processCommands) throws IOException {
		// get runtime execution environment
        Runtime rt = Runtime.getRuntime();
        // execute the process
        process = rt.exec(processCommands);
        // initialize listener collections
        outputListeners = new ArrayList();
        errorListeners  = new ArrayList();
        promptListeners = new ArrayList();
	}

    /**
     * Constructs an Interactive process object.
     *
     * @param processCommands The command array to execute
     * @param envp            The environment variables
     * @param dir             The working directory
     * @throws IOException Thrown when the process could not be created.
     **/
	public InteractiveProcess(String[] processCommands, String[] envp, File dir) throws IOException {
        // get runtime execution environment
        Runtime rt = Runtime.getRuntime();
        // execute the process
        process = rt.exec(processCommands, envp, dir);
        // initialize listener collections
        outputListeners = new ArrayList();
        errorListeners  = new ArrayList();
        promptListeners = new ArrayList();
    }

	/**
	 * Set a queue of input to be posted to the underlying process.
	 */
	public void setProcessInputQueue(ProcessInputQueue queue) {
		this.inputQueue = queue;
	}

	/**
	 * Return the process input queue, null if one has never been set.
	 */
	public ProcessInputQueue getProcessInputQueue() {
		return this.inputQueue;
	}

	/**
	 * Set the command input mode; in interactive mode prompts are detected in the output.
	 */
	public void setCommandInputMode(int mode) {
		this.commandInputMode = mode;
	}

	/**
	 * Return the command input mode.
	 */
	public int getCommandInputMode() {
		return this.commandInputMode;
	}

	/**
	 * starts the Interactive process.
	 * Interactive process will wait for the parameter time before returning.
	 * This prevents returning the control prior to or immediately on execution.
	 * @param milliSeconds time to wait in milliseconds
	 */
	public void start(long milliSeconds) {
		// Locking on the process object keeps two concurrent starts from interleaving handler
		// creation and thread spawning.
		synchronized(process) {
			// Handlers read the mode, prompts, queue and listeners when they are built, so these
			// must be set before starting; later changes are not seen.
			init();
			sync(milliSeconds);
		}
	}

	/**
	 * starts the Interactive process.
	 * The process is asynchronous and will not wait for the process thread to take over,
	 * so the calling code has to wait for the process if needed.
	 */
	public void start() {
		synchronized(process) {
			init();
			sync(0);
		}
	}

	/**
	 * Starts the process handlers, then blocks until the process exits; an interrupt is turned
	 * into an Error.
	 */
	public void startAndWait() {
		synchronized(process) {
		    init();
		    sync(0);
		}
		// The wait happens outside the lock so other callers synchronizing on the process are not
		// blocked for the process lifetime.
		try {
			// waitFor returns when the process exits, but the reader threads may still be
			// delivering buffered characters to listeners.
			process.waitFor();
			// delay destruction to permit flushing
			Thread.sleep(1000);
		} catch (InterruptedException ie) { throw new Error(ie.getMessage()); };
	}
	
	/**
	 * Kill the underlying process
	 */
	public void kill() {
		process.destroy();
	}

	/**
	 * Return the Exit Value
	 */
	public int getExitValue() {
		// Throws IllegalThreadStateException if the process has not yet exited.
		return process.exitValue();
	}
	/**
	 * Set the ProcessPrompts Object
	 */
	public void setProcessPrompts(ProcessPrompts prompts) {
		this.prompts = prompts;
	}

	/**
	 * Get the ProcessPrompts Object
	 */
	public ProcessPrompts getProcessPrompts() {
		return this.prompts;
	}


	/**
	 * adds an output listener to the list.
	 * Interactive process does not use the default stream given by
	 * this process to enable access to additional functionality
	 * @param outputListener a listener receiving the process output character by character
	 */
	public void addProcessOutputListener(ProcessOutputListener outputListener) {
		// The handlers iterate this same list on their threads, so adding listeners after start
		// can fail with a concurrent modification.
		this.outputListeners.add(outputListener);
	}

	/**
	 * get all process output listeners
	 * @return List collection that contains process output listeners
	 */
	public List getProcessOutputListeners() {
		return outputListeners;
	}


	/**
	 * accepts an object implementing ErrorListener
	 * this errorListener object will be added to the Interactive process error listeners list
	 * @param errorListener an error listener.
	 */
	public void addProcessErrorListener(ProcessErrorListener errorListener) {
		this.errorListeners.add(errorListener);
	}

	/**
	 * get all process error listeners
	 * @return List collection that contains process error listeners
	 */
	public List getProcessErrorListeners() {
		return errorListeners;
	}

	
	/**
	 * adds a prompt listener to the list.
	 */	
	public void addProcessPromptListener(ProcessPromptListener promptListener) {
		this.promptListeners.add(promptListener);
	}
	
	/**
	 * Get all process prompt listeners
	 */
	public List getProcessPromptListeners() {
		return promptListeners;
	}
	
	/**
	 * delegates the wrapped class function
	 * @param processCommand the command to send to the process
	 */
	public void input(String processCommand) {
		// The input handler exists only after start, so calling this earlier raises an Error.
		if (in != null ) 
			in.input(processCommand);
		else
			throw new Error("Process not started. Command cannot be issued.");
	}

	/**
	 * Return the process of the Interactive Process Class
	 */
	public Process getRuntimeProcess() {
		return this.process;
	}

	/**
	 * initializing input and output handlers
	 */
	private void init() {
		// the inputs goes normally via standard streams
		in  = new ProcessInputHandler(this);
		// interactive process uses its own readers.
		out = new ProcessOutputHandler(this);
		// Building the input handler first starts the queued-input thread, which may begin writing
		// before the output readers run.
		err = new ProcessErrorHandler(this);
	}

	/**
	 * synchronizing the threads
	 */
	private void sync(long milliSeconds) throws Error {
		try {  
			// spawn handlers to process streams
			Thread outThread = new Thread(out);
			Thread errThread = new Thread(err);

			outThread.start();
			errThread.start();
			// optionally wait before returning to the caller
			if (milliSeconds > 0 ) {
				// Sleeping inside the start lock keeps other starters waiting for the full delay.
				Thread.sleep(milliSeconds);
			}
		} catch(Exception ie) { throw new Error("Threads Interrupted: " + ie.getMessage()); }
	}
}
