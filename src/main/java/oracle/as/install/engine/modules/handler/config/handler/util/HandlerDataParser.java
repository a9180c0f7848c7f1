/*
 * Builds a single SingleHandlerLibrary from a handler config XML file read as a shiphome resource,
 * using SAX callbacks. startElement pushes one object per element, and endElement pops it and
 * attaches it to the object now on top: param names go to HandlerParams, HandlerParams to a
 * HandlerImplementation, implementations to a Handler, and handlers to the library. When the root
 * handlers element closes, its library is kept for getData. Call parse before getData, because
 * getData returns null until a handlers element has closed.
 */
package oracle.as.install.engine.modules.handler.config.handler.util;

import java.util.Stack;

import oracle.as.install.engine.modules.handler.config.handler.Handler;
import oracle.as.install.engine.modules.handler.config.handler.HandlerImplementation;
import oracle.as.install.engine.modules.handler.config.handler.HandlerParams;
import oracle.as.install.engine.modules.handler.config.handler.SingleHandlerLibrary;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

/**
 * <p>This class is used to parse the handler config XML file that specifies a
 * handler library. The file is loaded as a resource from the shiphome.
 * </p>
 * 
 */

public class HandlerDataParser extends EngineSAXParserHelper {

	/**
	 * Holds one entry per open element in nesting order, so the top is the object being built and
	 * the entry below it is its parent.
	 */
	private Stack stack;
	private SingleHandlerLibrary lib;
	private String configFile;
	private boolean b_param = false;
	/**
	 * Pushed for unrecognised elements so that every endElement pop still matches its own start.
	 */
	private String TEMP = "";
	
	public HandlerDataParser() throws Exception {
		super();
	}

	@Override
	public void parse(String configFile) throws ParseException {
		try {
			this.configFile = configFile;
			this.stack = new Stack();
			this.reader.setContentHandler(this);
			// The whole document is parsed inside this call, and any failure, such as a missing
			// resource or malformed XML, is wrapped in a ParseException.
			this.reader.parse(new InputSource(ShiphomeJarLoader.getInstance().getResourceAsStream(configFile)));
		} catch (Exception x) {
			throw new ParseException(x);
		}
	}
	
	@Override
	public SingleHandlerLibrary getData() {
		return this.lib;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) {
		
		if (HandlerConstants.HANDLERS.equalsIgnoreCase(localName)) {
			// Absent attributes fall back to "unknown"; for example, <handler name="x"> gets the
			// type "unknown".
			String name = resolveAttrib(uri, HandlerConstants.LIB_NAME, attrs, "unknown");
			this.stack.push(new SingleHandlerLibrary(name));
		} else if (HandlerConstants.HANDLER.equalsIgnoreCase(localName)) {
			String name = resolveAttrib(uri, HandlerConstants.NAME, attrs, "unknown");
			String type = resolveAttrib(uri, HandlerConstants.TYPE, attrs, "unknown");
			this.stack.push(new Handler(name, type));
		} else if (HandlerConstants.CLASS.equalsIgnoreCase(localName)) {
			String name = resolveAttrib(uri, HandlerConstants.NAME, attrs, "unknown");
			// HandlerImplementation splits this value on commas, so "UNIX,WINDOWS" yields two
			// platform entries.
			String platform = resolveAttrib(uri, HandlerConstants.PLATFORM, attrs, "unknown");
			this.stack.push(new HandlerImplementation(name, platform));
		} else if (HandlerConstants.PARAMS.equalsIgnoreCase(localName)) {
			this.stack.push(new HandlerParams());
		} else if (HandlerConstants.PARAM.equalsIgnoreCase(localName)) {
			String name = resolveAttrib(uri, HandlerConstants.NAME, attrs, "unknown");
			resolveAttrib(uri, HandlerConstants.OPTIONAL, attrs, "unknown");
			// The parameter name itself is the stack entry and is added to the enclosing
			// HandlerParams on close.
			this.stack.push(name);
		} else {
			this.stack.push(this.TEMP);			
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) {
		if (!(this.stack.isEmpty())) {
			// Pops for every element, known or not, which keeps the stack balanced with
			// startElement.
			Object o = this.stack.pop();
			if (HandlerConstants.HANDLERS.equals(localName)) {
				if (o instanceof SingleHandlerLibrary)
					this.lib = (SingleHandlerLibrary) o;
			} else if (HandlerConstants.HANDLER.equals(localName)) {
				if (o instanceof Handler) {
					// Peek rather than pop, so the library stays available for later handlers. The
					// casts here and below assume the nesting handlers, handler, class, params,
					// param.
					SingleHandlerLibrary libt = (SingleHandlerLibrary) this.stack.peek();
					try {
						libt.addHandler((Handler) o);
					} catch (Exception e) {
						// A duplicate handler name makes addHandler throw, so the first handler is
						// kept and this one is only logged.
						logger.log(ODLLevel.NOTIFICATION, "Error while adding handler: " + ((Handler) o).getName());
					}
				}
			} else if (HandlerConstants.CLASS.equals(localName)) {
				if (o instanceof HandlerImplementation) {
					Handler h = (Handler) this.stack.peek();
					h.addImplementingClass((HandlerImplementation) o);
				}
			}  else if (HandlerConstants.PARAMS.equals(localName)) {
				if (o instanceof HandlerParams) {
					HandlerImplementation impl = (HandlerImplementation) this.stack.peek();
					impl.setParameters((HandlerParams) o);
				}
			} else if (HandlerConstants.PARAM.equals(localName)) {
				if (o instanceof String) {
					HandlerParams params = (HandlerParams) this.stack.peek();
					params.addParameter((String) o);
				}
			} 
		}
	}

	public String resolveAttrib(String uri, String localName, Attributes attrs,
			String defaultValue) {
		String value = attrs.getValue(uri, localName);
		return (null == value) ? defaultValue : value;
	}
	
}
