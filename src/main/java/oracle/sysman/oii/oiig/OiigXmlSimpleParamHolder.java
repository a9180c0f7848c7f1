package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * This class exists so that we can have a <PARAM></PARAM> containing a simple text
 * attribute inside of an XML block in an array of OiigXmlSimpleParamHolders.
 */
public class OiigXmlSimpleParamHolder implements OixwIXmlWriter {
	///this member will be written out as a PARAM tag with the attribute of VALUE
	public String m_val = null;

	/*
	 * Constructs the OiigXmlSimpleParamHolder
	 */
	public OiigXmlSimpleParamHolder(int val) {
		// Every constructor stores the value in text form, so writeXmlForm always writes a string.
		setVal(String.valueOf(val));
	}

	public OiigXmlSimpleParamHolder(boolean val){
		setVal(String.valueOf(val));	
	}
	
	public OiigXmlSimpleParamHolder(String val){
		// Passing a null String throws NullPointerException here.
		setVal(new String(val));	
	}
 
    public OiigXmlSimpleParamHolder(long val){
        setVal(String.valueOf(val));    
    }
	
	/**
	 * Synchronized so that the field write is visible to other threads. The reads in writeXmlForm
	 * and debug are not synchronized.
	 */
	synchronized public void setVal(String val) {m_val = val;}
	
    ///write the holder out as one PARAM tag (without nested subtags)
	public void writeXmlForm(PrintWriter pw) throws IOException {
		// Special characters are encoded so that the value stays inside the quoted VALUE
		// attribute.
		pw.println("<PARAM VALUE=" + "\"" + OixwXmlWriterOps.encodeSplChars(m_val) + "\"" + ">");
		pw.println("</PARAM>");
	}

	public void debug() {
		OiixDebug.debug("OiigXmlSimpleParamHolder", "<PARAM VALUE=" + "\"" + OixwXmlWriterOps.encodeSplChars(m_val) + "\"" + ">");
		OiixDebug.debug("OiigXmlSimpleParamHolder", "</PARAM>");
	}
	
}
